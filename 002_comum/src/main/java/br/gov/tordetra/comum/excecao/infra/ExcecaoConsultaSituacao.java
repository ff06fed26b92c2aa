/*
 * Unchecked system error through ExcecaoErroSistema, with message-only and message-plus-cause
 * constructors, both reached through FabricaExcecaoBasica.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoConsultaSituacao extends ExcecaoErroSistema {
	private static final long serialVersionUID = 1L;

	public ExcecaoConsultaSituacao(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

	public ExcecaoConsultaSituacao(String mensagem) {
		super(mensagem);
	}
}
