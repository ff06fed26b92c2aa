/*
 * A progressive task that also supplies a title to display.
 */
package br.gov.tordetra.comum.progresso;

public abstract class AcaoProgressivaComTitulo<T, R> extends AcaoProgressiva<T, R> {

    public abstract String getTitulo();

}
