/*
 * Binds the block line-count check to block "T", reading the declared count from field QTD_LIN_T.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoT extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "T";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_T";
	}
	
}
