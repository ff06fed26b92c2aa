/*
 * Base for a task that runs on its own thread and reports its progress and the item it is
 * processing while it runs. It can be asked to stop, and it keeps any failure for the controller
 * to read after the thread ends.
 */
package br.gov.tordetra.comum.progresso;

import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;

public abstract class AcaoProgressiva<T, R> extends Thread {

    private ExcecaoAcaoProgressiva excecaoAcaoProgressiva = null;

    public abstract int getProgresso();

    public abstract void encerrar();

    public abstract T getObjetoProcessado();

    public R getResultadoProcessamento() {
        // Subclasses that produce a result must override this method; the default always throws.
        throw new RuntimeException("Este servi\u00e7o n\u00e3o retorna nenhum resultado do processamento");
    }

    @Override
    @Deprecated
    public void start() {
        super.start();
    }

    public void iniciar() {
        this.start();
    }

    public ExcecaoAcaoProgressiva getExcecaoRegistrada() {
        return excecaoAcaoProgressiva;
    }

    public void registrarExcecao(ExcecaoAcaoProgressiva excecao) {
        this.excecaoAcaoProgressiva = excecao;
    }

}
