/*
 * Checked business error that can only be built with a message, never with a cause.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoExportacao extends ExcecaoErroNegocioChecked {
	public ExcecaoExportacao(String mensagem) {
		super(mensagem);
	}
}
