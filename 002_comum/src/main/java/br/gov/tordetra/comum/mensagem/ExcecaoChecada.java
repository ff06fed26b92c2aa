package br.gov.tordetra.comum.mensagem;

/**
 * Classe que representa as exceções checadas geradas pelos componentes. <br/>
 * Esta classe possui o conceito de provedor de mensagens acoplado a ela.<br /><br />
 * Esta classe estende a classe Exception do Java <br /><br />
 */
public abstract class ExcecaoChecada extends Exception {

    /**
     * Abstract base for checked exceptions. A message can come either as text or from an
     * IProvedorMensagem, which is read once at construction.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Construtor padrão.
     */
    public ExcecaoChecada() {
		super();
	}

    /**
     * Construtor que permite passar a mensagem associada com a Excecao.
     *
     * @param mensagem o mensagem associada com a excecao.
     */
    public ExcecaoChecada(final String mensagem) {
		super(mensagem);
	}

    /**
     * Construtor que permite passar a mensagem associada com a Excecao.
     * O provedor de mensagem é quem prover a mensagem.
     *
     * @param provedorMensagem o provedor de mensagem que provê a mensagem associada com a excecao.
     */
    public ExcecaoChecada(final IProvedorMensagem provedorMensagem) {
		// The provider must be non-null. Only its getMensagem() text is kept, not the provider
		// itself.
		super(provedorMensagem.getMensagem());
	}

    /**
     * Construtor que permite passar a mensagem associada com a Excecao e
     * adiciona a excecao original, ou seja, a qual causou.
     *
     * @param mensagem o mensagem associada com a excecao.
     * @param excecaoOriginal a excecao que causou esta excecao checada.
     */
    public ExcecaoChecada(final String mensagem, final Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}

    /**
     * Construtor que permite passar a mensagem associada com a Excecao e
     * adiciona a excecao original, ou seja, a qual causou.
     * O provedor de mensagem é quem prover a mensagem.
     *
     * @param provedorMensagem o provedor de mensagem que provê a mensagem associada com a excecao.
     * @param excecaoOriginal a excecao que causou esta excecao checada.
     */
    public ExcecaoChecada(final IProvedorMensagem provedorMensagem, final Throwable excecaoOriginal) {
		super(provedorMensagem.getMensagem(), excecaoOriginal);
	}

    /**
     * Construtor que recebe somente a exceção original.
     * A mensagem será extraída da exceção original.
     *
     * @param excecaoOriginal a excecao que causou essa exceção checada
     */
    public ExcecaoChecada(final Throwable excecaoOriginal) {
        // A null cause fails here with NullPointerException, because its getMessage() is read
        // before super runs.
        super(excecaoOriginal.getMessage(), excecaoOriginal);
    }

}
