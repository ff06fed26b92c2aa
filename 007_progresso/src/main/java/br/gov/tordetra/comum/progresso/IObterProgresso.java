/*
 * Something that can report its current progress as an integer.
 */
package br.gov.tordetra.comum.progresso;

public interface IObterProgresso {
    public int obterProgresso();
}
