/*
 * Binds the block line-count check to block "Y", reading the declared count from field QTD_LIN_Y.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoY extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "Y";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_Y";
	}
	
}
