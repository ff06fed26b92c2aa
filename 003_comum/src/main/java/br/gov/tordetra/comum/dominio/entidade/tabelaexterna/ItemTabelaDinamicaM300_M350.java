/*
 * Adds one VARCHAR column, tipo_lancamento, to ItemTabelaDinamicaRegistro, held in tipoLancamento
 * and exposed through the accessors, the outros-campos map and the attribute array. The
 * table-named subclasses share this column.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;

import java.util.HashMap;
import java.util.Map;

public class ItemTabelaDinamicaM300_M350 extends ItemTabelaDinamicaRegistro {

	private static final long serialVersionUID = 1L;
	public static final String NOME_COL_TIPO_LANC = "tipo_lancamento";

	@Campo(nome = NOME_COL_TIPO_LANC, tipo = EnumTiposDeCampo.VARCHAR)
	private String tipoLancamento;

	public String getTipoLancamento() {
		return tipoLancamento;
	}

	public void setTipoLancamento(String tipoLancamento) {
		this.tipoLancamento = tipoLancamento;
	}

	/**
	 * Builds a new one-entry map on every call, so edits to the returned map never reach the
	 * field; a null tipoLancamento goes in as a null value.
	 */
	@Override
	public Map<String, Object> getOutrosCampos() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put(NOME_COL_TIPO_LANC, tipoLancamento);
		return map;
	}

	@Override
	public void setOutrosCampos(Map<String, Object> outrosCampos) {
		// A missing key sets the field to null, and a non-String value throws ClassCastException.
		tipoLancamento = (String) outrosCampos.get(NOME_COL_TIPO_LANC);
	}

	// Atributos da superclasse seguidos do tipo de lancamento
	@Override
	protected String[] buscarAtributosDoObjeto() {
		// Example: three inherited attributes give a four-element array with tipoLancamento at
		// index 3.
		String[] atributosSuper = super.buscarAtributosDoObjeto();
		String[] atributos = new String[atributosSuper.length + 1];
		System.arraycopy(atributosSuper, 0, atributos, 0,
				atributosSuper.length);
		atributos[atributos.length - 1] = tipoLancamento;

		return atributos;
	}

}
