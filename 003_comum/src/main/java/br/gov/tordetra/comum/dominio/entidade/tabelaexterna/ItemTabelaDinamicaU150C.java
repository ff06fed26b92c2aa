/*
 * Binds the fields inherited from ItemTabelaContasRef to table reg_u150_c, adding no instance
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_u150_c")
public class ItemTabelaDinamicaU150C extends ItemTabelaContasRef {
	private static final long serialVersionUID = 1L;
}
