/*
 * Binds the block line-count check to block "Q", reading the declared count from field QTD_LIN_Q.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoQ extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "Q";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_Q";
	}
	
}
