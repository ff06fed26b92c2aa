package br.gov.tordetra.comum.swing.dialogs.padrao;

import br.gov.tordetra.comum.swing.paineis.PainelAjuda;
import br.gov.tordetra.comum.swing.paineis.PainelPadrao;
import br.gov.tordetra.comum.swing.paineis.PainelRodape;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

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
 * 
 * Janela com painel de título, painel central e rodapé para OK e CANCELAR.<br>
 * Quando o método foiCanceladoOuFechado() retornar <b>verdadeiro</b>, não deverá ser efetuado o processamento daquilo que estiver sendo trabalhado
 * nesta janela.
 * 
 * 
 */
public class JDialogPadrao extends JDialog {

	private static final long serialVersionUID = -3212960403233505390L;

	private PainelPadrao pnlPrincipal = null;

	private boolean foiCanceladoOuFechado = false;

	public JDialogPadrao(Window janelaPai, boolean modal) {
		super(janelaPai);
		this.setModal(modal);
		initialize();
	}

	/**
	 * Se uma instância de JDialogPadrao tiver como pai uma JFrame, utilize este construtor
	 * 
	 * @param janelaPai
	 * @param modal
	 */
	public JDialogPadrao(JFrame janelaPai, boolean modal) {
		super(janelaPai);
		this.setModal(modal);
		initialize();
	}

	/**
	 * Se uma instância de JDialogPadrao tiver como pai uma JDialog, utilize este construtor
	 * 
	 * @param janelaPai
	 * @param modal
	 */
	public JDialogPadrao(JDialog janelaPai, boolean modal) {
		super(janelaPai);
		this.setModal(modal);
		initialize();
	}

	public void setTextos(String titulo, String ajuda) {
		this.getPnlAjuda().setTextos(titulo, ajuda);
		this.setTitle(titulo);
	}

	/**
	 * Inicialização dos componentes e do formato da janela;
	 */
	private void initialize() {
		// Fixed size of 382 by 219 pixels with resizing disabled, so the central panel's content
		// must fit inside it.
		this.setSize(new Dimension(382, 219));
		this.setContentPane(getPnlPrincipal());
		this.setLocationRelativeTo(getParent());
		this.setResizable(false);

		registrarEscComoTeclaEscape();

		// quando a janela for fechada no "x" ou pela barra de tarefas, deve ser
		// considerada como foi cancelado
		this.addWindowListener(new java.awt.event.WindowListener() {

			public void windowActivated(java.awt.event.WindowEvent e) {
			}

			public void windowClosed(java.awt.event.WindowEvent e) {
			}

			// Only a close from the title bar or the system marks the dialog as cancelled; a call
			// to dispose() or setVisible(false) from code does not fire windowClosing.
			public void windowClosing(java.awt.event.WindowEvent e) {
				foiCanceladoOuFechado = true;
			}

			public void windowDeactivated(java.awt.event.WindowEvent e) {
			}

			public void windowDeiconified(java.awt.event.WindowEvent e) {
			}

			public void windowIconified(java.awt.event.WindowEvent e) {
			}

			public void windowOpened(java.awt.event.WindowEvent e) {
			}
		});

		getPnlRodape().registrarAcaoBotaoCancelar(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JDialogPadrao.this.btnCancelarClick();
			}
		});

		getPnlRodape().registrarAcaoBotaoOk(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JDialogPadrao.this.btnOkClick();
			}
		});
	}

	/**
	 * Registra a tecla ESC para cancelar e fechar a janela.
	 */
	private void registrarEscComoTeclaEscape() {
		Action cancelKeyAction = new AbstractAction() {

			private static final long serialVersionUID = -2736990258168245866L;

			public void actionPerformed(ActionEvent e) {
				// The flag is set before dispose() so that a caller woken by the closing of a
				// modal dialog already reads foiCanceladoOuFechado() as true.
				JDialogPadrao.this.foiCanceladoOuFechado = true;
				JDialogPadrao.this.setVisible(false);
				JDialogPadrao.this.dispose();
			}
		};

		KeyStroke cancelKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// WHEN_IN_FOCUSED_WINDOW makes ESC work whichever child component holds the focus, not
		// only the root pane.
		InputMap inputMap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		ActionMap actionMap = getRootPane().getActionMap();

		if (inputMap != null && actionMap != null) {
			inputMap.put(cancelKeyStroke, "cancelar");
			actionMap.put("cancelar", cancelKeyAction);
		}
	}

	private PainelPadrao getPnlPrincipal() {
		if (pnlPrincipal == null) {
			pnlPrincipal = new PainelPadrao();
		}
		return pnlPrincipal;
	}

	public JPanel getPnlCentral() {
		// Before initialize() runs, pnlPrincipal is still null; initialize() creates it through
		// getPnlPrincipal(), so this and the other panel getters only work after construction.
		return pnlPrincipal.getPnlCentral();
	}

	public PainelAjuda getPnlAjuda() {
		return pnlPrincipal.getPnlAjuda();
	}

	public PainelRodape getPnlRodape() {
		return pnlPrincipal.getPnlRodape();
	}

	public PainelRodape getPnlRodapeImportacao() {
		return pnlPrincipal.getPnlRodapeImportacao();
	}

	public void setJContentPane(JPanel p) {
		this.setContentPane(p);
	}

	/**
	 * Retornar <b>verdadeiro</b> sempre que a janela for fechada ou que o botão cancelar for clicado.
	 * 
	 * @return
	 */
	public boolean foiCanceladoOuFechado() {
		return foiCanceladoOuFechado;
	}

	/**
	 * Empty by default, so OK neither closes the dialog nor clears the cancelled flag; subclasses
	 * must do both.
	 */
	protected void btnOkClick() {
		//o usuario deve implementar o que deve ser feito
	}

	/**
	 * Only sets the flag and leaves the dialog open; an override that wants to close it must hide
	 * or dispose it as well.
	 */
	protected void btnCancelarClick() {
		this.foiCanceladoOuFechado = true;
	}
}
