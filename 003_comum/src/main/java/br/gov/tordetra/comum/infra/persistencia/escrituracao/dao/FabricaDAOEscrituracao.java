/*
 * Supplies generic DAOs for referenced external tables and MetaInf records from an
 * embedded-database facade, which its setter can replace.
 */
package br.gov.tordetra.comum.infra.persistencia.escrituracao.dao;

import br.gov.tordetra.bdembutido.dao.generico.IDAOGenerico;
import br.gov.tordetra.bdembutido.fachada.BDEmbutidoFachada;
import br.gov.tordetra.comum.infra.persistencia.tabelas.TabelaExternaReferenciada;
import br.gov.tordetra.vepxml.persistenciabd.entidade.MetaInf;

/**
 * Classe fábrica para obtenção de daos relacionados aos dados na escrituracao
 */
public class FabricaDAOEscrituracao {

	private BDEmbutidoFachada fachadaBDEmbutido;

	public BDEmbutidoFachada getFachadaBDEmbutido() {
		return fachadaBDEmbutido;
	}

	public void setFachadaBDEmbutido(BDEmbutidoFachada fachadaBDEmbutido) {
		this.fachadaBDEmbutido = fachadaBDEmbutido;
	}

	public FabricaDAOEscrituracao(BDEmbutidoFachada fachadaBanco) {
		// Goes through the setter, so construction and later replacement store the facade the same
		// way.
		this.setFachadaBDEmbutido(fachadaBanco);
	}

	public IDAOGenerico<TabelaExternaReferenciada> getDaoTabelaExternaReferenciada() {
		// Reads the facade through the getter on each call, so a facade set after construction
		// serves later requests.
		return getFachadaBDEmbutido()
				.getDaoGenerico(TabelaExternaReferenciada.class);
	}

	public IDAOGenerico<MetaInf> getDaoMetaInf() {
		return getFachadaBDEmbutido().getDaoGenerico(MetaInf.class);
	}

}
