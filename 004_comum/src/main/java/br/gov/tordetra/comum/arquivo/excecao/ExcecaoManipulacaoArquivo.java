/*
 * Checked exception for file-handling failures, such as Arquivo.criarDiretorio failing to create a
 * folder; each constructor passes its message and cause straight to Exception.
 */
package br.gov.tordetra.comum.arquivo.excecao;

public class ExcecaoManipulacaoArquivo extends Exception
{
    public ExcecaoManipulacaoArquivo()
    {
        super();
    }

    public ExcecaoManipulacaoArquivo(String mensagem)
    {
        super(mensagem);
    }

    public ExcecaoManipulacaoArquivo(String mensagem, Throwable excecaoOriginal)
    {
        super(mensagem, excecaoOriginal);
    }

    public ExcecaoManipulacaoArquivo(Throwable excecaoOriginal)
    {
        super(excecaoOriginal);
    }

}
