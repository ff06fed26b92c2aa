/*
 * A menu item painted with the shared menu colors, built either from a MenuAction, which supplies
 * its title and click handling, or from plain text.
 */
package br.gov.tordetra.comum.fronteira.comum.menu;

import java.awt.Color;

import javax.swing.JMenuItem;

public class MenuItem extends JMenuItem {
	/**
	 * Public because MenuPopUp and MenuSubMenu reuse it as their background color.
	 */
	public static final Color COR_FUNDO = new Color(178, 114, 53);
	private static final Color COR_FONTE = MenuBar.COR_FONTE;

	private static final long serialVersionUID = 3753340491455945980L;

	public MenuItem(MenuAction action) {
		addActionListener(action);
		setText(action.getTitulo());
		setForeground(COR_FONTE);
		setBackground(COR_FUNDO);
	}

	public MenuItem(String titulo) {
		setText(titulo);
		setForeground(COR_FONTE);
		setBackground(COR_FUNDO);
	}

	/**
	 * Adds a nested item inside this item; unlike the MenuPopUp version, it does not copy the
	 * action's enabled state.
	 */
	public void criarItemMenu(MenuAction menuAction) {
		MenuItem item = new MenuItem(menuAction);
		add(item);
	}

	public MenuSubMenu criarSubMenu(String texto) {
		MenuSubMenu item = new MenuSubMenu(texto);
		add(item);
		return item;
	}
}
