/*
 * Binds the block line-count check to block "0", reading the declared count from field QTD_LIN_0.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBloco0 extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "0";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_0";
	}	
}
