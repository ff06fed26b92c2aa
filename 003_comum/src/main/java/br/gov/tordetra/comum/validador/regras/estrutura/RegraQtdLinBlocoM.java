/*
 * Binds the block line-count check to block "M", reading the declared count from field QTD_LIN_M.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoM extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "M";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_M";
	}
	
}
