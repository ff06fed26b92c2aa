/*
 * Binds the record fields of ItemTabelaDinamicaRegistro to table reg_s700, adding no instance
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_s700")
public class ItemTabelaDinamicaS700 extends ItemTabelaDinamicaRegistro{
	private static final long serialVersionUID = 1L;
}
