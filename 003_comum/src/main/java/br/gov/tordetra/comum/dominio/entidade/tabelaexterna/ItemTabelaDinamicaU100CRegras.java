/*
 * Maps the rule fields of ItemTabelaDinamicaRegras onto table reg_u100_c_regras, adding no
 * instance fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_u100_c_regras")
public class ItemTabelaDinamicaU100CRegras extends ItemTabelaDinamicaRegras {
	private static final long serialVersionUID = 1L;
}
