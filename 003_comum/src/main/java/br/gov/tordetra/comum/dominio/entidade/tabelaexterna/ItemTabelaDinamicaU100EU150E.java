/*
 * Binds the fields inherited from ItemTabelaContasRef to table reg_u100_e_u150_e, adding no
 * instance fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_u100_e_u150_e")
public class ItemTabelaDinamicaU100EU150E extends ItemTabelaContasRef {
	private static final long serialVersionUID = 1L;
}
