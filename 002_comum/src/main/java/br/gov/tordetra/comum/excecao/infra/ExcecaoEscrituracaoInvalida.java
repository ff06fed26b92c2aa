/*
 * Checked business error; only the message constructor is public, so code outside this package
 * cannot attach a cause.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoEscrituracaoInvalida extends ExcecaoErroNegocioChecked {

	private static final long serialVersionUID = 1L;

	public ExcecaoEscrituracaoInvalida(String mensagem) {
		super(mensagem);
	}

	ExcecaoEscrituracaoInvalida(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
