package br.gov.tordetra.bdembutido.querydinamica.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;

/**
 * Stand-in for the embedded-database mapper's annotation naming a field's column and type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Campo {
	String nome();

	EnumTiposDeCampo tipo();
}
