/*
 * Unchecked base for system errors; catching it also catches subclasses such as ExcecaoArquivo and
 * ExcecaoInconsistencia.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoErroSistema extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ExcecaoErroSistema(String mensagem) {
		super(mensagem);
	}

	public ExcecaoErroSistema(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
