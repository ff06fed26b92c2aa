/*
 * Unchecked system error; outside this package it can only be made with a cause, which is how
 * FabricaExcecaoBasica builds it.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoConfiguracao extends ExcecaoErroSistema {

	private static final long serialVersionUID = 1L;

	ExcecaoConfiguracao(String mensagem) {
		super(mensagem);
	}

	public ExcecaoConfiguracao(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
