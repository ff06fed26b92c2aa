package br.gov.tordetra.comum.fronteira.comum.menu;

import java.awt.event.ActionListener;

/**
 * Ação de um item de menu: o título exibido, se está habilitada e o que
 * executar no clique (actionPerformed).
 */
public abstract class MenuAction implements ActionListener {

	private final String titulo;
	private final boolean enabled;

	/**
	 * Actions built without the flag start enabled. The flag is fixed at construction, since there
	 * is no setter.
	 */
	public MenuAction(String titulo) {
		this(titulo, true);
	}

	public MenuAction(String titulo, boolean enabled) {
		this.titulo = titulo;
		this.enabled = enabled;
	}

	public String getTitulo() {
		return titulo;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
