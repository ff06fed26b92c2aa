/*
 * Binds the account columns of ItemTabelaContasRef to table reg_l100_a.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_l100_a")
public class ItemTabelaDinamicaL100A extends ItemTabelaContasRef {

	private static final long serialVersionUID = 1L;
	
}
