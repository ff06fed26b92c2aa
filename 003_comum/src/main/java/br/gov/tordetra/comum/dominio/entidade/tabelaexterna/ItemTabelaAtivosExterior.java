/*
 * Row of table ativos_exterior: the shared ItemTabela columns plus a text column, grupo. grupo
 * goes through the outrosCampos map under key "grupo" and is appended to the base attributes.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

import java.util.HashMap;
import java.util.Map;

@Tabela(nome = "ativos_exterior")
public class ItemTabelaAtivosExterior extends ItemTabela {

	private static final long serialVersionUID = 1L;
	public static final String NOME_COL_GRUPO = "grupo";
	
	@Campo(nome = NOME_COL_GRUPO, tipo = EnumTiposDeCampo.VARCHAR)
    private String grupo;

	public String getGrupo() {
		return grupo;
	}
	
	public void setGrupo(String grupo) {
		this.grupo = grupo;
	}

	@Override
	public Map<String, Object> getOutrosCampos() {
		HashMap<String, Object> map = new HashMap<>(1);
		
		map.put(NOME_COL_GRUPO, grupo);
		
		return map;
	}

	@Override
	public void setOutrosCampos(Map<String, Object> outrosCampos) {
		grupo = (String) outrosCampos.get(NOME_COL_GRUPO);
	}
	
	@Override
	protected String[] buscarAtributosDoObjeto() {
		// The base array is built three times, once for its length, once to copy and once for the
		// copy length. With four base entries, the result has five, and grupo sits at index 4.
		String[] atributos = new String[super.buscarAtributosDoObjeto().length + 1];
		System.arraycopy(super.buscarAtributosDoObjeto(), 0, atributos, 0, super.buscarAtributosDoObjeto().length);
		
		atributos[atributos.length-1] = grupo;
		
		return atributos;
	}
	
}
