/*
 * Binds the block line-count check to block "L", reading the declared count from field QTD_LIN_L.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoL extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "L";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_L";
	}
	
}
