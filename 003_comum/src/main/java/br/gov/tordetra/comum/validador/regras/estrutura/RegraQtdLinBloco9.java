/*
 * Binds the line-count check to block "9", whose expected count the base class raises by one
 * extra.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBloco9 extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "9";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_9";
	}
	
}
