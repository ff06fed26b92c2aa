/*
 * Unchecked exception for configuration reading failures; each constructor forwards its message
 * and cause to RuntimeException, and the empty one leaves both null.
 */
package br.gov.tordetra.comum.ioc.excecao;

public class ExcecaoLerConfiguracao extends RuntimeException {

    private static final long serialVersionUID = -162923409240081503L;

    public ExcecaoLerConfiguracao() {

    }

    public ExcecaoLerConfiguracao(String mensagem) {
        super(mensagem);
    }

    public ExcecaoLerConfiguracao(String mensagem, Throwable excecaoOriginal) {
        super(mensagem, excecaoOriginal);
    }

    public ExcecaoLerConfiguracao(Throwable excecaoOriginal) {
        super(excecaoOriginal);
    }

}
