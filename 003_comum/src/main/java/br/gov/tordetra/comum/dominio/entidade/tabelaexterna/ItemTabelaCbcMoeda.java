/*
 * Row of table cbc_moeda: the shared ItemTabela columns plus a text column, pais. pais goes
 * through the outrosCampos map under key "pais" and is placed after the base attributes.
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

@Tabela(nome = "cbc_moeda")
public class ItemTabelaCbcMoeda extends ItemTabela {

	private static final long serialVersionUID = 1L;
	public static final String NOME_COL_PAIS = "pais";
	
	@Campo(nome = NOME_COL_PAIS, tipo = EnumTiposDeCampo.VARCHAR)
	private String pais;

	public String getPais() {
		return pais;
	}

	public void setPais(String pais) {
		this.pais = pais;
	}

	@Override
	public Map<String, Object> getOutrosCampos() {
		HashMap<String, Object> map = new HashMap<>();
		
		map.put(NOME_COL_PAIS, pais);
		
		return map;
	}

	@Override
	public void setOutrosCampos(Map<String, Object> outrosCampos) {
		// If the map has no "pais" key, pais becomes null.
		pais = (String) outrosCampos.get(NOME_COL_PAIS);
	}

	@Override
	protected String[] buscarAtributosDoObjeto() {
		List<String> atributos = new ArrayList<>(Arrays.asList(super.buscarAtributosDoObjeto()));
		
		// pais follows the four base entries, at index 4.
		atributos.add(pais);
		
		return atributos.toArray(new String[0]);
	}
	
}
