/*
 * Runs a series of progressive tasks on the polling thread that it inherits from
 * ControleProgresso. It takes tasks one at a time from an IMultiAcaoProgressiva source until the
 * source returns null. While a task's thread is alive, the loop sends its processed object and
 * progress to the display every 300 ms, and asks the task to stop once the display reports that it
 * was cancelled or closed. A cancellation ends the series and is thrown from iniciar after the
 * join. A failure in one task is only reported back to the source.
 */
package br.gov.tordetra.comum.progresso;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoCanceladoOuFechado;

import java.util.logging.Level;

import javax.swing.JDialog;

public class ControleProgressoMultiAcaoProgressiva extends ControleProgresso {

    private IMultiAcaoProgressiva multiAcaoProgressivaControle;

    public ControleProgressoMultiAcaoProgressiva(IMultiAcaoProgressiva multiAcaoProgressivaControle, IMostrarProgresso mostrarProgresso) {
        // The inherited single-task field stays null, because run takes its tasks from the source
        // instead.
        super(null, mostrarProgresso);
        this.multiAcaoProgressivaControle = multiAcaoProgressivaControle;
    }

    @Override
    public void iniciar() throws ExcecaoProcessoCanceladoOuFechado {
        // A JDialog display is made modal first and then shown with setVisible instead of exibir,
        // in the same event-thread step that starts the polling thread.
        if (this.mostrarProgresso instanceof JDialog) {
            JDialog janela = (JDialog) this.mostrarProgresso;
            janela.setModal(true);
            iniciarEExibir(() -> janela.setVisible(true));

            try {
                this.join();
            }
            catch (InterruptedException e) {
                LoggerComponente.getLogger().log(Level.INFO, "InterruptedException", e);
            }
        }
        else {
            iniciarEExibir(this.mostrarProgresso::exibir);
            try {
                this.join();
            }
            catch (InterruptedException e) {
                LoggerComponente.getLogger().log(Level.INFO, "InterruptedException", e);
            }
        }

        // Only a cancellation is thrown here, since each task's failure has already gone to
        // registrarErroDoObjetoProcessado.
        if (excecaoProcessoCanceladoOuFechado != null) {
            throw excecaoProcessoCanceladoOuFechado;
        }
    }

    @Override
    public void run() {
        AcaoProgressiva acaoProgressivaAtual = null;
        while ((acaoProgressivaAtual = this.multiAcaoProgressivaControle.getProximaAcaoProgressiva()) != null) {
            acaoProgressivaAtual.iniciar();
            while (acaoProgressivaAtual.isAlive()) {
                if (this.mostrarProgresso.foiCanceladoOuFechado())
                    break;
                this.mostrarProgresso.setProgresso(acaoProgressivaAtual.getObjetoProcessado(), acaoProgressivaAtual.getProgresso());
                try {
                    this.sleep(300);
                }
                catch (InterruptedException e) {
                    LoggerComponente.getLogger().log(Level.INFO, "InterruptedException", e);
                }
                // After encerrar, the next pass breaks at the check above without waiting for the
                // task's thread to end.
                if (this.mostrarProgresso.foiCanceladoOuFechado()) {
                    acaoProgressivaAtual.encerrar();
                }
            }

            if (this.mostrarProgresso.foiCanceladoOuFechado()) {
                excecaoProcessoCanceladoOuFechado = new ExcecaoProcessoCanceladoOuFechado("Opera\u00e7\u00e3o cancelada.");
                // Leaves the loop without starting any remaining tasks; fechar() below closes the display.
                break;
            }
            else {
                // The outcome is reported with the last object the task returned, read after the
                // polling loop has left it.
                if (acaoProgressivaAtual.getExcecaoRegistrada() != null) {
                    this.multiAcaoProgressivaControle.registrarErroDoObjetoProcessado(acaoProgressivaAtual.getObjetoProcessado(), acaoProgressivaAtual.getExcecaoRegistrada());
                }
                else {
                    this.multiAcaoProgressivaControle.registrarConclusaoComSucessoDoObjetoProcessado(acaoProgressivaAtual.getObjetoProcessado());
                }
            }
        }
        this.mostrarProgresso.fechar();
    }

}
