/*
 * A submenu that can hold items and further submenus, colored like the rest of the menu; both
 * constructors set the shared text and background colors.
 */
package br.gov.tordetra.comum.fronteira.comum.menu;

import java.awt.Color;

import javax.swing.JMenu;

public class MenuSubMenu extends JMenu {
	private static final Color COR_FUNDO = MenuItem.COR_FUNDO;
	private static final Color COR_FONTE = MenuBar.COR_FONTE;

	private static final long serialVersionUID = -7869328457385005678L;

	public MenuSubMenu(MenuAction action) {
		addActionListener(action);
		setText(action.getTitulo());
		setForeground(COR_FONTE);
		setBackground(COR_FUNDO);
	}

	public MenuSubMenu(String titulo) {
		setText(titulo);
		setForeground(COR_FONTE);
		setBackground(COR_FUNDO);
	}

	public void criarItemMenu(MenuAction menuAction) {
		MenuItem item = new MenuItem(menuAction);
		item.setForeground(COR_FONTE);
		item.setBackground(COR_FUNDO);
		// The action's enabled state is read once, when the item is built.
		item.setEnabled(menuAction.isEnabled());
		add(item);
	}

	/**
	 * The MenuSubMenu constructor already sets the colors, so this method needs no extra color
	 * calls, unlike criarItemMenu.
	 */
	public MenuSubMenu criarSubMenu(String texto) {
		MenuSubMenu item = new MenuSubMenu(texto);
		add(item);
		return item;
	}
}
