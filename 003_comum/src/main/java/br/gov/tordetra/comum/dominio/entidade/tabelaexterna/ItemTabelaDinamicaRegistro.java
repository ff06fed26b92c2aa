/*
 * Describes a row with five text columns, each field tied to its column by a @Campo annotation,
 * added on top of the columns ItemTabela defines. The S200, S300, S500, S700, T120, T150, T170 and
 * T181 classes reuse it unchanged under their own @Tabela names, so the column set and attribute
 * order set here apply to each of them.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemTabelaDinamicaRegistro extends ItemTabela{

	
	private static final long serialVersionUID = 1L;
	
	@Campo(nome="tipo",tipo=EnumTiposDeCampo.VARCHAR)
	private String tipo;
	
	@Campo(nome="formato",tipo=EnumTiposDeCampo.VARCHAR)
	private String formato;
	
	@Campo(nome="ordem", tipo = EnumTiposDeCampo.VARCHAR)
	private String ordem;
	
	@Campo(nome="formula",tipo=EnumTiposDeCampo.VARCHAR)
	private String formula;
	
	@Campo(nome="linha_ecf", tipo=EnumTiposDeCampo.VARCHAR)
	private String linhaEcf;
	
	
	/**
	 * Extends the parent's attribute array with this level's values in the order ordem, tipo,
	 * formato, linhaEcf, formula, which differs from the field declaration order. Unset fields go
	 * in as null entries. If the parent returns three values, the result has eight, with ordem at
	 * index 3 and formula at index 7.
	 */
	@Override
	protected String[] buscarAtributosDoObjeto() {
		List<String> atributos = new ArrayList<String>(Arrays.asList(super.buscarAtributosDoObjeto()));
		atributos.add(ordem);
		atributos.add(tipo);
		atributos.add(formato);
		atributos.add(linhaEcf);
		atributos.add(formula);
		return atributos.toArray(new String[0]);
	}

	
	
	
	
	public String getTipo() {
		return tipo;
	}

	public String getFormato() {
		return formato;
	}

	public String getOrdem() {
		return ordem;
	}


	public String getFormula() {
		return formula;
	}

	
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setFormato(String formato) {
		this.formato = formato;
	}

	public void setOrdem(String ordem) {
		this.ordem = ordem;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public String getLinhaEcf() {
		return linhaEcf;
	}

	public void setLinhaEcf(String linhaEcf) {
		this.linhaEcf = linhaEcf;
	}
	
	
	
	
}
