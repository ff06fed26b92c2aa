/*
 * Lays out a standard screen panel in three rows: a help header at the top, a central content
 * panel that takes all spare height, and a footer row holding both a button footer and an import
 * footer. Each child is created lazily by its getter, and initialize calls every getter, so all
 * four children exist once construction ends. The help panel's constraints are kept in a field so
 * that setInsetPnlAjuda can later change its margins. Screen content goes into getPnlCentral,
 * which already has a GridBagLayout and an etched border.
 */
package br.gov.tordetra.comum.swing.paineis;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class PainelPadrao extends JPanel {

	private static final long serialVersionUID = 6728387965218290936L;
	protected PainelAjuda pnlAjuda = null;
    protected JPanel pnlCentral = null;
    protected PainelRodape pnlRodape = null;
    protected PainelRodape pnlRodapeImportacao = null;
    /**
     * Kept after construction so setInsetPnlAjuda can change the insets while reusing the other
     * settings.
     */
    protected GridBagConstraints constraintsPnlAjuda;

	/**
	 * This is the default constructor
	 */
	public PainelPadrao() {
		super();
		initialize();
	}

    public PainelPadrao( String titulo, String ajuda ) { 
        super();
        initialize();
        // initialize must run first because it creates pnlAjuda. setTextos upper-cases the title,
        // so a null titulo throws here.
        this.getPnlAjuda().setTextos(titulo, ajuda);
    }
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        constraintsPnlAjuda = new GridBagConstraints();
        constraintsPnlAjuda.gridx = 0;
        constraintsPnlAjuda.weightx = 1.0;
        constraintsPnlAjuda.fill = GridBagConstraints.HORIZONTAL;
        constraintsPnlAjuda.insets = new Insets(10, 10, 5, 10);
        // This row spans 10 columns while the other rows span one. Together with weightx 1.0 and
        // horizontal fill, this stretches the header across the full width.
        constraintsPnlAjuda.gridwidth = 10;
        constraintsPnlAjuda.gridy = 0;
		this.setSize(700, 400);
		this.setLayout(new GridBagLayout());
        this.add(this.getPnlAjuda(), constraintsPnlAjuda);
		GridBagConstraints constraintsPnlCentral = new GridBagConstraints();
		constraintsPnlCentral.gridx = 0;
		constraintsPnlCentral.gridy = 1;
		constraintsPnlCentral.weightx = 1.0;
		// Only the central row has weighty 1, so it absorbs all extra height while the header and
		// footers keep their preferred heights.
		constraintsPnlCentral.weighty = 1;
		constraintsPnlCentral.fill = GridBagConstraints.BOTH;
		constraintsPnlCentral.insets = new Insets(5, 10, 10, 10);
		constraintsPnlCentral.gridwidth = 1;
        this.add(this.getPnlCentral(), constraintsPnlCentral);
        GridBagConstraints constraintsPnlRodape = new GridBagConstraints();
        constraintsPnlRodape.gridx = 0;
        constraintsPnlRodape.gridy = 2;
        constraintsPnlRodape.weightx = 1.0;
        constraintsPnlRodape.weighty = 0;
        constraintsPnlRodape.fill = GridBagConstraints.HORIZONTAL;
        constraintsPnlRodape.insets = new Insets(5, 10, 10, 10);
        constraintsPnlRodape.gridwidth = 1;
        this.add(this.getPnlRodape(), constraintsPnlRodape);
        // Both footers are added with the same constraints object. GridBagLayout copies the
        // constraints on each add, so both footers are assigned row 2, column 0.
        this.add(this.getPnlRodapeImportacao(), constraintsPnlRodape);
    }

    /**
     * This method initializes pnlRodape
     * 
     * @return br.gov.tordetra.comum.swing.paineis.PainelRodape
     */
    public PainelRodape getPnlRodape() {
        if (pnlRodape == null) {
            pnlRodape = new PainelRodape();
        }
        return pnlRodape;
    }

    /**
     * This method initializes pnlRodapeImportacao
     * 
     * @return br.gov.tordetra.comum.swing.paineis.PainelRodape
     */
    public PainelRodape getPnlRodapeImportacao() {
        if (pnlRodapeImportacao == null) {
            pnlRodapeImportacao = new PainelRodape( true );
        }
        return pnlRodapeImportacao;
    }
    
    /**
     * This method initializes pnlAjuda
     * 
     * @return br.gov.tordetra.comum.swing.paineis.PainelAjuda
     */
    public PainelAjuda getPnlAjuda() {
        if (pnlAjuda == null) {
            pnlAjuda = new PainelAjuda();
            // Applied only when the panel is first created, replacing the 556 by 65 preferred size
            // set inside PainelAjuda.
            pnlAjuda.setPreferredSize(new Dimension(537,72));
        }
        return pnlAjuda;
    }
    
    /**
     * GridBagLayout keeps its own copy of the constraints given at add time, so editing the field
     * alone has no effect. Removing and re-adding the help panel makes the new insets apply, and
     * the panel stays in row 0 because gridx and gridy are unchanged.
     */
    public void setInsetPnlAjuda( Insets insets ) {
        constraintsPnlAjuda.insets = insets;
        this.remove( pnlAjuda );
        this.add( pnlAjuda, constraintsPnlAjuda );
    }

    /**
     * This method initializes pnlCentral
     * 
     * @return javax.swing.JPanel
     */
    public JPanel getPnlCentral() {
        if (pnlCentral == null) {
            pnlCentral = new JPanel(new GridBagLayout());
            pnlCentral.setBorder(BorderFactory
                .createEtchedBorder(EtchedBorder.LOWERED));
        }
        return pnlCentral;
    }

}
