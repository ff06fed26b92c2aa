/*
 * Binds the record fields of ItemTabelaDinamicaRegistro to table reg_t120, adding no instance
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_t120")
public class ItemTabelaDinamicaT120 extends ItemTabelaDinamicaRegistro {
	private static final long serialVersionUID = 1L;
}
