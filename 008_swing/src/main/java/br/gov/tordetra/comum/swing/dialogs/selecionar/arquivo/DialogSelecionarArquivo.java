/*
 * Modal dialog for choosing one file path through a file chooser opened by the Localizar button.
 * Each constructor passes true to the superclass and then runs initialize, which builds a single
 * central row holding a label, a text field and the button. An approved chooser result is stored
 * in arquivoSelecionado and shown in the text field. Cancel clears the stored path and hides the
 * dialog, so callers read getArquivoSelecionado once the dialog is hidden, and a null value means
 * no file was chosen.
 */
package br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.swing.dialogs.padrao.JDialogPadrao;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class DialogSelecionarArquivo extends JDialogPadrao {

	private static final long serialVersionUID = -9065885344493269813L;
	private JTextField txtArquivo = null;
	private JButton btnLocalizarArquivo = null;
	private String arquivoSelecionado = null;

	public DialogSelecionarArquivo(JFrame janelaPai, String titulo, String ajuda) {
		super(janelaPai, true);
		initialize(titulo, ajuda);
	}

	public DialogSelecionarArquivo(JDialog janelaPai, String titulo, String ajuda) {
		super(janelaPai, true);
		initialize(titulo, ajuda);
	}

	/**
	 * Sets the title here and also passes titulo and ajuda to the help panel. The help panel gets
	 * a minimum width of 430, which leaves it room inside the 446-pixel-wide window.
	 */
	private void initialize(String titulo, String ajuda) {
		setSize(446, 220);
		setPreferredSize(new Dimension(1003, 200));
		setTitle(titulo);
		montarPnlPrincipal();
		getPnlAjuda().setMinimumSize(new Dimension(430, 72));
		getPnlAjuda().setTextos(titulo, ajuda);

	}

	/**
	 * Lays out one GridBag row: the label in column 0, the text field in column 1 and the button
	 * in column 2. Only the text field has weightx 1.0 and horizontal fill, so it alone takes any
	 * extra width. Calling getTxtArquivo here also creates the field that btnLocalizarArquivoClick
	 * later writes to directly.
	 */
	public void montarPnlPrincipal() {
		GridBagConstraints constraintsBtnLocalizar = new GridBagConstraints();
		constraintsBtnLocalizar.insets = new Insets(5, 5, 5, 10);
		constraintsBtnLocalizar.gridy = 0;
		constraintsBtnLocalizar.ipadx = 0;
		constraintsBtnLocalizar.ipady = 0;
		constraintsBtnLocalizar.gridx = 2;

		GridBagConstraints constraintsTxtArquivo = new GridBagConstraints();
		constraintsTxtArquivo.fill = GridBagConstraints.HORIZONTAL;
		constraintsTxtArquivo.gridwidth = 1;
		constraintsTxtArquivo.gridx = 1;
		constraintsTxtArquivo.gridy = 0;
		constraintsTxtArquivo.ipadx = 0;
		constraintsTxtArquivo.weightx = 1.0;
		constraintsTxtArquivo.insets = new Insets(5, 5, 5, 5);

		GridBagConstraints constraintsLblArquivo = new GridBagConstraints();
		constraintsLblArquivo.insets = new Insets(5, 5, 5, 5);
		constraintsLblArquivo.gridy = 0;
		constraintsLblArquivo.ipadx = 0;
		constraintsLblArquivo.gridx = 0;

		JLabel lblArquivo = new JLabel();
		lblArquivo.setHorizontalTextPosition(SwingConstants.CENTER);
		lblArquivo.setHorizontalAlignment(SwingConstants.CENTER);
		lblArquivo.setFont(new Font("Dialog", Font.BOLD, 12));
		lblArquivo.setText("Arquivo:");

		getPnlCentral().setLayout(new GridBagLayout());
		getPnlCentral().setPreferredSize(new Dimension(100, 50));
		getPnlCentral().setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		getPnlCentral().setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		getPnlCentral().setMinimumSize(new Dimension(100, 70));
		getPnlCentral().add(lblArquivo, constraintsLblArquivo);
		getPnlCentral().add(getTxtArquivo(), constraintsTxtArquivo);
		getPnlCentral().add(getBtnLocalizarArquivo(), constraintsBtnLocalizar);

	}

	/**
	 * This method initializes txtArquivo
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getTxtArquivo() {
		if (txtArquivo == null) {
			txtArquivo = new JTextField();
		}
		return txtArquivo;
	}

	/**
	 * This method initializes btnLocalizarArquivo
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBtnLocalizarArquivo() {
		if (btnLocalizarArquivo == null) {
			btnLocalizarArquivo = new JButton();
			btnLocalizarArquivo.setIcon(new ImageIcon(getClass().getResource("/icones/icones_sped/lupa.gif")));
			btnLocalizarArquivo.setText("Localizar...");
			btnLocalizarArquivo.addActionListener(e -> btnLocalizarArquivoClick());
		}
		return btnLocalizarArquivo;
	}

	public JButton getBtnOk() {
		// Returns the footer's OK button when the footer has one. Otherwise each call builds a new
		// button labelled Importar, wired to btnOkClick, and returns it without adding it to any
		// panel.
		JButton btnOk = super.getPnlRodape().getBtnOk();
		if (btnOk == null) {
			btnOk = new JButton();
			btnOk.setPreferredSize(new Dimension(87, 23));
			btnOk.setText("Importar");
			btnOk.addActionListener(e -> btnOkClick());
		}
		return btnOk;
	}

	public JButton getBtnCancelar() {
		JButton btnCancelar = super.getPnlRodape().getBtnCancelar();
		if (btnCancelar == null) {
			btnCancelar = new JButton();
			btnCancelar.setText("Cancelar");
			btnCancelar.addActionListener(e -> btnCancelarClick());
		}
		return btnCancelar;
	}

	private void btnLocalizarArquivoClick() {
		try {
			FileChooserSelecionarArquivo telaSelecionarArquivo = new FileChooserSelecionarArquivo("Arquivo Fiscal");
			// showOpenDialog blocks until the chooser closes. The path is kept only when a file is
			// selected and the result is APPROVE_OPTION, so dismissing the chooser leaves the
			// earlier path and text unchanged.
			int btnClicado = telaSelecionarArquivo.showOpenDialog(this);
			if ((telaSelecionarArquivo.getSelectedFile() != null) && (btnClicado == JFileChooser.APPROVE_OPTION)) {
				arquivoSelecionado = telaSelecionarArquivo.getSelectedFile().getPath();
				txtArquivo.setText(arquivoSelecionado);
				// Putting the caret at 0 makes a long path show its start instead of its end.
				txtArquivo.setCaretPosition(0);
			}
		} catch (HeadlessException e) {
			// In a headless environment the chooser cannot open. The exception is logged at INFO
			// and the dialog is hidden, with arquivoSelecionado left unchanged.
			LoggerComponente.getLogger().log(Level.INFO, e.getMessage(), e);
			setVisible(false);
		}

	}

	@Override
	protected void btnCancelarClick() {
		// Clearing the path before hiding lets the caller tell a cancel apart from a chosen file.
		arquivoSelecionado = null;
		setVisible(false);
	}

	/**
	 * Holds only the chooser result or the value given to setArquivoSelecionado. Text typed into
	 * txtArquivo is never read back into it.
	 */
	public String getArquivoSelecionado() {
		return arquivoSelecionado;
	}

	public void setArquivoSelecionado(String caminhoArquivoSelecionado) {
		this.arquivoSelecionado = caminhoArquivoSelecionado;
	}

}
