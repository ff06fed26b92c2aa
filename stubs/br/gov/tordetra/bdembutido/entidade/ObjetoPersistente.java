package br.gov.tordetra.bdembutido.entidade;

import java.io.Serializable;

/**
 * Stand-in for the embedded-database mapper's persistent object: a subclass lists its attribute
 * values in buscarAtributosDoObjeto through configurarAtributosDoObjeto, which hands back a copy
 * of them as the values to persist.
 */
public abstract class ObjetoPersistente implements Serializable {

	private static final long serialVersionUID = 1L;

	protected abstract String[] buscarAtributosDoObjeto();

	protected String[] configurarAtributosDoObjeto(String[] atributos) {
		return atributos.clone();
	}
}
