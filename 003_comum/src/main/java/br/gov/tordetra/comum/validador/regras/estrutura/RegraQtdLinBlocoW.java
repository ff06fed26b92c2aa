/*
 * Binds the block line-count check to block "W", reading the declared count from field QTD_LIN_W.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoW extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "W";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_W";
	}
	
}
