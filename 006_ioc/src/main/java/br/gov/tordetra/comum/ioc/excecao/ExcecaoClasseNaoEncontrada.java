/*
 * Unchecked exception for a class that cannot be found, with the usual constructors taking a
 * message, a cause, both, or neither.
 */
package br.gov.tordetra.comum.ioc.excecao;

/**
 * <p/>
 * Lançada quando a fábrica de objetos não conseguir encontrar uma classe.
 */
public class ExcecaoClasseNaoEncontrada extends RuntimeException {

    /**
     * Fixed serialization id; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 7212006937690536836L;

    public ExcecaoClasseNaoEncontrada() {
        super();
    }

    public ExcecaoClasseNaoEncontrada(String mensagem) {
        super(mensagem);
    }

    public ExcecaoClasseNaoEncontrada(String mensagem, Throwable excecaoOriginal) {
        super(mensagem, excecaoOriginal);
    }

    public ExcecaoClasseNaoEncontrada(Throwable excecaoOriginal) {
        super(excecaoOriginal);
    }

}
