/*
 * Contract for a report that hands out filled JasperPrint output: one page by index, a page
 * relative to the current one, or the whole report, optionally with a progress reporter.
 */
package br.gov.tordetra.comum.relatorio;

import br.gov.tordetra.comum.progresso.IMostrarProgresso;
import br.gov.tordetra.comum.relatorio.excecao.ExcecaoComumRelatorio;

import net.sf.jasperreports.engine.JasperPrint;

public interface IRelatorio {
	
	JasperPrint getPaginaAtual();
	JasperPrint getProximaPagina();
	JasperPrint getPaginaAnterior(); 
	JasperPrint getPagina(int numeroPagina);
	JasperPrint getTodasAsPaginas();
	JasperPrint getTodasAsPaginasComProgresso() throws ExcecaoComumRelatorio;
	
	void setMostrarProgresso(IMostrarProgresso mostrarProgresso);
	
	boolean temPagina();
	
}
