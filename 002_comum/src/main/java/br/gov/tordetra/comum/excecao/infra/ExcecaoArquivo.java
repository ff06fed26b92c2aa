/*
 * Unchecked through ExcecaoErroSistema; both constructors are public, and FabricaExcecaoBasica
 * builds it with or without a cause.
 */
package br.gov.tordetra.comum.excecao.infra;

public class ExcecaoArquivo extends ExcecaoErroSistema {

	private static final long serialVersionUID = 1L;

	public ExcecaoArquivo(String mensagem) {
		super(mensagem);
	}

	public ExcecaoArquivo(String mensagem, Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

}
