/*
 * Checked base for business errors; ExcecaoAssinatura, ExcecaoEscrituracaoInvalida and
 * ExcecaoExportacao extend it, so catching it covers all three.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoErroNegocioChecked extends Exception {

	private static final long serialVersionUID = 1L;

	public ExcecaoErroNegocioChecked(String mensagem) {
		super(mensagem);
	}

	public ExcecaoErroNegocioChecked(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
