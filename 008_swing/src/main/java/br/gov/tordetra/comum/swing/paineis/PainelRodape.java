/*
 * Builds a footer panel in one of two forms: OK and Cancel buttons side by side, or a single label
 * for import text. The no-argument constructor lays out the buttons. The boolean constructor lays
 * out only the label, whatever the argument's value. The buttons and the label are created lazily
 * by their getters, while the action-registration methods read the button fields directly, so
 * those buttons must already exist.
 */
package br.gov.tordetra.comum.swing.paineis;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class PainelRodape extends JPanel {

    private static final long serialVersionUID = 7840774268772559773L;
    private JButton btnOk = null;
    private JButton btnCancelar = null;
    private JLabel lblText = null;

    /**
     * This is the default constructor
     */
    public PainelRodape() {
        super();
        initialize();
    }

    /**
     * This is the custom constructor for Import
     * 
     */
    public PainelRodape( boolean importacao ) {
        super();
        initializeRodapeImportacao();
    }
    
    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        GridBagConstraints constraintsBtnOk = new GridBagConstraints();
        // Columns 10 and 20 only set the order of the two buttons. The empty columns between them
        // take no width, so OK sits immediately left of Cancel.
        constraintsBtnOk.gridx = 10;
        constraintsBtnOk.insets = new Insets(10, 10, 10, 10);
        constraintsBtnOk.gridy = 0;
        GridBagConstraints constraintsBtnCancelar = new GridBagConstraints();
        constraintsBtnCancelar.gridx = 20;
        constraintsBtnCancelar.insets = new Insets(10, 10, 10, 10);
        constraintsBtnCancelar.gridy = 0;
        this.setLayout(new GridBagLayout());
        this.setSize(467, 49);
        this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        this.add(this.getBtnOk(), constraintsBtnOk);
        this.add(this.getBtnCancelar(), constraintsBtnCancelar);
    }

    /**
     * This method initializes this for import
     * 
     * @return void
     */
    private void initializeRodapeImportacao() {
        GridBagConstraints constraintsLblText = new GridBagConstraints();
        // The label is the only child, so weights of 1.0 and BOTH fill let it take the whole panel
        // inside its 5-pixel margins.
        constraintsLblText.fill = GridBagConstraints.BOTH;
        constraintsLblText.gridy = 1;
        constraintsLblText.weightx = 1.0;
        constraintsLblText.weighty = 1.0;
        constraintsLblText.gridheight = 1;
        constraintsLblText.gridwidth = 1;
        constraintsLblText.insets = new Insets(5, 5, 5, 5);
        constraintsLblText.gridx = 0;
        this.setLayout(new GridBagLayout());
        this.setSize(467, 49);
        this.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        this.add(this.getLblText(), constraintsLblText);
    }

    
    /**
     * This method initializes btnOk
     *
     * @return javax.swing.JButton
     */
    public JButton getBtnOk() {
        if (btnOk == null) {
            btnOk = new JButton();
            btnOk.setText("Ok");
        }
        return btnOk;
    }

    /**
     * This method initializes btnCancelar
     *
     * @return javax.swing.JButton
     */
    public JButton getBtnCancelar() {
        if (btnCancelar == null) {
            btnCancelar = new JButton();
            btnCancelar.setText("Cancelar");
        }
        return btnCancelar;
    }


	/**
	 * This method initializes lblText
	 * 
	 * @return javax.swing.JLabel
	 */
	public JLabel getLblText() {
		if (lblText == null) {
			lblText = new JLabel();
			lblText.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 12));
			// Starts empty; callers set its text through the label this method returns.
			lblText.setText("");
		}
		return lblText;
	}

    
    public void registrarAcaoBotaoOk( ActionListener action ) {
        // btnOk is created only by getBtnOk, which the no-argument constructor calls. On a footer
        // built with the boolean constructor, the field stays null unless getBtnOk was called
        // first, and this line throws NullPointerException.
        this.btnOk.addActionListener(action);
    }
    
    public void registrarAcaoBotaoCancelar( ActionListener action ) {
        // Has the same precondition as registrarAcaoBotaoOk, with getBtnCancelar creating the
        // button. Listeners accumulate, so registering the same one twice makes it run twice per
        // click.
        this.btnCancelar.addActionListener(action);
    }

}
