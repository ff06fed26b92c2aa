package br.gov.tordetra.comum.swing.dialogs.padrao.synth;

import br.gov.tordetra.comum.swing.paineis.synth.PainelAjuda;
import br.gov.tordetra.comum.swing.paineis.synth.PainelPadraoComCabecalho;
import br.gov.tordetra.comum.swing.paineis.synth.PainelRodape;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Classe responsavel por exibir um frame padrao para o sistema
 */
public class JDialogPadrao extends JDialog {

	private static final long serialVersionUID = -3212960403233505390L;

	private PainelPadraoComCabecalho pnlPrincipal = null;
	private boolean foiCanceladoOuFechado = false;

	/**
	 * Construtor da classe
	 * 
	 * @param janelaPai
	 *            Janela que chamou o dialog
	 * @param modal
	 *            Se a dialog deve ser modal
	 */
	public JDialogPadrao(Window janelaPai, boolean modal) {
		super(janelaPai);
		setModal(modal);
		initialize();
	}

	/**
	 * Construtor da classe
	 * 
	 * @param janelaPai
	 *            Janela que chamou o dialog
	 * @param modal
	 *            Se a dialog deve ser modal
	 */
	public JDialogPadrao(JFrame janelaPai, boolean modal) {
		super(janelaPai);
		setModal(modal);
		initialize();
	}

	/**
	 * Construtor da classe
	 * 
	 * @param janelaPai
	 *            Janela que chamou o dialog
	 * @param modal
	 *            Se a dialog deve ser modal
	 */
	public JDialogPadrao(JDialog janelaPai, boolean modal) {
		super(janelaPai);
		setModal(modal);
		initialize();
	}

	/**
	 * @param titulo
	 *            Titulo da janela
	 * @param ajuda
	 *            Mensagem de ajuda
	 */
	public void setTextos(String titulo, String ajuda) {
		// The same text is used for the help panel heading and the window title.
		getPnlAjuda().setTextos(titulo, ajuda);
		setTitle(titulo);
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Size is set before centering because setLocationRelativeTo places the window from its
		// current size; moving it after that call would center a zero-sized window.
		setSize(new Dimension(382, 219));
		setContentPane(getPnlPrincipal());
		setLocationRelativeTo(getParent());
		// The fixed 382x219 size holds unless a subclass resizes.
		setResizable(false);
		registrarEscComoTeclaEscape();

		// Closing from the title bar sets the flag here but calls neither btnCancelarClick nor
		// btnOkClick.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				foiCanceladoOuFechado = true;
			}
		});
		// The footer buttons only forward to the overridable hooks, so subclasses change button
		// behavior by overriding those methods rather than registering listeners again.
		getPnlRodape().registrarAcaoBotaoCancelar(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarClick();
			}

		});
		getPnlRodape().registrarAcaoBotaoOk(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkClick();
			}
		});

	}

	/**
	 * Método privado que configura a dialog para fechar ao pressionar ESC
	 */
	private void registrarEscComoTeclaEscape() {
		// ESC hides and disposes the dialog directly, marking it as cancelled first, as the other
		// JDialogPadrao does.
		Action cancelKeyAction = new AbstractAction() {

			private static final long serialVersionUID = -2736990258168245866L;

			public void actionPerformed(ActionEvent e) {
				foiCanceladoOuFechado = true;
				setVisible(false);
				dispose();
			}
		};
		KeyStroke cancelKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// WHEN_IN_FOCUSED_WINDOW makes ESC work whichever child component holds the focus.
		InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		ActionMap actionMap = getRootPane().getActionMap();
		if (inputMap != null && actionMap != null) {
			inputMap.put(cancelKeyStroke, "cancelar");
			actionMap.put("cancelar", cancelKeyAction);
		}
	}

	/**
	 * This method initializes pnlPrincipal
	 * 
	 * @return br.gov.tordetra.comum.swing.paineis.synth.PainelPadraoComCabecalho
	 */
	private PainelPadraoComCabecalho getPnlPrincipal() {
		if (pnlPrincipal == null) {
			pnlPrincipal = new PainelPadraoComCabecalho();
		}
		return pnlPrincipal;
	}

	/**
	 * @return JPanel
	 */
	public JPanel getPnlCentral() {
		// Relies on pnlPrincipal having been created by initialize. After setJContentPane these
		// getters still return the panels of the original header panel, even if it is no longer
		// shown.
		return pnlPrincipal.getPnlCentral();
	}

	/**
	 * @return PainelAjuda
	 */
	public PainelAjuda getPnlAjuda() {
		return pnlPrincipal.getPnlAjuda();
	}

	/**
	 * @return PainelRodape
	 */
	public PainelRodape getPnlRodape() {
		return pnlPrincipal.getPnlRodape();
	}

	/**
	 * @parametro JPanel
	 */
	public void setJContentPane(JPanel painel) {
		setContentPane(painel);
	}

	/**
	 * @return boolean true se a tela foi cancelada ou fechada pelo usuário
	 */
	public boolean foiCanceladoOuFechado() {
		// Set by the window-closing listener, by ESC and by the default btnCancelarClick. Nothing in this
		// class resets it to false.
		return foiCanceladoOuFechado;
	}

	/**
	 * Ação do botão OK; as classes que estendem devem sobrescrever.
	 */
	protected void btnOkClick() {
	}

	/**
	 * Ação do botão Cancelar; marca a dialog como cancelada.
	 */
	protected void btnCancelarClick() {
		foiCanceladoOuFechado = true;
	}
}
