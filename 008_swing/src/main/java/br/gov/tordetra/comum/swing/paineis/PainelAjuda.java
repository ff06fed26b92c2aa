/*
 * Builds a bordered white help header that shows an upper-cased title, a read-only description and
 * an icon, arranged in a GridBagLayout. The constructor runs initialize once. That call creates
 * the labels and, through getTxtpaneAjudaDescricao, the text pane, so every setter and getter
 * relies on construction having finished. Callers fill the texts through setTextos or the single
 * setters, and can swap the icon with setImagemAjuda.
 */
package br.gov.tordetra.comum.swing.paineis;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

public class PainelAjuda extends JPanel {

    private static final long serialVersionUID = 1L;
    private JLabel lblImagemAjuda = null;
    private JTextPane txtpaneAjudaDescricao = null;
    private JLabel lblTitulo = null;

    /**
     * This is the default constructor
     */
    public PainelAjuda() {
        super();
        initialize();
    }
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        // Title cell: row 0, column 0. Later assignments to fill, gridx and gridy overwrite the
        // earlier ones, so the fill that takes effect is BOTH.
        GridBagConstraints constraintLblTitulo = new GridBagConstraints();
        constraintLblTitulo.gridx = 0;
        constraintLblTitulo.anchor = GridBagConstraints.NORTH;
        constraintLblTitulo.fill = GridBagConstraints.NONE;
        constraintLblTitulo.insets = new Insets(5, 5, 0, 5);
        constraintLblTitulo.weightx = 1.0;
        constraintLblTitulo.weighty = 0.0;
        constraintLblTitulo.ipadx = 0;
        constraintLblTitulo.ipady = 0;
        constraintLblTitulo.gridwidth = GridBagConstraints.REMAINDER;
        constraintLblTitulo.gridheight = 1;
        constraintLblTitulo.gridx = 0;
        constraintLblTitulo.gridy = 0;
        constraintLblTitulo.fill = GridBagConstraints.BOTH;
        constraintLblTitulo.gridy = 0;
        lblTitulo = new JLabel();
        lblTitulo.setText("TITULO");
        lblTitulo.setFont(new Font("Tahoma", Font.BOLD, 11));
        // Description cell: row 1, column 0. Its weighty of 1.0 gives it all extra height, and
        // ipadx 348 makes its width at least the text pane's minimum plus 348 pixels.
        GridBagConstraints constraintTxtAjudaDescricao = new GridBagConstraints();
        constraintTxtAjudaDescricao.fill = GridBagConstraints.BOTH;
        constraintTxtAjudaDescricao.gridy = 1;
        constraintTxtAjudaDescricao.ipadx = 348;
        constraintTxtAjudaDescricao.ipady = 0;
        constraintTxtAjudaDescricao.weightx = 1.0;
        constraintTxtAjudaDescricao.weighty = 1.0;
        constraintTxtAjudaDescricao.gridheight = 1;
        constraintTxtAjudaDescricao.gridwidth = 1;
        constraintTxtAjudaDescricao.insets = new Insets(0, 5, 5, 5);
        constraintTxtAjudaDescricao.gridx = 0;
		// Icon cell: column 1, spanning rows 0 and 1. Its weightx of 0.0 means widening the panel
		// grows only column 0. Its ipadx and ipady of 32 add 32 pixels to the label's minimum size
		// in each direction.
		GridBagConstraints constraintLblImagemAjuda = new GridBagConstraints();
		constraintLblImagemAjuda.gridx = 1;
		constraintLblImagemAjuda.ipady = 32;
		constraintLblImagemAjuda.gridheight = 2;
		constraintLblImagemAjuda.gridwidth = 1;
		constraintLblImagemAjuda.ipadx = 32;
		constraintLblImagemAjuda.anchor = GridBagConstraints.NORTH;
		constraintLblImagemAjuda.fill = GridBagConstraints.VERTICAL;
		constraintLblImagemAjuda.weighty = 1.0;
		constraintLblImagemAjuda.weightx = 0.0;
		constraintLblImagemAjuda.gridy = 0;
		lblImagemAjuda = new JLabel();
		lblImagemAjuda.setHorizontalAlignment(SwingConstants.CENTER);
		// The icon is read from the classpath during construction, so the image must be packaged
		// at this resource path.
		lblImagemAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/icone_painel_ajuda.gif")));
		lblImagemAjuda.setPreferredSize(new java.awt.Dimension(48,48));
		lblImagemAjuda.setMinimumSize(new java.awt.Dimension(32,32));
		lblImagemAjuda.setMaximumSize(new java.awt.Dimension(32,32));
		lblImagemAjuda.setHorizontalTextPosition(SwingConstants.CENTER);
		lblImagemAjuda.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// This second call replaces the 48 by 48 preferred size set above, so the label's
		// preferred size ends at 32 by 32.
		lblImagemAjuda.setPreferredSize(new java.awt.Dimension(32,32));
		lblImagemAjuda.setText("");
		this.setLayout(new GridBagLayout());
		this.setPreferredSize(new java.awt.Dimension(556,65));
        this.setBackground(java.awt.Color.white);
        this.setBorder(BorderFactory.createLineBorder(Color.black, 1));
        // Each cell's position comes from its own gridx and gridy, so the order of these add calls
        // does not change where the components appear.
        this.add(lblImagemAjuda, constraintLblImagemAjuda);
		this.add(getTxtpaneAjudaDescricao(), constraintTxtAjudaDescricao);
		this.add(lblTitulo, constraintLblTitulo);
    }

    /**
     * This method initializes txtpaneAjudaDescricao
     * 
     * @return javax.swing.JTextPane
     */
    public JTextPane getTxtpaneAjudaDescricao() {
        // Created lazily, and initialize calls this method, so after construction the field is
        // non-null and getTextoAjuda and setTextoAjuda can use it directly.
        if (txtpaneAjudaDescricao == null) {
            txtpaneAjudaDescricao = new JTextPane();
            txtpaneAjudaDescricao.setEditable(false);
            txtpaneAjudaDescricao.setText("Descrição da Ajuda");
            txtpaneAjudaDescricao.setFocusable(false);
        }
        return txtpaneAjudaDescricao;
    }

    /**
     * Sets both texts; the title goes through setTitulo and so is shown upper-cased.
     */
    public void setTextos(String titulo, String ajuda) {
      this.setTitulo(titulo);
      this.setTextoAjuda(ajuda);
    }

    public void setTitulo( String titulo ) {
        // A null title throws NullPointerException here. For example, "ajuda geral" is displayed,
        // and later returned by getTitulo, as "AJUDA GERAL".
        lblTitulo.setText( titulo.toUpperCase() );
    }
    
    public String getTitulo( ) {
        return lblTitulo.getText();
    }

	/**
	 * @return the textoAjuda
	 */
	public String getTextoAjuda() {
		return txtpaneAjudaDescricao.getText();
	}

	/**
	 * @param textoAjuda the textoAjuda to set
	 */
	public void setTextoAjuda(String textoAjuda) {
      txtpaneAjudaDescricao.setText(textoAjuda);
	}

	/**
	 * Replaces the icon loaded in initialize; the label keeps the size settings made there.
	 */
	public void setImagemAjuda( Icon imagem ) {
      this.lblImagemAjuda.setIcon(imagem);
	}

}
