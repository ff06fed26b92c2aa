/*
 * Tags an ItemTabelaDinamicaRegistro subclass with the table name reg_l400; it adds no fields or
 * methods.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_l400")
public class ItemTabelaDinamicaL400 extends ItemTabelaDinamicaRegistro {
	private static final long serialVersionUID = 1L;
}
