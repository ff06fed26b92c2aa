/*
 * Tags a subclass of ItemTabelaDinamicaRegras with the table name reg_m350_c_regras, adding no
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_m350_c_regras")
public class ItemTabelaDinamicaM350_CRegras extends ItemTabelaDinamicaRegras {

	private static final long serialVersionUID = 1L;
}
