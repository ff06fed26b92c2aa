/*
 * Maps the rule fields of ItemTabelaDinamicaRegras onto table reg_s700_regras, adding no instance
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_s700_regras")
public class ItemTabelaDinamicaS700Regras extends ItemTabelaDinamicaRegras{
	private static final long serialVersionUID = 1L;
}
