/*
 * Display side of progress: it is shown, fed an object and a percentage, polled for cancellation
 * or closing, then closed.
 */
package br.gov.tordetra.comum.progresso;

public interface IMostrarProgresso {

    public void exibir();

    public void setProgresso(Object objetoProcessado, int progresso);

    public boolean foiCanceladoOuFechado();

    public void fechar();

    public void setTituloAcao(String tituloAcao);

    public void setTitulo(String titulo);
}
