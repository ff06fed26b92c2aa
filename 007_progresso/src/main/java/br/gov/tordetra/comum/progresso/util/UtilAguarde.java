/*
 * Finds, among a class's public methods including inherited ones, a method whose Aguarde
 * annotation has the given identificador. It returns that method and its annotation together in a
 * MetadadosAguarde, or null when no method matches. When several methods match, the one that comes
 * first in getMethods order wins, and the platform does not define that order.
 */
package br.gov.tordetra.comum.progresso.util;

import br.gov.tordetra.comum.progresso.Aguarde;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class UtilAguarde {
    public static MetadadosAguarde obterMetadadosAguarde(Class classeVarrer, String identificador) {
        Method[] metodos = classeVarrer.getMethods();
        int anotacoesCount = 0;
        for (short i = 0; i < metodos.length; i++) {
            Method m = metodos[i];
            Annotation[] anotacoes = m.getDeclaredAnnotations();
            for (Annotation a : anotacoes) {
                if (a instanceof Aguarde) {
                    anotacoesCount++;
                    // Matching is exact and case-sensitive, and a null identificador argument
                    // never matches.
                    if (((Aguarde) a).identificador().equals(identificador)) {
                        // MetadadosAguarde is a non-static inner class, so an enclosing
                        // UtilAguarde instance is created just to build it.
                        MetadadosAguarde metadados = (new UtilAguarde()).new MetadadosAguarde();
                        metadados.setAnotacao((Aguarde) a);
                        metadados.setMetodoComAnotacao(m);
                        return metadados;
                    }
                }
            }
        }
        return null;
    }

    public class MetadadosAguarde {
        private Aguarde anotacao;
        private Method metodoComAnotacao;

        public Aguarde getAnotacao() {
            return anotacao;
        }

        public void setAnotacao(Aguarde anotacao) {
            this.anotacao = anotacao;
        }

        public Method getMetodoComAnotacao() {
            return metodoComAnotacao;
        }

        public void setMetodoComAnotacao(Method metodoComAnotacao) {
            this.metodoComAnotacao = metodoComAnotacao;
        }
    }

}
