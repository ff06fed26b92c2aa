/*
 * Source of progressive tasks, given one at a time until it returns null, that is told each
 * object's success or failure.
 */
package br.gov.tordetra.comum.progresso;

public interface IMultiAcaoProgressiva {

    public AcaoProgressiva getProximaAcaoProgressiva();

    public void registrarConclusaoComSucessoDoObjetoProcessado(Object objeto);

    public void registrarErroDoObjetoProcessado(Object objeto, Exception e);

}
