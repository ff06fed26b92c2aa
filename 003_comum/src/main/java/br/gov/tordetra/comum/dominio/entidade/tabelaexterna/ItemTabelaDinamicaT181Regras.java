/*
 * Maps the rule fields of ItemTabelaDinamicaRegras onto table reg_t181_regras, adding no instance
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_t181_regras")
public class ItemTabelaDinamicaT181Regras extends ItemTabelaDinamicaRegras {
	private static final long serialVersionUID = 1L;
}
