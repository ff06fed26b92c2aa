/*
 * Unchecked system error through ExcecaoErroSistema; unlike its siblings it carries a generated
 * serial version, and FabricaExcecaoBasica has no method for it.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoCabecalhoArquivoInvalido extends ExcecaoErroSistema {

	private static final long serialVersionUID = 4796192929254678977L;

	public ExcecaoCabecalhoArquivoInvalido(String mensagem) {
		super(mensagem);
	}

	public ExcecaoCabecalhoArquivoInvalido(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
