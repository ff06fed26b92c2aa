/*
 * Checked exception that callers must catch or declare; its four constructors pass a message, a
 * cause, both or neither straight to Exception.
 */
package br.gov.tordetra.comum.excecao;

public class ExcecaoArquivoMensagem extends Exception {

	public ExcecaoArquivoMensagem() {
		super();
	}

	public ExcecaoArquivoMensagem(String mensagem) {
		super(mensagem);
	}

	public ExcecaoArquivoMensagem(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

	public ExcecaoArquivoMensagem(Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
