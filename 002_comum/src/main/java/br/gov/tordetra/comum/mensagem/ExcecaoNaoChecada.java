package br.gov.tordetra.comum.mensagem;

/**
 * Classe que representa as exceções não checadas geradas pelos componentes. <br/>
 * Esta classe possui o conceito de provedor de mensagens acoplado a ela.<br /><br />
 * Esta classe estende a classe RuntimeException do Java <br /><br />
 */
public class ExcecaoNaoChecada extends RuntimeException {

    /**
     * Unchecked counterpart of ExcecaoChecada, with the same constructor set and the same message
     * rules.
     */
    private static final long serialVersionUID = 1188170476279863226L;

    /**
     * Construtor padrão.
     */
    public ExcecaoNaoChecada() {
		super();
	}

    /**
     * Construtor que permite passar a mensagem associada com a Excecao.
     *
     * @param mensagem o mensagem associada com a excecao.
     */
    public ExcecaoNaoChecada(final String mensagem) {
		super(mensagem);
	}

    /**
     * Construtor que permite passar a mensagem associada com a Excecao.
     * O provedor de mensagem é quem prover a mensagem.
     *
     * @param provedorMensagem o provedor de mensagem que provê a mensagem associada com a excecao.
     */
    public ExcecaoNaoChecada(final IProvedorMensagem provedorMensagem) {
		// The provider must be non-null. Only its message text is kept.
		super(provedorMensagem.getMensagem());
	}

    /**
     * Construtor que permite passar a mensagem associada com a Excecao e
     * adiciona a excecao original, ou seja, a qual causou.
     *
     * @param mensagem o mensagem associada com a excecao.
     * @param excecaoOriginal a excecao que causou esta excecao não checada.
     */
    public ExcecaoNaoChecada(final String mensagem, final Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

    /**
     * Construtor que permite passar a mensagem associada com a Excecao e
     * adiciona a excecao original, ou seja, a qual causou.
     * O provedor de mensagem é quem prover a mensagem.
     *
     * @param provedorMensagem o provedor de mensagem que provê a mensagem associada com a excecao.
     * @param excecaoOriginal a excecao que causou esta excecao não checada.
     */
    public ExcecaoNaoChecada(final IProvedorMensagem provedorMensagem, final Throwable excecaoOriginal) {
		super(provedorMensagem.getMensagem(), excecaoOriginal);
	}


    /**
     * Construtor que recebe somente a exceção original.
     * A mensagem será extraída da exceção original.
     *
     * @param excecaoOriginal a excecao que causou esta excecao não checada
     */
    public ExcecaoNaoChecada(final Throwable excecaoOriginal) {
        // A null cause throws NullPointerException when its message is read.
        super(excecaoOriginal.getMessage(), excecaoOriginal);
    }

}
