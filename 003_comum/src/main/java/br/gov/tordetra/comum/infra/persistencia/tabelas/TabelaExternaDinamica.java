/*
 * Rebuilds the paged query behind an external code table for a filter string: it closes any open
 * page iterator, combines a prefix filter on code or description with subclass filters and a
 * validity-date window, then stores the new iterator. The window comes from session records for
 * 2021 tables, the year being read from the package code, and from dataValidaDosCodigos otherwise.
 */
package br.gov.tordetra.comum.infra.persistencia.tabelas;

import br.gov.tordetra.bdembutido.conexao.excecao.ExcecaoBanco;
import br.gov.tordetra.bdembutido.querydinamica.filtro.EnumComparadores;
import br.gov.tordetra.bdembutido.querydinamica.filtro.ParametroFiltro;
import br.gov.tordetra.bdembutido.querydinamica.ordenacao.EnumOrdenacaoConsulta;
import br.gov.tordetra.bdembutido.querydinamica.ordenacao.ParametrosOrdenacao;
import br.gov.tordetra.comum.excecao.tratador.TratadorExcecao;
import br.gov.tordetra.vepxml.comum.sped.persistencia.tabelaexterna.TabelaExterna;
import br.gov.tordetra.vepxml.nucleo.descritorescrituracao.metadados.MetadadosCampo;
import br.gov.tordetra.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.nucleo.util.UtilData;
import br.gov.tordetra.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public abstract class TabelaExternaDinamica extends TabelaExterna {

	public void filtrarDataSource(String stringFiltro, int coluna) {
		try {
			ParametrosOrdenacao ordenacao = new ParametrosOrdenacao();
			// Usando uma ordenacao default
			ordenacao.setOrdenacao(EnumOrdenacaoConsulta.ASCENDENTE);
			// Sorting follows the inherited colunaOrdenacao field, not the coluna argument: 0
			// sorts by codigo, any other value by descricao.
			ordenacao
					.setParametroFuncaoOrdenacao(colunaOrdenacao == 0 ? "codigo"
							: "descricao");
			// The old iterator is closed before the field is overwritten with the new one.
			if (iteradorPaginas != null) {
				iteradorPaginas.fecharIterador();
			}

			ParametroFiltro filtro = null;
			// Prefix match: "12" becomes "12%" and matches values starting with 12; coluna 0
			// targets codigo, anything else descricao.
			if (coluna == 0) {
				filtro = new ParametroFiltro("codigo", stringFiltro + "%",
						EnumComparadores.LIKE);
			} else {
				filtro = new ParametroFiltro("descricao", stringFiltro + "%",
						EnumComparadores.LIKE);
			}

			List<ParametroFiltro> filtros = new ArrayList<ParametroFiltro>();
			filtros.add(filtro);

			// Filtros adicionais definidos na subclasse
			List<ParametroFiltro> filtrosAdicionais = getFiltrosAdicionais();
			// getFiltrosAdicionais must return a list, possibly empty, because addAll throws
			// NullPointerException on null.
			filtros.addAll(filtrosAdicionais);

			// Filtra pela data Inicial e Final de Vigência da Tabela

			String ano = this.getAnoArquivoTabela();
			// Only the exact string "2021" takes this branch; "0000", from an unreadable package
			// code, goes to the dataValidaDosCodigos branch.
			if (ano.equals("2021")) {
				// Filtro por data inicial e final através do período do RegPerApur
				if (this.sessao != null) {
					Registro regPerApur = (Registro) sessao.getObjetoNaSessao("RegPerApur");
					Registro reg0000 = (Registro) sessao.getObjetoNaSessao("Registro0000");
					if (reg0000 != null) {
						String periodo = null;
						if (regPerApur != null) {
							MetadadosRegistro metadadosRegistro = regPerApur.getMetadadosRegistro();
							MetadadosCampo metadadosCampoPeriodo = metadadosRegistro.getMetadadosCampo("PER_APUR");
							if(metadadosCampoPeriodo == null) {
								//Caso o campo PER_APUR não exista, usa o campo MES
								metadadosCampoPeriodo = metadadosRegistro.getMetadadosCampo("MES");
							}
							periodo = regPerApur.getCampo(metadadosCampoPeriodo.getId()).getValor() ;
						}
						// When no RegPerApur is in the session, periodo is still null here and is
						// passed to the date helpers as such.
						Date dataIniPeriodo = null, dataFinPeriodo = null;
						try {
							dataIniPeriodo = UtilData.obterDtIniPerDate(periodo, reg0000, usarAnoEscrituracao(reg0000),usarInicioMesParaAnual());
							dataFinPeriodo = UtilData.obterDtFinPerDate(periodo, reg0000,usarAnoEscrituracao(reg0000));
						} catch (ParseException e) {
							TratadorExcecao.getSingleton().tratarExcecao(e);
						}
						// Together the two filters keep rows whose validity overlaps the period:
						// dtIni on or before its end and dtFin on or after its start.
						ParametroFiltro filtroDataInicialCodigo = new ParametroFiltro("dtIni", dataFinPeriodo,
								EnumComparadores.MENORIGUAL);
						ParametroFiltro filtroDataFinalCodigo = new ParametroFiltro("dtFin", dataIniPeriodo,
								EnumComparadores.MAIORIGUAL);
						filtros.add(filtroDataInicialCodigo);
						filtros.add(filtroDataFinalCodigo);
					}
				}
			} else {
				if (this.dataValidaDosCodigos != null) {
					ParametroFiltro filtroDataInicialCodigo = new ParametroFiltro("dtIni", dataValidaDosCodigos,
							EnumComparadores.MENORIGUAL);
					ParametroFiltro filtroDataFinalCodigo = new ParametroFiltro("dtFin", dataValidaDosCodigos,
							EnumComparadores.MAIORIGUAL);
					filtros.add(filtroDataInicialCodigo);
					filtros.add(filtroDataFinalCodigo);
				}

			}
			iteradorPaginas = this.getDao().selecionarObjetosComPaginacao(1L,
					null, filtros, null, null, Collections.singletonList(ordenacao));

		} catch (ExcecaoBanco exceptionBanco) {
			throw new ExcecaoAcessoPersistencia(exceptionBanco);
		}
	}
	
	/**
	 * Método para descobrir o ano a partir do cod do pacote. 
	 * Caso não consiga, identifica como 0000
	 */
	public String getAnoArquivoTabela() {
		String ano = "";
		try {
			// The year is the third "_"-separated part, checked only by parsing: "A_B_2021" gives
			// "2021", while fewer parts, a null code or a non-numeric part give "0000".
			ano = this.getCodigoPacote().split("_")[2];
			Integer.parseInt(ano);
		} catch (Exception e) {
			ano = "0000";
		}
		return ano;
	}
	
	protected boolean usarAnoEscrituracao(Registro reg0000) {
		// Takes DT_FIN from the fifth character on; for an eight-digit value such as 31122026 that
		// is 2026, so the result is true.
		int ano = Integer.parseInt(reg0000.getCampo("DT_FIN").getValor().substring(4));
		return ano >= 2026;		
	}
	protected boolean usarInicioMesParaAnual(){
		// Defaults to false; the value reaches only the period start-date helper, and subclasses
		// may override it.
		return false;
	}
}
