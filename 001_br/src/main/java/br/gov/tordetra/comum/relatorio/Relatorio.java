/*
 * Fills a compiled JasperReports design with a paging data source and a parameter map, one
 * requested page or the whole report at a time. Each page method first tells the data source which
 * page to serve next, then fills through UtilRelatorio, so the data source's page setting is the
 * shared state that decides what each fill returns. The whole-report fill is also cached so
 * viewers can reuse it without filling again.
 */
package br.gov.tordetra.comum.relatorio;

import br.gov.tordetra.comum.progresso.IMostrarProgresso;
import br.gov.tordetra.comum.relatorio.datasource.IDataSourceRelatorio;
import br.gov.tordetra.comum.relatorio.excecao.ExcecaoComumRelatorio;
import br.gov.tordetra.comum.relatorio.parametros.ParametrosRelatorio;
import br.gov.tordetra.comum.relatorio.util.UtilRelatorio;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

public class Relatorio implements IRelatorio{

	private IDataSourceRelatorio dataSource;
	private JasperReport desenhoRelatorio;
	/**
	 * Page last requested; it starts at 0 and the relative methods move it by one with no bounds,
	 * so going back from 0 asks for page -1.
	 */
	private int paginaAtual;
	private ParametrosRelatorio parametros;
	@SuppressWarnings("unused")
	private IMostrarProgresso mostrarProgresso;
	/**
	 * Cache written only by the whole-report fill; the page methods leave it alone.
	 */
	private JasperPrint jasperprint;
	
	public Relatorio( IDataSourceRelatorio dataSource, JasperReport desenhoRelatorio, 
			ParametrosRelatorio parametros ){
		this.dataSource = dataSource;
		this.desenhoRelatorio = desenhoRelatorio;
		this.parametros = parametros;
	}
	
	@Override
	public void setMostrarProgresso( IMostrarProgresso mostrarProgresso ){
		this.mostrarProgresso = mostrarProgresso;
	}
	
	@Override
	public JasperPrint getPagina( int indice ){
		// Recording the index lets later next/previous calls move from it.
		dataSource.setPaginaDaProximaRequisicao(indice);
		paginaAtual = indice;
		return UtilRelatorio.preencherRelatorio( desenhoRelatorio, 
				this.parametros.getParametros(), 
				dataSource );
		
	}
	
	@Override
	public JasperPrint getPaginaAnterior(){
		dataSource.setPaginaDaProximaRequisicao(--paginaAtual);
		return UtilRelatorio.preencherRelatorio( desenhoRelatorio, 
				this.parametros.getParametros(), 
				dataSource );
		
	}
	
	@Override
	public JasperPrint getPaginaAtual(){
		dataSource.setPaginaDaProximaRequisicao(paginaAtual);
		return UtilRelatorio.preencherRelatorio( desenhoRelatorio, 
				this.parametros.getParametros(), 
				dataSource );
		
	}
	
	@Override
	public JasperPrint getProximaPagina(){
		dataSource.setPaginaDaProximaRequisicao(++paginaAtual);
		return UtilRelatorio.preencherRelatorio( desenhoRelatorio, 
				this.parametros.getParametros(), 
				dataSource );
		
	}
	
	
	
	@Override
	public JasperPrint getTodasAsPaginas(){
		// Sets no page, so the data source serves with whatever page or paging mode it already
		// holds; the result replaces the cache.
		jasperprint = UtilRelatorio.preencherRelatorio( desenhoRelatorio, 
				this.parametros.getParametros(), 
				dataSource );
		
		return jasperprint;
	}
	
	/**Método para obter o Jasper Print no momento, sem preencher o objeto novamente.
	 */
	public JasperPrint getJasperPrint(){
		// Fills only on first use; after that it returns the last whole-report fill, even if
		// single pages were requested since.
		if(jasperprint == null)
			jasperprint = getTodasAsPaginas();
		
		return jasperprint;
	}
	
	
	@Override
	public boolean temPagina(){
		return true;
	}

	@Override
	public JasperPrint getTodasAsPaginasComProgresso() throws ExcecaoComumRelatorio {
		// Reports no progress; this only delegates to the plain whole-report fill.
		return getTodasAsPaginas();
	}
}
