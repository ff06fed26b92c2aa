/*
 * Row of table aliquota_csll: the shared ItemTabela columns plus one text column, aliq. The
 * outrosCampos map reads and writes aliq under key "aliq", and aliq is appended after the base
 * attributes.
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

@Tabela(nome = "aliquota_csll")
public class ItemTabelaAliquotaCsll extends ItemTabela {

	private static final long serialVersionUID = 1L;
	public static final String NOME_COL_ALIQ = "aliq";
	
	@Campo(nome = NOME_COL_ALIQ, tipo = EnumTiposDeCampo.VARCHAR)
	private String aliq;

	public String getAliq() {
		return aliq;
	}

	public void setAliq(String aliq) {
		this.aliq = aliq;
	}

	@Override
	public Map<String, Object> getOutrosCampos() {
		HashMap<String, Object> map = new HashMap<>(1);
		
		map.put(NOME_COL_ALIQ, aliq);
		
		return map;
	}

	@Override
	public void setOutrosCampos(Map<String, Object> outrosCampos) {
		// A map without the "aliq" key sets aliq to null.
		aliq = (String) outrosCampos.get(NOME_COL_ALIQ);
	}

	@Override
	protected String[] buscarAtributosDoObjeto() {
		// The base gives four entries, so aliq lands at index 4.
		List<String> atributos = new ArrayList<>(Arrays.asList(super.buscarAtributosDoObjeto()));
		
		atributos.add(aliq);
		
		return atributos.toArray(new String[0]);
	}
}
