/*
 * Checked exception that the progress controllers create when the display reports it was cancelled
 * or closed. They throw it from iniciar after the polling thread has ended. The constructors only
 * pass on a message and a cause.
 */
package br.gov.tordetra.comum.progresso.excecao;

public class ExcecaoProcessoCanceladoOuFechado extends Exception {

    private static final long serialVersionUID = 8507017530270673331L;

    public ExcecaoProcessoCanceladoOuFechado() {
    }

    public ExcecaoProcessoCanceladoOuFechado(String mensagem) {
        super(mensagem);
    }

    public ExcecaoProcessoCanceladoOuFechado(String mensagem, Throwable excecaoOriginal) {
        super(mensagem, excecaoOriginal);
    }

    public ExcecaoProcessoCanceladoOuFechado(Throwable excecaoOriginal) {
        super(excecaoOriginal);
    }

}
