/*
 * Runs the method of an object that is marked with the wait annotation matching the given
 * identifier, returning whatever that method returns. With a display present and a call from the
 * Swing event thread, it goes through a wait dialog owned by the platform's main window. Otherwise
 * it looks up the annotated method on the object's class and runs it through a method thread
 * directly.
 */
package br.gov.tordetra.comum.swing.util;

import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoInterrompido;
import br.gov.tordetra.comum.progresso.util.ThreadMetodo;
import br.gov.tordetra.comum.progresso.util.UtilAguarde;
import br.gov.tordetra.comum.progresso.util.UtilProgresso;
import br.gov.tordetra.comum.swing.progresso.DialogAguarde;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class UtilAguardeSwing {

    @SuppressWarnings("deprecation")
    public static Object executarMetodoComAnotacaoAguarde(String identificadorDoAguardeInvocar, Object objExecutar, Object... parametros)
            throws ExcecaoProcessoInterrompido {

        // A janela de aguarde só é exibida com interface gráfica e a partir da thread de eventos
        boolean podeExibirAguarde = !GraphicsEnvironment.isHeadless();
        if (podeExibirAguarde) {
            try {
                // Any error while checking the thread counts as "cannot show", so the call falls
                // back to direct execution instead of failing.
                podeExibirAguarde = SwingUtilities.isEventDispatchThread();
            } catch (Throwable e) {
                podeExibirAguarde = false;
            }
        }

        if (podeExibirAguarde) {
            DialogAguarde janelaAguarde = DialogAguarde.getNewDialogAguarde(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), identificadorDoAguardeInvocar,
                    objExecutar, parametros);
            // The dialog receives the target object and parameters, and whatever iniciar returns
            // is passed back unchanged as this method's result.
            return janelaAguarde.iniciar();
        } else {
            // The metadata is found by the runtime class of objExecutar, so objExecutar must not
            // be null on this path.
            Method metodo = UtilAguarde.obterMetadadosAguarde(objExecutar.getClass(), identificadorDoAguardeInvocar).getMetodoComAnotacao();
            ThreadMetodo threadMetodo = UtilProgresso.getThreadMetodo(objExecutar, metodo, parametros);
            return threadMetodo.executarMetodo();
        }
    }

}
