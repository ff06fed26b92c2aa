/*
 * Tags an ItemTabelaDinamicaM300_M350 subclass with the table name reg_m300_r, inheriting its
 * tipo_lancamento column.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_m300_r")
public class ItemTabelaDinamicaM300R extends ItemTabelaDinamicaM300_M350 {
	private static final long serialVersionUID = 1L;
}
