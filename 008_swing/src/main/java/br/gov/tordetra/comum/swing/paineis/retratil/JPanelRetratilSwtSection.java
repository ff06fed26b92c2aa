/*
 * Builds a collapsible section with three rows: a gradient title row holding an arrow button and a
 * title button, a subtitle row, and a bordered main panel that receives every component added
 * through add. Both buttons run one shared listener that calls expandir. expandir hides or shows
 * the main panel and rewrites this section's GridBagLayout constraints in its parent. It then
 * scans the sibling sections in that parent, so that when all are collapsed the last one absorbs
 * the spare height, and when any is open that share goes back to the open sections.
 */
package br.gov.tordetra.comum.swing.paineis.retratil;

import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicButtonUI;

public class JPanelRetratilSwtSection extends JPanel {
	/**
	 * Holds the caller's content; its weighty of 1 in row 2 lets it take the section's spare
	 * height.
	 */
	protected JPanel pnlPrincipal = new JPanel(new GridBagLayout());
	protected JPanel pnlTitulo;
	protected JPanel pnlSubTitulo = new JPanel(new GridBagLayout());
	protected boolean expandido = true;

	protected JButton btnTitulo;
	protected JLabel lblSubTitulo;
	protected JButton btnExpandir;

	/**
	 * Initialised before the constructor body runs, so the buttons built in criarPainelTitulo can
	 * register it.
	 */
	protected ActionExpandirMinimizarPainel actionExpandirMinimizarPainel = new ActionExpandirMinimizarPainel();

	public JPanelRetratilSwtSection(String titulo, String subtitulo) {
		setLayout(new GridBagLayout());
		setBackground(Color.WHITE);
		setOpaque(true);
		setBorder(BorderFactory.createEmptyBorder());
		// This call creates pnlTitulo, so it must run before the setOpaque calls below; an
		// override that leaves pnlTitulo null makes the next line throw NullPointerException.
		criarPainelTitulo(titulo, subtitulo);
		// Non-opaque children let this panel's white background and the title row's gradient show
		// through.
		pnlTitulo.setOpaque(false);
		pnlSubTitulo.setOpaque(false);
		pnlPrincipal.setOpaque(false);

		GridBagConstraints constraintsPnlTitulo = new GridBagConstraints();
		constraintsPnlTitulo.gridx = 0;
		constraintsPnlTitulo.gridy = 0;
		constraintsPnlTitulo.weightx = 1;
		constraintsPnlTitulo.weighty = 0;
		constraintsPnlTitulo.anchor = GridBagConstraints.NORTH;
		constraintsPnlTitulo.fill = GridBagConstraints.HORIZONTAL;

		GridBagConstraints constraintsPnlSubTitulo = new GridBagConstraints();
		constraintsPnlSubTitulo.gridx = 0;
		constraintsPnlSubTitulo.gridy = 1;
		constraintsPnlSubTitulo.weightx = 1;
		constraintsPnlSubTitulo.weighty = 0;
		constraintsPnlSubTitulo.anchor = GridBagConstraints.NORTH;
		constraintsPnlSubTitulo.fill = GridBagConstraints.HORIZONTAL;

		GridBagConstraints constraintsPnlPrincipal = new GridBagConstraints();
		constraintsPnlPrincipal.gridx = 0;
		constraintsPnlPrincipal.gridy = 2;
		constraintsPnlPrincipal.weightx = 1;
		constraintsPnlPrincipal.weighty = 1;
		constraintsPnlPrincipal.insets = new Insets(5, 5, 10, 5);
		constraintsPnlPrincipal.fill = GridBagConstraints.BOTH;

		pnlPrincipal.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
		// super.add places the three rows in this panel; the overridden add would send them into
		// pnlPrincipal instead.
		super.add(pnlTitulo, constraintsPnlTitulo);
		super.add(pnlSubTitulo, constraintsPnlSubTitulo);
		super.add(pnlPrincipal, constraintsPnlPrincipal);
	}

	public void exibirComponenteNoPainelPrincipal(Component component) {
		// Replaces any earlier content, so the main panel shows one component at a time, stretched
		// in both directions.
		this.pnlPrincipal.removeAll();
		GridBagConstraints gbc_painelprincipal = new GridBagConstraints();
		gbc_painelprincipal.insets = new Insets(0, 0, 0, 0);
		gbc_painelprincipal.gridx = 0;
		gbc_painelprincipal.gridy = 1;
		gbc_painelprincipal.weightx = 1;
		gbc_painelprincipal.weighty = 1;
		gbc_painelprincipal.fill = GridBagConstraints.BOTH;
		this.pnlPrincipal.add(component, gbc_painelprincipal);
		this.pnlPrincipal.getParent().validate();
	}

	protected void criarPainelTitulo(String titulo, String subtitulo) {
		pnlTitulo = new JPanel(new GridBagLayout()) {
			@Override
			public void paint(Graphics g) {
				Graphics2D g2d = (Graphics2D) g;

				int w = getWidth();
				int h = getHeight();

				// A vertical gradient from a light blue-grey at the top to white at the bottom
				// edge.
				GradientPaint gp = new GradientPaint(0, 0, new Color(227, 235, 243), 0, h, Color.WHITE);

				g2d.setPaint(gp);
				g2d.fillRect(0, 0, w, h);

				// The gradient is filled first and the children are painted over it; because
				// pnlTitulo is not opaque, its own background does not cover the gradient.
				super.paint(g);
			}
		};

		pnlTitulo.setBorder(BorderFactory.createEmptyBorder());

		GridBagConstraints constraintsBtnExpandir = new GridBagConstraints();
		constraintsBtnExpandir.gridx = 0;
		constraintsBtnExpandir.gridy = 0;
		constraintsBtnExpandir.weightx = 0;
		constraintsBtnExpandir.anchor = GridBagConstraints.WEST;
		constraintsBtnExpandir.insets = new Insets(2, 2, 0, 0);
		constraintsBtnExpandir.fill = GridBagConstraints.NONE;

		GridBagConstraints constraintsBtnTitulo = new GridBagConstraints();
		constraintsBtnTitulo.gridx = 1;
		constraintsBtnTitulo.gridy = 0;
		constraintsBtnTitulo.weightx = 1;
		constraintsBtnTitulo.anchor = GridBagConstraints.WEST;
		constraintsBtnTitulo.insets = new Insets(2, 2, 0, 5);
		constraintsBtnTitulo.fill = GridBagConstraints.NONE;

		GridBagConstraints constraintsLblSubTitulo = new GridBagConstraints();
		constraintsLblSubTitulo.gridx = 0;
		constraintsLblSubTitulo.gridy = 1;
		constraintsLblSubTitulo.weightx = 1;
		constraintsLblSubTitulo.insets = new Insets(2, 2, 5, 5);
		constraintsLblSubTitulo.anchor = GridBagConstraints.WEST;
		constraintsLblSubTitulo.fill = GridBagConstraints.HORIZONTAL;

		criarBtnExpandir();
		criarBtnTitulo(titulo);
		lblSubTitulo = new JLabel(subtitulo);

		pnlTitulo.add(btnExpandir, constraintsBtnExpandir);
		pnlTitulo.add(btnTitulo, constraintsBtnTitulo);
		pnlSubTitulo.add(lblSubTitulo, constraintsLblSubTitulo);
	}

	private void criarBtnTitulo(String titulo) {
		btnTitulo = criarBotaoLink();
		// Both buttons share one listener, so a click on the title toggles exactly as a click on
		// the arrow does.
		btnTitulo.addActionListener(actionExpandirMinimizarPainel);
		// The html prefix makes Swing render the text as bold HTML, so any markup inside titulo is
		// also interpreted.
		btnTitulo.setText("<html><b>" + titulo + "</b>");
		btnTitulo.setForeground(new Color(25, 76, 127));
	}

	private void criarBtnExpandir() {
		btnExpandir = criarBotaoLink();
		btnExpandir.addActionListener(actionExpandirMinimizarPainel);
		btnExpandir.setIcon(new ImageIcon(this.getClass().getResource("/icones/seta-baixo.png")));
	}

	protected JButton criarBotaoLink() {
		JButton btnLink = new JButton();
		// BasicButtonUI replaces the look-and-feel UI; with no filled area, no painted border and
		// no focus, the button shows only its text or icon.
		btnLink.setUI(new BasicButtonUI());
		btnLink.setContentAreaFilled(false);
		btnLink.setFocusable(false);
		btnLink.setBorder(BorderFactory.createEtchedBorder());
		btnLink.setBorderPainted(false);
		btnLink.setRolloverEnabled(true);
		return btnLink;
	}

	@Override
	public Component add(Component comp) {
		return pnlPrincipal.add(comp);
	}

	@Override
	public void add(Component comp, Object constraints) {
		pnlPrincipal.add(comp, constraints);
	}

	@Override
	public void removeAll() {
		pnlPrincipal.removeAll();
	}

	public void expandir(boolean expandir) {
		pnlPrincipal.setVisible(expandir);
		// The parent's layout must be GridBagLayout, or this cast throws ClassCastException;
		// getConstraints returns a copy, so each change is written back with setConstraints.
		GridBagConstraints constraints = ((GridBagLayout) this.getParent().getLayout()).getConstraints(this);
		if (expandir) {
			// Open: the section takes a share of the parent's spare height and stretches to fill
			// it.
			constraints.weighty = 1;
			constraints.fill = GridBagConstraints.BOTH;
			((GridBagLayout) this.getParent().getLayout()).setConstraints(this, constraints);
		} else {
			// Collapsed: the section gets no spare height and no vertical stretch, so it shrinks
			// to its title and subtitle rows.
			constraints.weighty = 0;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			((GridBagLayout) this.getParent().getLayout()).setConstraints(this, constraints);
		}
		// Set before the sibling scan, because that scan also reads isExpandido on this section.
		expandido = expandir;
		reconfigurarPaineisIrmaos(expandir);
		this.getParent().doLayout();
	}

	private void reconfigurarPaineisIrmaos(boolean expandir) {
		// Stays true only if no section in the parent, this one included, is open after the
		// change.
		boolean osPaineisRetrateisEstaoFechados = true;
		List<JPanelRetratilSwtSection> paineisRetrateis = new ArrayList<JPanelRetratilSwtSection>();
		for (Component c : this.getParent().getComponents()) {
			if (c instanceof JPanelRetratilSwtSection) {
				JPanelRetratilSwtSection painelRetratil = (JPanelRetratilSwtSection) c;
				paineisRetrateis.add(painelRetratil);
				if (painelRetratil.isExpandido()) {
					osPaineisRetrateisEstaoFechados = false;
				}
			}
		}
		// With a single section nothing is adjusted; the last section in component order is the
		// one that may absorb spare height.
		if (paineisRetrateis.size() > 1) {
			JPanelRetratilSwtSection ultimoPainel = paineisRetrateis.get(paineisRetrateis.size() - 1);
			GridBagConstraints constraintsUltimoPainel = ((GridBagLayout) this.getParent().getLayout())
					.getConstraints(ultimoPainel);
			if (osPaineisRetrateisEstaoFechados && expandir == true) {
				constraintsUltimoPainel.weighty = 0;
				constraintsUltimoPainel.fill = GridBagConstraints.HORIZONTAL;
				((GridBagLayout) this.getParent().getLayout()).setConstraints(ultimoPainel, constraintsUltimoPainel);
			} else if (osPaineisRetrateisEstaoFechados && expandir == false) {
				// All sections are closed: the last one takes the spare height but keeps
				// HORIZONTAL fill, so its cell grows while the section stays header-sized and the
				// rows above keep their natural heights.
				constraintsUltimoPainel.weighty = 1;
				constraintsUltimoPainel.fill = GridBagConstraints.HORIZONTAL;
				((GridBagLayout) this.getParent().getLayout()).setConstraints(ultimoPainel, constraintsUltimoPainel);
			} else if (constraintsUltimoPainel.weighty == 1
					&& constraintsUltimoPainel.fill == GridBagConstraints.HORIZONTAL) {
				// weighty 1 with HORIZONTAL fill marks the share given when all sections were
				// closed; once any section is open, the share is dropped. For example, with two
				// closed sections the second has weighty 1; opening the first gives the first
				// weighty 1 with BOTH and resets the second to 0.
				constraintsUltimoPainel.weighty = 0;
				((GridBagLayout) this.getParent().getLayout()).setConstraints(ultimoPainel, constraintsUltimoPainel);
			}
		}
	}

	public boolean isExpandido() {
		return this.expandido;
	}

	protected class ActionExpandirMinimizarPainel implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			// Toggles on the current state and swaps the arrow: right when collapsed, down when
			// open.
			if (isExpandido()) {
				expandir(false);
				// The leading slash makes the path resolve from the classpath root, even though
				// getClass here returns the inner class.
				btnExpandir.setIcon(new ImageIcon(getClass().getResource("/icones/seta-direita.png")));
			} else {
				expandir(true);
				btnExpandir.setIcon(new ImageIcon(getClass().getResource("/icones/seta-baixo.png")));
			}
		}
	}

	/**
	 * Demo of two sections in a frame with GridBagLayout, the layout that expandir requires of the
	 * parent.
	 */
	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setLayout(new GridBagLayout());

		GridBagConstraints constraintsPnlPrincipal = new GridBagConstraints();
		constraintsPnlPrincipal.gridx = 0;
		constraintsPnlPrincipal.gridy = 0;
		constraintsPnlPrincipal.anchor = GridBagConstraints.NORTH;
		constraintsPnlPrincipal.weightx = 1;
		constraintsPnlPrincipal.weighty = 1;
		constraintsPnlPrincipal.insets = new Insets(10, 10, 10, 10);
		constraintsPnlPrincipal.fill = GridBagConstraints.BOTH;

		GridBagConstraints constraintsPnlPrincipal2 = new GridBagConstraints();
		constraintsPnlPrincipal2.gridx = 0;
		constraintsPnlPrincipal2.gridy = 1;
		constraintsPnlPrincipal2.anchor = GridBagConstraints.NORTH;
		constraintsPnlPrincipal2.weightx = 1;
		constraintsPnlPrincipal2.weighty = 1;
		constraintsPnlPrincipal2.insets = new Insets(10, 10, 10, 10);
		constraintsPnlPrincipal2.fill = GridBagConstraints.BOTH;

		frame.add(new JPanelRetratilSwtSection("Teste", "SubTeste"), constraintsPnlPrincipal);
		frame.add(new JPanelRetratilSwtSection("Teste2", "SubTeste2"), constraintsPnlPrincipal2);

		frame.pack();
		frame.setVisible(true);
	}
}
