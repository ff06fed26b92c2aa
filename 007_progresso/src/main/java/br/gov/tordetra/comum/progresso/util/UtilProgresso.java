/*
 * Factory that wraps an object, a method and its arguments in a ThreadMetodo that has not been
 * started.
 */
package br.gov.tordetra.comum.progresso.util;

import java.lang.reflect.Method;

public class UtilProgresso {

    public static ThreadMetodo getThreadMetodo(Object obj, Method metodo, Object... parametros) {
        return new ThreadMetodo(obj, metodo, parametros);
    }

}
