/*
 * Wraps an inner GridBagLayout panel in a collapsible titled border. The add and removeAll calls
 * go to the inner panel, and expandir hides or shows that panel while keeping the border's flag
 * and this panel's flag in step.
 */
package br.gov.tordetra.comum.swing.paineis.retratil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class JPanelRetratil extends JPanel {
	private JPanel mPanel = new JPanel(new GridBagLayout());
	private ExpandCollapseBorder borda;
	private boolean expandido = true;

	public JPanelRetratil(String title) {
		setLayout(new BorderLayout());

		borda = new ExpandCollapseBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), title, TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51));
		setBorder(borda);
		// super.add is needed here because this class's add overrides redirect to mPanel.
		super.add(mPanel, BorderLayout.CENTER);
	}

	@Override
	public Component add(Component comp) {
		return mPanel.add(comp);
	}

	@Override
	public void add(Component comp, Object constraints) {
		mPanel.add(comp, constraints);
	}

	@Override
	public void removeAll() {
		mPanel.removeAll();
	}

	public void expandir(boolean expandir) {
		// Hiding the inner panel leaves only the border and its title visible.
		mPanel.setVisible(expandir);
		borda.setExpandido(expandir);
		this.expandido = expandir;
	}

	public boolean isExpandido() {
		return expandido;
	}
}
