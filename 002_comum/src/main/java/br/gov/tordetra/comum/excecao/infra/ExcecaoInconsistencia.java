package br.gov.tordetra.comum.excecao.infra;

/**
 * Unchecked system error, built by the factory with or without a cause.
 */
public class ExcecaoInconsistencia extends ExcecaoErroSistema {

	private static final long serialVersionUID = 1L;

	public ExcecaoInconsistencia(String mensagem) {
		super(mensagem);
	}

	public ExcecaoInconsistencia(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
