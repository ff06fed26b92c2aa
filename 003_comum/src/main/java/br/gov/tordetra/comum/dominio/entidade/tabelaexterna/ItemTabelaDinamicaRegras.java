/*
 * Holds five text values for a rule row, each tied to a column through @Campo: campo is stored in
 * campo_ref, and tipo in nivel as a CHAR column. The attribute array it builds places these after
 * the parent's values. Each ...Regras table class reuses it unchanged.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;

public class ItemTabelaDinamicaRegras extends ItemTabela{

	
	private static final long serialVersionUID = 1L;

	@Campo(nome="campo_ref", tipo = EnumTiposDeCampo.VARCHAR)
	private String campo;
	
	@Campo(nome="chave", tipo = EnumTiposDeCampo.VARCHAR)
	private String chave;
	
	@Campo(nome="nivel",tipo = EnumTiposDeCampo.CHAR)
	private String tipo;
	
	@Campo(nome="formula", tipo = EnumTiposDeCampo.VARCHAR)
	private String formula;
	
	@Campo(nome="mensagem", tipo = EnumTiposDeCampo.VARCHAR)
	private String mensagem;

	/**
	 * Returns the parent's values followed by campo, chave, tipo, formula and mensagem in that
	 * fixed order, leaving unset fields as null entries.
	 */
	@Override
	protected String[] buscarAtributosDoObjeto() {
		// The array is sized five past the parent's array. The parent is queried three times here,
		// so it must return the same length on each call. With three parent values, campo lands at
		// index 3 and mensagem at index 7.
		String[] atributos = new String[super.buscarAtributosDoObjeto().length + 5];
		System.arraycopy(super.buscarAtributosDoObjeto(), 0, atributos, 0, super.buscarAtributosDoObjeto().length);
		// Adiciona atributos específicos do último nível da classe filha
		atributos[atributos.length - 5] = this.campo;
		atributos[atributos.length - 4] = this.chave;
		atributos[atributos.length - 3] = this.tipo;
		atributos[atributos.length - 2] = this.formula;
		atributos[atributos.length - 1] = this.mensagem;
		return atributos;
	}

	
	
	public String getCampo() {
		return campo;
	}

	public String getChave() {
		return chave;
	}

	public String getTipo() {
		return tipo;
	}

	public String getFormula() {
		return formula;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setCampo(String campo) {
		this.campo = campo;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}
	
	
	
	
	
}
