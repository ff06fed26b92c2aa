/*
 * Makes one reflective method call on a separate thread and gives the return value back to a
 * caller that blocks until the call ends. executarMetodo starts the thread and joins it. run
 * stores either the return value or the caught exception in fields that are read after the join,
 * and the join makes those writes visible to the caller.
 */
package br.gov.tordetra.comum.progresso.util;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoInterrompido;

import java.lang.reflect.Method;
import java.util.logging.Level;

public class ThreadMetodo<R> extends Thread {

    private Object obj;
    private Method metodo;
    private Object[] parametros;

    private R retorno;
    private Exception excecao;

    public ThreadMetodo(Object obj, Method metodo, Object... parametros) {
        this.obj = obj;
        this.metodo = metodo;
        this.parametros = parametros;
    }

    /**
     * Each instance can run only once, because a second start throws IllegalThreadStateException.
     */
    public R executarMetodo() throws ExcecaoProcessoInterrompido {
        this.start();
        try {
            this.join();
        } catch (InterruptedException e) {
            throw new ExcecaoProcessoInterrompido(e);
        }
        if (excecao != null) {
            throw new ExcecaoProcessoInterrompido(excecao);
        }
        return retorno;
    }

    @Override
    @Deprecated
    public void run() {
        try {
            retorno = (R) metodo.invoke(obj, parametros);
        } catch (Exception e) {
            LoggerComponente.getLogger().log(Level.INFO, "Exception", e);
            excecao = e;
        }
    }
}
