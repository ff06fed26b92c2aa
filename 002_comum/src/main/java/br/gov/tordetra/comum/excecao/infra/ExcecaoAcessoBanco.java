/*
 * Unchecked system error through ExcecaoErroSistema; its message-only constructor is
 * package-private, so outside code must supply a cause.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoAcessoBanco extends ExcecaoErroSistema {

	private static final long serialVersionUID = 1L;

	ExcecaoAcessoBanco(String mensagem) {
		super(mensagem);
	}

	public ExcecaoAcessoBanco(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
