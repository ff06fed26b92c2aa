/*
 * Binds the block line-count check to block "X", reading the declared count from field QTD_LIN_X.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoX extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "X";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_X";
	}
	
}
