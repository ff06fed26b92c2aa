/*
 * Checked through ExcecaoErroNegocioChecked, so callers must catch or declare it;
 * FabricaExcecaoBasica creates it with or without a cause.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoAssinatura extends ExcecaoErroNegocioChecked {

	private static final long serialVersionUID = 1L;

	public ExcecaoAssinatura(String mensagem) {
		super(mensagem);
	}

	public ExcecaoAssinatura(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
