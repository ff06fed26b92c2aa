/*
 * Binds the block line-count check to block "E", reading the declared count from field QTD_LIN_E.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoE extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "E";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_E";
	}
	
}
