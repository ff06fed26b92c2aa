/*
 * Unchecked counterpart of ExcecaoErroNegocioChecked: it extends RuntimeException, so it can be
 * thrown without appearing in method signatures.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoErroNegocioUnchecked extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcecaoErroNegocioUnchecked(String mensagem) {
		super(mensagem);
	}

	public ExcecaoErroNegocioUnchecked(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
