/*
 * Hands out the generic DAO for referenced external tables, obtained from the embedded-database
 * facade given at construction.
 */
package br.gov.tordetra.comum.infra.persistencia.arquivoimportado.dao;

import br.gov.tordetra.bdembutido.dao.generico.IDAOGenerico;
import br.gov.tordetra.bdembutido.fachada.BDEmbutidoFachada;
import br.gov.tordetra.comum.dominio.transferobject.transmissao.v1.TabelaExternaMetadados;
import br.gov.tordetra.comum.infra.persistencia.tabelas.TabelaExternaReferenciada;

/**
 * Classe fábrica para obtenção do dao da entidade
 * tabelaExternaReferenciada
 */
public class FabricaDAOEntidadeDeArquivoImportado {

	private BDEmbutidoFachada fachadaBDEmbutido;

	public FabricaDAOEntidadeDeArquivoImportado(BDEmbutidoFachada fachadaBanco) {
		this.fachadaBDEmbutido = fachadaBanco;
	}

	/**
	 * Asks the facade for the DAO on every call, since this class keeps no DAO of its own; a null
	 * facade fails here.
	 */
	public IDAOGenerico<TabelaExternaMetadados> getDaoTabelaExternaReferenciada() {
		return fachadaBDEmbutido
		.getDaoGenerico(TabelaExternaReferenciada.class);
	}
	
}
