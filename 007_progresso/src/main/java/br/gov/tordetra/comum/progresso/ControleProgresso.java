package br.gov.tordetra.comum.progresso;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoCanceladoOuFechado;

import java.awt.EventQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

/**
 * Runs a single task and polls it, pushing progress to the display until the task ends or the user
 * cancels or closes.
 */
public class ControleProgresso extends Thread {

    protected AcaoProgressiva acaoProgressiva = null;
    protected IMostrarProgresso mostrarProgresso = null;
    protected ExcecaoProcessoCanceladoOuFechado excecaoProcessoCanceladoOuFechado = null;

    /**
     * Milliseconds between polls; the default of 300 gives roughly three updates per second.
     */
    int intervaloAtualizacaoProgresso = 300;

    public ControleProgresso(AcaoProgressiva acaoProgressiva, IMostrarProgresso mostrarProgresso) {
        this.acaoProgressiva = acaoProgressiva;
        this.mostrarProgresso = mostrarProgresso;
    }

    public ControleProgresso(AcaoProgressiva acaoProgressiva, IMostrarProgresso mostrarProgresso, int intervaloAtualizacaoProgresso) {
        this(acaoProgressiva, mostrarProgresso);
        this.intervaloAtualizacaoProgresso = intervaloAtualizacaoProgresso;
    }

    /**
     * The display is shown in the same step that starts the polling thread; join() then waits for
     * that thread to finish. A failure recorded by the task takes precedence over the cancellation
     * exception.
     */
    public void iniciar() throws ExcecaoAcaoProgressiva, ExcecaoProcessoCanceladoOuFechado {
        iniciarEExibir(this.mostrarProgresso::exibir);
        try {
            this.join();
        }
        catch (InterruptedException e) {
            LoggerComponente.getLogger().log(Level.INFO, "InterruptedException", e);
        }
        if (acaoProgressiva.getExcecaoRegistrada() != null)
            throw acaoProgressiva.getExcecaoRegistrada();

        if (excecaoProcessoCanceladoOuFechado != null)
            throw excecaoProcessoCanceladoOuFechado;
    }

    /**
     * Starts the polling thread and shows the display in one step on the event thread. A display
     * that is closed through the event thread, as DialogProgresso.fechar does, is then closed only
     * after it is shown, even when the task ends at once.
     */
    public void iniciarEExibir(Runnable exibir) {
        Runnable iniciarEExibir = () -> {
            this.start();
            exibir.run();
        };
        try {
            if (EventQueue.isDispatchThread())
                iniciarEExibir.run();
            else
                EventQueue.invokeAndWait(iniciarEExibir);
        }
        catch (InterruptedException | InvocationTargetException e) {
            LoggerComponente.getLogger().log(Level.INFO, "Erro ao exibir o progresso.", e);
        }
    }

    // usuário deve chamar o método iniciar, que já chama este método
    @Override
    @Deprecated
    public void start() {
        super.start();
    }

    @Override
    public void run() {
        // The loop tests isAlive() right away, so the task has to be started before it.
        this.acaoProgressiva.iniciar();
        while (this.acaoProgressiva.isAlive()) {
            if (this.mostrarProgresso.foiCanceladoOuFechado())
                break;
            this.mostrarProgresso.setProgresso(this.acaoProgressiva.getObjetoProcessado(), this.acaoProgressiva.getProgresso());
            // Se a ação possuir um título, atualiza o título exibido
            if (this.acaoProgressiva instanceof AcaoProgressivaComTitulo) {
                String tituloAcao = ((AcaoProgressivaComTitulo) this.acaoProgressiva).getTitulo();
                // Assumes getTitulo() never returns null; an empty title keeps the one already
                // shown.
                if (!tituloAcao.isEmpty())
                    this.mostrarProgresso.setTituloAcao(tituloAcao);
            }
            try {
                this.sleep(this.intervaloAtualizacaoProgresso);
            }
            catch (InterruptedException e) {
                LoggerComponente.getLogger().log(Level.INFO, "InterruptedException", e);
            }
            // Cancelling calls encerrar() and keeps looping until the task thread actually exits,
            // so the task has to react to encerrar().
            if (this.mostrarProgresso.foiCanceladoOuFechado()) {
                this.acaoProgressiva.encerrar();
            }
        }

        // Cancellation is recorded rather than thrown, because run() cannot throw it; iniciar()
        // rethrows it after join().
        if (this.mostrarProgresso.foiCanceladoOuFechado()) {
            excecaoProcessoCanceladoOuFechado = new ExcecaoProcessoCanceladoOuFechado("Opera\u00e7\u00e3o cancelada.");
        }
        this.mostrarProgresso.fechar();
    }

    public boolean foiCanceladoOuFechado() {
        return this.mostrarProgresso.foiCanceladoOuFechado();
    }

}
