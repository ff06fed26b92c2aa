package br.gov.tordetra.comum.excecao.infra;

/**
 * Unchecked system error that accepts only a message; any cause is lost.
 */
public class ExcecaoRecibo extends ExcecaoErroSistema {

	private static final long serialVersionUID = 1L;

	/**
	 * @param mensagem
	 *            Descrição da mensagem de exceção
	 */
	public ExcecaoRecibo(String mensagem) {
		super(mensagem);
	}
}
