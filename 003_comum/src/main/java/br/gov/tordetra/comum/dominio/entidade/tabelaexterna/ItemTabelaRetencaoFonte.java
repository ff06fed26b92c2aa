/*
 * Extends the inherited ItemTabela row for table "retencao_fonte" with two VARCHAR columns,
 * beneficia and orgao. Both are passed through the outros-campos map under their column name
 * constants. When attributes are listed they are appended after the inherited values, beneficia
 * first and then orgao.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe que corresponde às naturezas de retenção na fonte<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "retencao_fonte")
public class ItemTabelaRetencaoFonte extends ItemTabela {

	private static final long serialVersionUID = 1L;

	public static final String NOME_COL_BENEFICIA = "beneficia";
	public static final String NOME_COL_ORGAO = "orgao";

	@Campo(nome = NOME_COL_BENEFICIA, tipo = EnumTiposDeCampo.VARCHAR)
	private String beneficia;

	@Campo(nome = NOME_COL_ORGAO, tipo = EnumTiposDeCampo.VARCHAR)
	private String orgao;

	public String getBeneficia() {
		return beneficia;
	}

	public void setBeneficia(String beneficia) {
		this.beneficia = beneficia;
	}

	public String getOrgao() {
		return orgao;
	}

	public void setOrgao(String orgao) {
		this.orgao = orgao;
	}

	@Override
	public Map<String, Object> getOutrosCampos() {
		// A new map is built on every call, so callers can change it without touching the fields,
		// and null field values are stored as null entries.
		Map<String, Object> map = new HashMap<String, Object>(2);
		map.put(NOME_COL_BENEFICIA, beneficia);
		map.put(NOME_COL_ORGAO, orgao);
		return map;
	}

	@Override
	public void setOutrosCampos(Map<String, Object> outrosCampos) {
		// Missing keys reset the fields to null, and a non-String value throws ClassCastException.
		this.beneficia = (String) outrosCampos.get(NOME_COL_BENEFICIA);
		this.orgao = (String) outrosCampos.get(NOME_COL_ORGAO);
	}

	@Override
	protected String[] buscarAtributosDoObjeto() {
		// For example, two inherited values give a four-element array ending in beneficia, then
		// orgao.
		List<String> lista = new ArrayList<String>(Arrays.asList(super.buscarAtributosDoObjeto()));
		lista.add(this.beneficia);
		lista.add(this.orgao);
		return lista.toArray(new String[] {});
	}
}
