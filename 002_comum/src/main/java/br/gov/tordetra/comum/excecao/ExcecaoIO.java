/*
 * Exception type built on ExcecaoNaoChecada rather than Exception. Its four constructors hand the
 * message and cause unchanged to that parent, so any behaviour defined there applies here too.
 */
package br.gov.tordetra.comum.excecao;

import br.gov.tordetra.comum.mensagem.ExcecaoNaoChecada;

public class ExcecaoIO extends ExcecaoNaoChecada {

	private static final long serialVersionUID = 2687100931312945484L;

	public ExcecaoIO() {
		super();
	}

	public ExcecaoIO(String mensagem) {
		super(mensagem);
	}

	public ExcecaoIO(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

	public ExcecaoIO(Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
