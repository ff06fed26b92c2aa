/*
 * Builds a fixed-size white help banner with GridBagLayout: a bold title label on the top row, a
 * read-only description text pane below it, and an image button in a second column spanning both
 * rows. The constructors differ only in the left and right insets they pass to initialize, which
 * wires all three components. Afterwards callers change the title, description and icon through
 * the setters, and alterarRecuoDosTitulos moves the left edge of the title and description
 * together.
 */
package br.gov.tordetra.comum.swing.paineis.synth;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

public class PainelAjuda extends JPanel {

	private static final long serialVersionUID = -5757734566393534287L;
	
	private JLabel lblImagemAjuda = null;
	private JButton btnImagemAjuda = null;
	private JTextPane txtpaneAjudaDescricao = null;
	private JLabel lblTitulo = null;

	/**
	 * The default right inset of 105 on the title equals the 105-pixel width of the image button,
	 * so the title starts 5 pixels from the left and keeps 105 pixels clear on the right.
	 */
	public PainelAjuda() {
		initialize(5, 105);
	}

	public PainelAjuda(int recuoEsquerda, int recuoDireita) {
		initialize(recuoEsquerda, recuoDireita);
	}

	public PainelAjuda(int recuoEsquerda) {
		initialize(recuoEsquerda);
	}

	private void initialize(int recuoEsquerda) {
		// Recua apenas a margem esquerda do componente deixando
		// a margem direita com o valor 5
		this.initialize(recuoEsquerda, 5);
	}

	private void initialize(int recuoEsquerda, int recuoDireita) {

		GridBagConstraints constraintLblTitulo = new GridBagConstraints();
		constraintLblTitulo.gridx = 0;
		constraintLblTitulo.anchor = GridBagConstraints.NORTH;
		constraintLblTitulo.fill = GridBagConstraints.NONE;
		constraintLblTitulo.insets = new Insets(5, recuoEsquerda, 0, recuoDireita);
		constraintLblTitulo.weightx = 1.0;
		constraintLblTitulo.weighty = 0;
		constraintLblTitulo.ipadx = 0;
		constraintLblTitulo.ipady = 0;
		constraintLblTitulo.gridwidth = GridBagConstraints.REMAINDER;
		constraintLblTitulo.gridheight = 1;
		constraintLblTitulo.gridy = 0;
		// This later assignment overrides the NONE set above, so the title label stretches to fill
		// its cell.
		constraintLblTitulo.fill = GridBagConstraints.BOTH;

		lblTitulo = new JLabel();
		lblTitulo.setText("TITULO");
		lblTitulo.setFont(new Font("Tahoma", Font.BOLD, 13));

		GridBagConstraints constraintTxtAjudaDescricao = new GridBagConstraints();
		constraintTxtAjudaDescricao.fill = GridBagConstraints.BOTH;
		constraintTxtAjudaDescricao.gridy = 1;
		// Makes the description column 348 pixels wider than the pane's own minimum and preferred
		// width as GridBagLayout computes them.
		constraintTxtAjudaDescricao.ipadx = 348;
		constraintTxtAjudaDescricao.ipady = 0;
		constraintTxtAjudaDescricao.weightx = 1.0;
		constraintTxtAjudaDescricao.weighty = 1.0;
		constraintTxtAjudaDescricao.gridheight = 1;
		constraintTxtAjudaDescricao.gridwidth = 1;
		constraintTxtAjudaDescricao.insets = new Insets(0, recuoEsquerda, 5, 5);
		constraintTxtAjudaDescricao.gridx = 0;

		GridBagConstraints constraintBtnImagemAjuda = new GridBagConstraints();
		constraintBtnImagemAjuda.gridx = 1;
		constraintBtnImagemAjuda.gridy = 0;
		// Spanning rows 0 and 1 keeps the image button beside both the title and the description,
		// and zero weights stop it from taking spare space.
		constraintBtnImagemAjuda.gridheight = 2;
		constraintBtnImagemAjuda.gridwidth = 1;
		constraintBtnImagemAjuda.anchor = GridBagConstraints.CENTER;
		constraintBtnImagemAjuda.weighty = 0.0;
		constraintBtnImagemAjuda.weightx = 0.0;

		btnImagemAjuda = new JButton();
		btnImagemAjuda.setName("btnImagemAjuda");
		btnImagemAjuda.setHorizontalAlignment(SwingConstants.CENTER);
		btnImagemAjuda.setPreferredSize(new java.awt.Dimension(105, 47));
		btnImagemAjuda.setMinimumSize(new java.awt.Dimension(105, 47));
		btnImagemAjuda.setMaximumSize(new java.awt.Dimension(105, 47));
		btnImagemAjuda.setText("");
		btnImagemAjuda.setBorderPainted(false);

		this.setLayout(new GridBagLayout());
		this.setPreferredSize(new java.awt.Dimension(556, 70));
		this.setMinimumSize(new java.awt.Dimension(556, 70));
		this.setMaximumSize(new java.awt.Dimension(556, 70));
		this.setOpaque(true);
		this.setBackground(Color.WHITE);
		this.add(btnImagemAjuda, constraintBtnImagemAjuda);
		this.add(this.getTxtpaneAjudaDescricao(), constraintTxtAjudaDescricao);
		this.add(lblTitulo, constraintLblTitulo);
		this.setName("pnlAjudaEdicao");

	}

	public void alterarRecuoDosTitulos(int recuo) {

		// Assumes the layout set by initialize is still a GridBagLayout; otherwise the cast throws
		// ClassCastException.
		GridBagLayout gridbag = (GridBagLayout) this.getLayout();

		// GridBagLayout.getConstraints returns copies, so editing the insets below has no effect
		// until setConstraints stores them back. Top, bottom and right insets keep their values.
		GridBagConstraints constraintsLblTitulo = gridbag.getConstraints(this.lblTitulo);
		GridBagConstraints constraintsDescricaoAjuda = gridbag.getConstraints(this.getTxtpaneAjudaDescricao());

		Insets insetsLblTitulo = constraintsLblTitulo.insets;
		insetsLblTitulo.left = recuo;
		Insets insetsDescricao = constraintsDescricaoAjuda.insets;
		insetsDescricao.left = recuo;

		gridbag.setConstraints(lblTitulo, constraintsLblTitulo);
		gridbag.setConstraints(this.getTxtpaneAjudaDescricao(), constraintsDescricaoAjuda);

	}

	public JTextPane getTxtpaneAjudaDescricao() {

		// Created once and then reused. The pane is read-only and not focusable, so it only
		// displays the help text.
		if (txtpaneAjudaDescricao == null) {
			txtpaneAjudaDescricao = new JTextPane();
			txtpaneAjudaDescricao.setEditable(false);
			txtpaneAjudaDescricao.setOpaque(false);
			txtpaneAjudaDescricao.setText("Descrição da Ajuda");
			txtpaneAjudaDescricao.setFocusable(false);
		}
		return txtpaneAjudaDescricao;

	}

	/**
	 * Altera o título e a descrição da ajuda.
	 * 
	 * @param titulo
	 *            título, exibido em maiúsculas
	 * @param ajuda
	 *            texto da descrição da ajuda
	 */

	public void setTextos(String titulo, String ajuda) {

		this.setTitulo(titulo);
		this.setTextoAjuda(ajuda);

	}

	public void setTitulo(String titulo) {

		// Stores the title in upper case, so "Cadastro" becomes "CADASTRO" and getTitulo returns
		// the upper-case text. A null titulo throws NullPointerException.
		lblTitulo.setText(titulo.toUpperCase());

	}

	public String getTitulo() {

		return (lblTitulo.getText());

	}

	public String getTextoAjuda() {

		return (txtpaneAjudaDescricao.getText());

	}

	public void setTextoAjuda(String textoAjuda) {
		txtpaneAjudaDescricao.setText(textoAjuda);
	}

	public void setImagemAjuda(Icon imagem) {
		// A imagem da ajuda é exibida no botão, único componente de imagem do painel
		btnImagemAjuda.setIcon(imagem);
	}

}
