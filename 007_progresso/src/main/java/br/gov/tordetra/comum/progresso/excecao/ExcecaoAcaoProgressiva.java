/*
 * Checked exception that a progressive task stores with registrarExcecao. ControleProgresso throws
 * it from iniciar once the task has finished. The constructors only pass on a message and a cause.
 */
package br.gov.tordetra.comum.progresso.excecao;

public class ExcecaoAcaoProgressiva extends Exception {

    private static final long serialVersionUID = -4660541447103175798L;

    public ExcecaoAcaoProgressiva() {
    }

    public ExcecaoAcaoProgressiva(String mensagem) {
        super(mensagem);
    }

    public ExcecaoAcaoProgressiva(String mensagem, Throwable excecaoOriginal) {
        super(mensagem, excecaoOriginal);
    }

    public ExcecaoAcaoProgressiva(Throwable excecaoOriginal) {
        super(excecaoOriginal);
    }
    
}
