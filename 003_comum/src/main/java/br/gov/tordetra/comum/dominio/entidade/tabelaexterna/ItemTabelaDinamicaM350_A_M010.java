/*
 * Tags a subclass of ItemTabelaDinamicaM300_M350 with the table name reg_m350_a_m010, inheriting
 * its tipo_lancamento column.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_m350_a_m010")
public class ItemTabelaDinamicaM350_A_M010 extends ItemTabelaDinamicaM300_M350 {
	private static final long serialVersionUID = 1L;
}
