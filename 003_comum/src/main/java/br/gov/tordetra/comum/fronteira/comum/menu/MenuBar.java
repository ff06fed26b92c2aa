/*
 * Draws a horizontal menu strip of flat buttons on a colored background. Buttons go left to right
 * in GridBag columns numbered by qtdeItensMenu, and a stretching empty panel at column 20 takes
 * the remaining width so the buttons stay packed at the left. A button added with an
 * IControleCriarSubMenu builds a new MenuPopUp on each click and shows it just below itself; a
 * button added with an ActionListener runs that listener. All buttons share one mouse listener
 * that swaps their colors on hover.
 */
package br.gov.tordetra.comum.fronteira.comum.menu;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class MenuBar extends JPanel {
	private static final long serialVersionUID = -5778523508272261552L;
	/**
	 * Public because MenuItem, MenuPopUp and MenuSubMenu reuse it as their text color; the hover
	 * colors are these two colors swapped.
	 */
	public static final Color COR_FONTE = new Color(251, 237, 208);
	private static final Color COR_FUNDO = new Color(218, 137, 53);
	private static final Color COR_FUNDO_MOUSE = new Color(251, 237, 208);
	private static final Color COR_FONTE_MOUSE = new Color(218, 137, 53);
	/**
	 * GridBag column for the next button, starting at 0 and raised by one for each button added;
	 * the filler panel sits at column 20.
	 */
	protected int qtdeItensMenu;

	public MenuBar() {
		setBackground(COR_FUNDO);
		setOpaque(true);

		setLayout(new GridBagLayout());
		// These are the shared look-and-feel defaults, so the selection colors reach every menu
		// item whose UI is installed afterwards under that look and feel, not only this bar's
		// items.
		UIDefaults defaults = UIManager.getLookAndFeelDefaults();
		defaults.put("MenuItem.selectionBackground", COR_FUNDO_MOUSE);
		defaults.put("MenuItem.selectionForeground", COR_FONTE_MOUSE);

		GridBagConstraints gbcItemVazio = new GridBagConstraints();
		gbcItemVazio.insets = new Insets(0, 5, 5, 0);
		gbcItemVazio.gridx = 20;
		gbcItemVazio.gridy = 0;
		// This is the only horizontal weight in the row, so the filler absorbs all extra width and
		// the buttons keep their preferred sizes.
		gbcItemVazio.weightx = 1;
		gbcItemVazio.fill = GridBagConstraints.BOTH;
		add(new JPanel(), gbcItemVazio);
	}

	public void adicionarItemMenu(final String nome, final IControleCriarSubMenu controleSubmenu) {

		final JButton btnItemMenu = criarBotaoMenu(nome, true);
		btnItemMenu.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A new popup is built on every click, so its contents reflect state at that
				// moment; it opens at x 0, one pixel below the button's bottom edge.
				MenuPopUp submenu = controleSubmenu.criarSubMenu();
				submenu.show(btnItemMenu, 0, btnItemMenu.getHeight() + 1);
				// Sets the hover background after showing the popup; the next mouseExited restores
				// the normal colors.
				btnItemMenu.setBackground(COR_FONTE);
			}
		});

		GridBagConstraints gbcBtnItemMenu = new GridBagConstraints();
		gbcBtnItemMenu.insets = new Insets(0, 7, 0, 0);
		// The counter is read and then incremented, so the first button goes in column 0, the
		// second in column 1, and so on.
		gbcBtnItemMenu.gridx = qtdeItensMenu;
		qtdeItensMenu++;
		gbcBtnItemMenu.gridy = 0;
		gbcBtnItemMenu.anchor = GridBagConstraints.WEST;
		add(btnItemMenu, gbcBtnItemMenu);
	}


	public void adicionarItemMenu(final String nome, final ActionListener action) {
		// Unlike the submenu variant, this button has no arrow icon and no WEST anchor, so it uses
		// GridBag's default CENTER anchor.
		final JButton btnItemMenu = criarBotaoMenu(nome, false);
		btnItemMenu.addActionListener(action);
		GridBagConstraints gbcBtnItemMenu = new GridBagConstraints();
		gbcBtnItemMenu.insets = new Insets(0, 7, 0, 0);
		gbcBtnItemMenu.gridx = qtdeItensMenu;
		qtdeItensMenu++;
		gbcBtnItemMenu.gridy = 0;
		add(btnItemMenu, gbcBtnItemMenu);
	}


	protected JButton criarBotaoMenu(final String nome, boolean contemSubmenu) {
		JButton btnItemMenu = new JButton(nome);
		btnItemMenu.setFont(new Font("Tahoma", Font.BOLD, 11));
		btnItemMenu.setForeground(COR_FONTE);
		btnItemMenu.setHorizontalTextPosition(SwingConstants.LEFT);
		if (contemSubmenu) {
			btnItemMenu.setIcon(new ImageIcon(MenuBar.class.getResource("/imagens/passoapasso/seta_menu/seta.png")));
		}
		// With the content area unfilled and the button opaque, the plain background color is
		// painted instead of the look-and-feel button face, so the hover color swap is visible.
		btnItemMenu.setContentAreaFilled(false);
		// The outer line border uses the bar's background color, so the outline is invisible at
		// rest; the empty border adds 5 pixels above and below and 1 pixel at each side.
		btnItemMenu.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(COR_FUNDO),
				BorderFactory.createEmptyBorder(5, 1, 5, 1)));

		btnItemMenu.addMouseListener(realceAoPassarMouse);

		btnItemMenu.setBorderPainted(true);
		btnItemMenu.setOpaque(true);
		return btnItemMenu;
	}

	/**
	 * A single instance is shared by every button; as a field initializer it runs before the
	 * constructor body, so it is ready when criarBotaoMenu is called. It is transient, so it is
	 * not serialized with the panel.
	 */
	private final transient MouseListener realceAoPassarMouse = new MouseAdapter() {
		@Override
		public void mouseEntered(final MouseEvent me) {
			Component component = me.getComponent();
			if (component instanceof JButton) {
				JButton button = (JButton) component;
				button.setBackground(COR_FONTE);
				button.setForeground(COR_FUNDO);
			}
		}

		@Override
		public void mouseExited(final MouseEvent me) {
			Component component = me.getComponent();
			if (component instanceof JButton) {
				JButton button = (JButton) component;
				button.setBackground(COR_FUNDO);
				button.setForeground(COR_FONTE);
			}
		}
	};
}
