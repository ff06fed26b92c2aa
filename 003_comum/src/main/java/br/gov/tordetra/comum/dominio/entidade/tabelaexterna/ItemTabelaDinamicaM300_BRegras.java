/*
 * Tags a subclass of ItemTabelaDinamicaRegras with the table name reg_m300_b_regras, adding no
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_m300_b_regras")
public class ItemTabelaDinamicaM300_BRegras extends ItemTabelaDinamicaRegras {

	private static final long serialVersionUID = 1L;
}
