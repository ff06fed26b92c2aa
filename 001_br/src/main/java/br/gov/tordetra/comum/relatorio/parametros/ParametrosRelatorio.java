/*
 * Holds the named parameter map passed to each report fill; subreport designs go in as ordinary
 * entries under their identifier, and putting an existing key replaces its value.
 */
package br.gov.tordetra.comum.relatorio.parametros;

import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperReport;

public class ParametrosRelatorio {

	private Map<String,Object> parametrosRelatorio;
	
	public ParametrosRelatorio(){
		parametrosRelatorio = new HashMap<>();
	}
	
	/**
	 * Keeps the given map itself, so later additions change the caller's map too.
	 */
	public ParametrosRelatorio( Map<String,Object> parametrosRelatorio ){
		this.parametrosRelatorio = parametrosRelatorio;
	}
	
	public void adicionarSubRelatorio( String identificadorSubrelatorio, 
			JasperReport desenhoRelatorio ){
		adicionarParametro( identificadorSubrelatorio, desenhoRelatorio );
	}
	
	public void adicionarParametro( String identificador, Object valor ){
		this.parametrosRelatorio.put(identificador, valor);
	}
	
	public Map<String,Object> getParametros(){
		return this.parametrosRelatorio;
	}
	
}
