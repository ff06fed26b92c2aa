/*
 * Binds the block line-count check to block "N", reading the declared count from field QTD_LIN_N.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoN extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "N";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_N";
	}
	
}
