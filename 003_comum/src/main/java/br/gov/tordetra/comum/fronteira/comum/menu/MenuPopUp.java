/*
 * A popup menu that builds its own items, submenus and separators in the shared menu colors;
 * MenuBar shows one under a button when that button is clicked.
 */
package br.gov.tordetra.comum.fronteira.comum.menu;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class MenuPopUp extends JPopupMenu {
	private static final Color COR_FUNDO = MenuItem.COR_FUNDO;
	private static final Color COR_FONTE = MenuBar.COR_FONTE;

	private static final long serialVersionUID = -9093834102968369190L;

	public MenuItem criarItemMenu(MenuAction menuAction) {
		MenuItem item = new MenuItem(menuAction);
		item.setForeground(COR_FONTE);
		item.setBackground(COR_FUNDO);
		// The action's enabled state is read once, when the item is built.
		item.setEnabled(menuAction.isEnabled());
		add(item);
		return item;
	}

	public MenuSubMenu criarSubMenu(String texto) {
		MenuSubMenu item = new MenuSubMenu(texto);
		item.setForeground(COR_FONTE);
		item.setBackground(COR_FUNDO);
		add(item);
		return item;
	}

	public void criarSeparador() {
		// The anonymous subclass only calls super.paint, so it draws like a plain JSeparator.
		add(new JSeparator() {
			@Override
			public void paint(Graphics g) {
				super.paint(g);
			}
		});
	}
}
