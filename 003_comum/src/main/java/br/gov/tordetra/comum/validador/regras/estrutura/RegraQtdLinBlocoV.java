/*
 * Binds the block line-count check to block "V", reading the declared count from field QTD_LIN_V.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoV extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "V";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_V";
	}
	
}
