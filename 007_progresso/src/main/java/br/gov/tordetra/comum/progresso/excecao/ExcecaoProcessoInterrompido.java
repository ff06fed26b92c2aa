/*
 * Checked exception that ThreadMetodo throws when its wait is interrupted or the method it invoked
 * failed. The cause holds the underlying exception.
 */
package br.gov.tordetra.comum.progresso.excecao;

public class ExcecaoProcessoInterrompido extends Exception {

    private static final long serialVersionUID = -6825859116706739551L;

    public ExcecaoProcessoInterrompido() {
    }

    public ExcecaoProcessoInterrompido(String mensagem) {
        super(mensagem);
    }

    public ExcecaoProcessoInterrompido(String mensagem, Throwable excecaoOriginal) {
        super(mensagem, excecaoOriginal);
    }

    public ExcecaoProcessoInterrompido(Throwable excecaoOriginal) {
        super(excecaoOriginal);
    }

}
