/*
 * Tags an ItemTabelaContasRef subclass with the table name reg_l300_a; it adds no fields or
 * methods.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_l300_a")
public class ItemTabelaDinamicaL300A extends ItemTabelaContasRef {
	
	private static final long serialVersionUID = 1L;

}
