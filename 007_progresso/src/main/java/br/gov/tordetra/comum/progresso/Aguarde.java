/*
 * Runtime-visible method annotation holding two titles and the identifier that UtilAguarde matches
 * to find methods.
 */
package br.gov.tordetra.comum.progresso;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Aguarde {
    String tituloAcao();

    String tituloJanela();

    String identificador();
}
