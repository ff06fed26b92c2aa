/*
 * Binds the block line-count check to block "J", reading the declared count from field QTD_LIN_J.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoJ extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "J";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_J";
	}
	
}
