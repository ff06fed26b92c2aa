/*
 * Tags an ItemTabelaContasRef subclass with the table name reg_l100_b; it adds no fields or
 * methods.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_l100_b")
public class ItemTabelaDinamicaL100B extends ItemTabelaContasRef {
	
	private static final long serialVersionUID = 1L;

}
