/*
 * Checked exception whose four constructors pass a message, a cause, both or neither unchanged to
 * Exception.
 */
package br.gov.tordetra.comum.excecao;

public class ExcecaoExecutarComandoSO extends Exception {

	/**
	 * A fixed serial version keeps serialized instances compatible when the class is rebuilt.
	 */
	private static final long serialVersionUID = 862672985750023501L;

	public ExcecaoExecutarComandoSO() {
		super();
	}

	public ExcecaoExecutarComandoSO(String mensagem) {
		super(mensagem);
	}

	public ExcecaoExecutarComandoSO(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

	public ExcecaoExecutarComandoSO(Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
