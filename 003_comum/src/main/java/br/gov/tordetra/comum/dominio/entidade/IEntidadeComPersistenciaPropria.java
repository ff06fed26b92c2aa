/*
 * Contract for an entity that names its own database, query XML path and escrituração descriptor.
 */
package br.gov.tordetra.comum.dominio.entidade;

import br.gov.tordetra.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;

public interface IEntidadeComPersistenciaPropria 
{
	public DescritorEscrituracao getDescritor();
	
	public String getNomeBD();
	
	public void setNomeBD(String nomeBD);
	
	public String getCaminhoXmlQueries();
}
