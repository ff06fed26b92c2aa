/*
 * Binds the block line-count check to block "U", reading the declared count from field QTD_LIN_U.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoU extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "U";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_U";
	}
	
}
