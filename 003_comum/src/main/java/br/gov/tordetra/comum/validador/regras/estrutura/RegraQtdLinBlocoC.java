/*
 * Binds the block line-count check to block "C", reading the declared count from field QTD_LIN_C.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

public class RegraQtdLinBlocoC extends RegraQtdLinBlocoAbstrato {

	@Override
	public String getBloco() {
		return "C";
	}

	@Override
	public String getCampoCorrespondente() {
		return "QTD_LIN_C";
	}
	
}
