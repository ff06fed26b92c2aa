/*
 * Unchecked system error; FabricaExcecaoBasica raises it with a fixed message about the supported
 * period and wraps the cause it receives.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoEscrituracaoNaoSuportada extends ExcecaoErroSistema {

	private static final long serialVersionUID = 1L;

	public ExcecaoEscrituracaoNaoSuportada(String mensagem) {
		super(mensagem);
	}

	public ExcecaoEscrituracaoNaoSuportada(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
