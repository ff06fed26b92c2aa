/*
 * Binds the block line-count check to block "K", reading the declared count from field QTD_LIN_K.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoK extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "K";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_K";
	}
	
}
