package br.gov.tordetra.comum.relatorio.datasource;

import net.sf.jasperreports.engine.JRDataSource;

/**
 * Esse datasource tem como objetivo encapsular o comportamento de paginação
 * que será utilizado na geração dos relatórios
 *
 */
public interface IDataSourceRelatorio extends JRDataSource{
	public void habilitarPaginacao( boolean paginacaoOn );
	/**
	 * Selects which page the next data request should return; it is set before each fill.
	 */
	public void setPaginaDaProximaRequisicao( long pagina );
}
