/*
 * Binds the block line-count check to block "P", reading the declared count from field QTD_LIN_P.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoP extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "P";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_P";
	}
	
}
