package br.gov.tordetra.comum.excecao.infra;

/**
 * Unchecked system error that accepts only a message, never a cause.
 */
public class ExcecaoLinhaRecibo extends ExcecaoErroSistema {

	private static final long serialVersionUID = 1L;

	/**
	 * @param mensagem
	 *            Descrição da mensagem de exceção
	 */
	public ExcecaoLinhaRecibo(String mensagem) {
		super(mensagem);
	}
}
