/*
 * Binds the fields inherited from ItemTabelaContasRef to table reg_u100_b, adding no instance
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_u100_b")
public class ItemTabelaDinamicaU100B extends ItemTabelaContasRef {
	private static final long serialVersionUID = 1L;
}
