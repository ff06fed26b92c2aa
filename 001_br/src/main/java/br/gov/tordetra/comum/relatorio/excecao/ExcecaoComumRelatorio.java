/*
 * Unchecked exception that only forwards an optional message and cause to RuntimeException, so
 * callers of methods declaring it are not forced to catch it.
 */
package br.gov.tordetra.comum.relatorio.excecao;

public class ExcecaoComumRelatorio extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public ExcecaoComumRelatorio()
    {
        super();
    }

	public ExcecaoComumRelatorio(String mensagem)
    {
        super(mensagem);
    }

	public ExcecaoComumRelatorio(String mensagem, Throwable excecaoOriginal)
    {
        super(mensagem, excecaoOriginal);
    }   
	
	public ExcecaoComumRelatorio(Throwable excecaoOriginal)
    {
        super(excecaoOriginal);
    }   


}
