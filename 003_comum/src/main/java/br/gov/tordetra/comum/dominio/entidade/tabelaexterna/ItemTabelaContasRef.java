/*
 * Base for the account tables: ItemTabela plus five text columns, tipo, codCtaSup, nivel, codNat
 * and ordem. It declares no table itself; subclasses supply one with @Tabela. The five values are
 * exchanged by column name through the outrosCampos map and appended, in the same order, to both
 * string views of the row.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemTabelaContasRef extends ItemTabela {

	private static final long serialVersionUID = 6213354940488085538L;
	public static final String NOME_COL_TIPO = "tipo";
	public static final String NOME_COL_COD_CTA_SUP = "cod_cta_sup";
	public static final String NOME_COL_NIVEL = "nivel";
	public static final String NOME_COL_COD_NAT = "cod_nat";
	public static final String NOME_COL_UTILIZACAO = "utilizacao";
	public static final String NOME_COL_ORDEM = "ordem";
	
	/**
	 * tipo is stored in a CHAR column; the other four fields are VARCHAR.
	 */
	@Campo(nome = NOME_COL_TIPO, tipo = EnumTiposDeCampo.CHAR)
	private String tipo;
	@Campo(nome = NOME_COL_COD_CTA_SUP, tipo = EnumTiposDeCampo.VARCHAR)
	private String codCtaSup;
	@Campo(nome = NOME_COL_NIVEL, tipo = EnumTiposDeCampo.VARCHAR)
	private String nivel;
	@Campo(nome = NOME_COL_COD_NAT, tipo = EnumTiposDeCampo.VARCHAR)
	private String codNat;
	@Campo(nome = NOME_COL_ORDEM, tipo = EnumTiposDeCampo.VARCHAR)
	private String ordem;

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getCodCtaSup() {
		return codCtaSup;
	}

	public void setCodCtaSup(String codCtaSup) {
		this.codCtaSup = codCtaSup;
	}

	public String getNivel() {
		return nivel;
	}

	public void setNivel(String nivel) {
		this.nivel = nivel;
	}

	public String getCodNat() {
		return codNat;
	}

	public void setCodNat(String codNat) {
		this.codNat = codNat;
	}

	public String getOrdem() {
		return ordem;
	}

	public void setOrdem(String ordem) {
		this.ordem = ordem;
	}

	@Override
	public Map<String, Object> getOutrosCampos() {
		HashMap<String, Object> map = new HashMap<>(5);
		
		// All five fields must be non-null, because each is interned. A field left null by
		// setOutrosCampos makes this method, buscarAtributosDoObjeto and retornaLinhaArquivo throw
		// NullPointerException.
		map.put(NOME_COL_TIPO, tipo.intern());
		map.put(NOME_COL_COD_CTA_SUP, codCtaSup.intern());
		map.put(NOME_COL_NIVEL, nivel.intern());
		map.put(NOME_COL_COD_NAT, codNat.intern());
		map.put(NOME_COL_ORDEM, ordem.intern());
		
		return map;
	}

	@Override
	public void setOutrosCampos(Map<String, Object> outrosCampos) {
		// A key missing from the map sets its field to null.
		this.tipo = (String) outrosCampos.get(NOME_COL_TIPO);
		this.codCtaSup = (String) outrosCampos.get(NOME_COL_COD_CTA_SUP);
		this.nivel = (String) outrosCampos.get(NOME_COL_NIVEL);
		this.codNat = (String) outrosCampos.get(NOME_COL_COD_NAT);
		this.ordem = (String) outrosCampos.get(NOME_COL_ORDEM);
		
	}
	
	@Override
	protected String[] buscarAtributosDoObjeto() {
		// Four base entries plus five here gives nine, with tipo at index 4 and ordem at index 8.
		List<String> atributos = new ArrayList<>(Arrays.asList(super.buscarAtributosDoObjeto()));
		
		atributos.add(tipo.intern());
		atributos.add(codCtaSup.intern());
		atributos.add(nivel.intern());
		atributos.add(codNat.intern());
		atributos.add(ordem.intern());
		
		return atributos.toArray(new String[0]);
	}
	
	@Override
	public String[] retornaLinhaArquivo() {
		// The base line has five entries (id, code, description, start and end dates). The five
		// fields follow them, and the value of getHash comes last, at index 10 of eleven.
		List<String> atributos = new ArrayList<>(Arrays.asList(super.retornaLinhaArquivo()));
		
		atributos.add(tipo.intern());
		atributos.add(codCtaSup.intern());
		atributos.add(nivel.intern());
		atributos.add(codNat.intern());
		atributos.add(ordem.intern());
		atributos.add(this.getHash().toString());
		
		return atributos.toArray(new String[0]);
	}
}
