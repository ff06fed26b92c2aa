/*
 * Unchecked system error through ExcecaoErroSistema; FabricaExcecaoBasica exposes both the
 * message-only and the message-plus-cause forms.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoCopiaSeguranca extends ExcecaoErroSistema {

	private static final long serialVersionUID = 1L;

	public ExcecaoCopiaSeguranca(String mensagem) {
		super(mensagem);
	}

	public ExcecaoCopiaSeguranca(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
