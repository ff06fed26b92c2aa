/*
 * Binds the record fields of ItemTabelaDinamicaRegistro to table reg_t181, adding no instance
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_t181")
public class ItemTabelaDinamicaT181 extends ItemTabelaDinamicaRegistro {
	private static final long serialVersionUID = 1L;
}
