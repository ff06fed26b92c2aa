/*
 * Carries a database name, an XML queries path and a descriptor that are fixed at construction,
 * satisfying IEntidadeComPersistenciaPropria without any persistence of its own.
 */
package br.gov.tordetra.comum.dominio.entidade;

import br.gov.tordetra.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;

public class EntidadeBancoDadosIndividual implements IEntidadeComPersistenciaPropria
{
	private String nomeBanco;
	private String caminhoXmlQueries;
	private DescritorEscrituracao descritor;
	
	public EntidadeBancoDadosIndividual(String nomeBanco, String caminhoXmlQueries, DescritorEscrituracao descritor)
	{
		this.nomeBanco = nomeBanco;
		this.caminhoXmlQueries = caminhoXmlQueries;
		this.descritor = descritor;
	}
	
	/**
	 * Ignores the argument, so getNomeBD always returns the name passed to the constructor.
	 */
	@Override
	public void setNomeBD(String nomeBD)
	{
		// do nothing
	}
	
	@Override
	public String getNomeBD()
	{
		return this.nomeBanco;
	}
	
	@Override
	public DescritorEscrituracao getDescritor()
	{
		return this.descritor;
	}
	
	@Override
	public String getCaminhoXmlQueries()
	{
		return this.caminhoXmlQueries;
	}
}
