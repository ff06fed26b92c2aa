package br.gov.tordetra.comum.swing.arvore.checkbox;

/**
 * 
 * Define um nó que pode ter seu nome uma caixa de seleção ao lado.
 * 
 */
public class CheckBoxNode<T> {
	T obj;
	boolean selecionado;

	public CheckBoxNode(T obj, boolean selecionado) {
		this.obj = obj;
		this.selecionado = selecionado;
	}

	public boolean isSelecionado() {
		return selecionado;
	}

	/**
	 * Setter name is in English, while the getter is isSelecionado.
	 */
	public void setSelected(boolean selecionado) {
		this.selecionado = selecionado;
	}

	public String getText() {
		// A null obj throws NullPointerException here, and the renderer calls this for every
		// CheckBoxNode leaf.
		return obj.toString();
	}

	public T getObj() {
		return obj;
	}

	public void setObj(T obj) {
		this.obj = obj;
	}

}
