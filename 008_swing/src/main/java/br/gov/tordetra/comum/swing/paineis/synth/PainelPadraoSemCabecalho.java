/*
 * Lays out a header row with an arrow-icon label and a close button, a central panel for content,
 * and a PainelRodape with Ok and Cancelar below it, all in one GridBagLayout column. The label
 * text is built once from the titulo and ajuda fields during initialize, so those fields must be
 * assigned before it runs. Changing them later does not update the label.
 */
package br.gov.tordetra.comum.swing.paineis.synth;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PainelPadraoSemCabecalho extends JPanel {

	private static final long serialVersionUID = 6728387965218290936L;

	protected PainelAjuda pnlAjuda = null;
	protected JPanel pnlCentral = null;
	protected PainelRodape pnlRodape = null;
	protected JPanel pnlHeader = null;
	protected GridBagConstraints constraintsPnlHeader;
	protected GridBagConstraints constraintsPnlAjuda;

	protected JButton btnTitulo;
	protected JButton btnFecharX;
	
	protected String 	titulo;
	protected String 	ajuda;

	public PainelPadraoSemCabecalho() {
		initialize();
	}

	public PainelPadraoSemCabecalho(final String titulo, final String ajuda) {
		// Assigned before initialize because initialize reads both fields to build the header
		// label.
		this.titulo = titulo;
		this.ajuda = ajuda;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		this.setName("pnlPadraoEdicao");

		this.setLayout(new GridBagLayout());

		this.constraintsPnlHeader = new GridBagConstraints();
		constraintsPnlHeader.gridx = 0;
		constraintsPnlHeader.gridy = 0;
		constraintsPnlHeader.insets = new Insets(5, 30, 0, 0);
		constraintsPnlHeader.anchor = GridBagConstraints.LINE_START;
		
		// Loads the arrow icon from the classpath root for the header label. If only one of titulo
		// and ajuda is null, string concatenation writes it as null: titulo "Busca" with a null
		// ajuda shows "Busca - null".
		ImageIcon iconeSeta = new ImageIcon(this.getClass().getResource("/icones/icon_Seta.png"));
		// Shows "titulo - ajuda" next to the arrow icon; only the icon when neither was given.
		JLabel labelTitulo = new JLabel(titulo == null && ajuda == null ? "" : titulo + " - " + ajuda, iconeSeta,  JLabel.LEFT);
		labelTitulo.setHorizontalAlignment(SwingConstants.LEFT);
		
		labelTitulo.setName("PainelPesquisar_lblTitulo");

		this.add(labelTitulo, constraintsPnlHeader);
		
		
		// A fresh constraints object places the close button in the same cell (0,0) as the label.
		// The anchors LINE_START and LINE_END push the two to opposite sides, and the field ends
		// up holding the button's constraints.
		this.constraintsPnlHeader = new GridBagConstraints();
		constraintsPnlHeader.gridx = 0;
		constraintsPnlHeader.gridy = 0;
		constraintsPnlHeader.insets = new Insets(5, 0, 0, 10);
		constraintsPnlHeader.anchor = GridBagConstraints.LINE_END;

		btnFecharX = new JButton();
		btnFecharX.setName("PainelPesquisar_btnFechar");
		btnFecharX.setAlignmentX(4F);
		
		this.add(btnFecharX, constraintsPnlHeader);

		final GridBagConstraints constraintsPnlCentral = new GridBagConstraints();
		constraintsPnlCentral.gridx = 0;
		constraintsPnlCentral.gridy = 1;
		constraintsPnlCentral.weightx = 1.0;
		// No row here sets weighty, so GridBagLayout gives spare height to none of them and
		// centers the grid vertically.
		constraintsPnlCentral.fill = GridBagConstraints.BOTH;
		constraintsPnlCentral.insets = new Insets(0, 30, 0, 30);
		constraintsPnlCentral.anchor = GridBagConstraints.NORTH;
		constraintsPnlCentral.gridwidth = 1;
		this.add(getPnlCentral(), constraintsPnlCentral);

		final GridBagConstraints constraintsPnlRodape = new GridBagConstraints();
		constraintsPnlRodape.gridx = 0;
		constraintsPnlRodape.gridy = 2;
		constraintsPnlRodape.weightx = 1.0;
		constraintsPnlRodape.fill = GridBagConstraints.HORIZONTAL;
		constraintsPnlRodape.insets = new Insets(0, 30, 10, 30);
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

	public JPanel getPnlCentral() {
		if (this.pnlCentral == null) {
			this.pnlCentral = new JPanel(new GridBagLayout());
			this.pnlCentral.setName("pnlCentral");

		}

		return this.pnlCentral;
	}

}
