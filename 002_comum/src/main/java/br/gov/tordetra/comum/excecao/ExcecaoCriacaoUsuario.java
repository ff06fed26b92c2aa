/*
 * Checked exception whose four constructors hand a message, a cause, both or neither unchanged to
 * Exception.
 */
package br.gov.tordetra.comum.excecao;

public class ExcecaoCriacaoUsuario extends Exception {

	/**
	 * A fixed serial version keeps serialized instances readable across recompiles.
	 */
	private static final long serialVersionUID = -1181788759176843436L;

	public ExcecaoCriacaoUsuario() {
		super();
	}

	public ExcecaoCriacaoUsuario(String mensagem) {
		super(mensagem);
	}

	public ExcecaoCriacaoUsuario(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

	public ExcecaoCriacaoUsuario(Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
