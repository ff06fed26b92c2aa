/*
 * Stacks three sections in one GridBagLayout column: a PainelAjuda banner on row 0, a central
 * panel with its own GridBagLayout on row 1 that takes the spare space, and a PainelRodape with Ok
 * and Cancelar buttons on row 2. Content goes into getPnlCentral. The two-argument constructor
 * also writes the banner's title and help text after the layout is built.
 */
package br.gov.tordetra.comum.swing.paineis.synth;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;

public class PainelPadraoComCabecalho extends JPanel {

	private static final long serialVersionUID = 6728387965218290936L;

	protected PainelAjuda pnlAjuda = null;
	protected JPanel pnlCentral = null;
	protected PainelRodape pnlRodape = null;
	protected JPanel pnlHeader = null;
	protected GridBagConstraints constraintsPnlHeader;
	protected GridBagConstraints constraintsPnlAjuda;
	
	protected JButton btnTitulo;
	protected JButton btnFechar;

	public PainelPadraoComCabecalho() {
		initialize();
	}

	public PainelPadraoComCabecalho(final String titulo, final String ajuda) {
		initialize();
		// Runs after initialize has created the banner. A null titulo throws NullPointerException
		// inside PainelAjuda.setTitulo.
		getPnlAjuda().setTextos(titulo, ajuda);
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		this.setName("pnlPadraoEdicaoComCabecalho");

		this.setLayout(new GridBagLayout());

		this.constraintsPnlAjuda = new GridBagConstraints();
		constraintsPnlAjuda.gridx = 0;
		constraintsPnlAjuda.weightx = 1.0;
		constraintsPnlAjuda.fill = GridBagConstraints.HORIZONTAL;
		constraintsPnlAjuda.insets = new Insets(0, 0, 30, 0);
		constraintsPnlAjuda.gridwidth = 10;
		constraintsPnlAjuda.gridy = 0;
		this.add(getPnlAjuda(), constraintsPnlAjuda);

		final GridBagConstraints constraintsPnlCentral = new GridBagConstraints();
		constraintsPnlCentral.gridx = 0;
		constraintsPnlCentral.gridy = 1;
		constraintsPnlCentral.weightx = 1.0;
		// Only the central row has vertical weight, so extra height goes to it while the banner
		// and footer keep their preferred heights.
		constraintsPnlCentral.weighty = 1.0;
		constraintsPnlCentral.fill = GridBagConstraints.BOTH;
		constraintsPnlCentral.insets = new Insets(0, 30, 0, 30);
		constraintsPnlCentral.gridwidth = 1;
		this.add(getPnlCentral(), constraintsPnlCentral);

		final GridBagConstraints constraintsPnlRodape = new GridBagConstraints();
		constraintsPnlRodape.gridx = 0;
		constraintsPnlRodape.gridy = 2;
		constraintsPnlRodape.weightx = 1.0;
		constraintsPnlRodape.fill = GridBagConstraints.HORIZONTAL;
		constraintsPnlRodape.insets = new Insets(0, 30, 30, 30);
		constraintsPnlRodape.anchor = GridBagConstraints.NORTH;
		constraintsPnlRodape.gridwidth = 1;
		this.add(getPnlRodape(), constraintsPnlRodape);
	}

	/**
	 * This method initializes pnlRodape
	 * 
	 * @return PainelRodape
	 */
	public PainelRodape getPnlRodape() {
		if (this.pnlRodape == null) {
			this.pnlRodape = new PainelRodape();
			this.pnlRodape.setName("pnlRodape");
			
		}

		return this.pnlRodape;
	}

	public PainelAjuda getPnlAjuda() {

		if (pnlAjuda == null) {

			pnlAjuda = new PainelAjuda();
			// Replaces PainelAjuda's own 556 by 70 preferred size with 537 by 65. Its minimum and
			// maximum sizes stay as PainelAjuda set them.
			pnlAjuda.setPreferredSize(new Dimension(537, 65));
		}
		return pnlAjuda;
	}

	public void setInsetPnlAjuda(final Insets insets) {
		// Changing the stored constraints alone does not affect a component that is already added,
		// so the banner is removed and added again to apply the new insets.
		constraintsPnlAjuda.insets = insets;
		this.remove(pnlAjuda);
		this.add(pnlAjuda, constraintsPnlAjuda);
	}

	public JPanel getPnlCentral() {
		if (this.pnlCentral == null) {
			this.pnlCentral = new JPanel(new GridBagLayout());
			this.pnlCentral.setName("pnlCentral");
			
			
		}

		return this.pnlCentral;
	}

}
