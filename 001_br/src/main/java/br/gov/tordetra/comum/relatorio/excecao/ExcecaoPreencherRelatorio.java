/*
 * Unchecked exception that only forwards an optional message and cause to RuntimeException, so no
 * caller is forced to catch it.
 */
package br.gov.tordetra.comum.relatorio.excecao;

public class ExcecaoPreencherRelatorio extends RuntimeException
{
	public ExcecaoPreencherRelatorio()
    {
        super();
    }

	public ExcecaoPreencherRelatorio(String mensagem)
    {
        super(mensagem);
    }

	public ExcecaoPreencherRelatorio(String mensagem, Throwable excecaoOriginal)
    {
        super(mensagem, excecaoOriginal);
    }   
	
	public ExcecaoPreencherRelatorio(Throwable excecaoOriginal)
    {
        super(excecaoOriginal);
    }   


}
