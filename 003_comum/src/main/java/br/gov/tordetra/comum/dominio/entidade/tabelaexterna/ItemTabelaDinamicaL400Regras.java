/*
 * Tags an ItemTabelaDinamicaRegras subclass with the table name reg_l400_regras, adding no fields
 * or methods.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_l400_regras")
public class ItemTabelaDinamicaL400Regras extends ItemTabelaDinamicaRegras {

	private static final long serialVersionUID = 1L;
}
