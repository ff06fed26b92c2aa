/*
 * Tags an ItemTabelaContasRef subclass with the table name reg_l300_a_l300_r; it adds no fields or
 * methods.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_l300_a_l300_r")
public class ItemTabelaDinamicaL300AL300R extends ItemTabelaContasRef {
	
	private static final long serialVersionUID = 1L;

}
