/*
 * Shows messages, confirmations, text prompts and error reports in modal JOptionPane dialogs, most
 * of them parented to the main window stored by atribuirJanelaPrincipal. Callers share one
 * instance obtained from obterUnicaInstancia, and atribuirJanelaPrincipal should be called first,
 * because until then the parent passed to JOptionPane is null. The simple overloads funnel into
 * exibirMensagem or showOptionDialog, and warnings and confirmations share the AVISO title. The
 * richer dialogs pass a custom panel as the message. Checkbox panels are read back after the modal
 * call returns, while the error panels carry their own buttons or clickable labels that close
 * their window, copy text through CopiarToClipboard or send a report through an IEnviarLog.
 */
package br.gov.tordetra.comum.swing.exibirmensagem;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.swing.tratamentoerros.IEnviarLog;
import br.gov.tordetra.comum.swing.tratamentoerros.RelatorioErrosSistema;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Method;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

/**
* Classe responsável pela exibição de mensagens nas requisições do componente.
*
*/
public class ExibirMensagem implements IExibirMensagem {

	/**
	 * Shared title for warnings, confirmations and the checkbox dialogs.
	 */
	private static final String AVISO = "Aviso";

	/**
	 * Font family used by the labels and the report text area of the error panel.
	 */
	private static final String ARIAL = "Arial";

	/**
	 * Referência ao <i>singleton</i> desta classe.
	 */
	private static ExibirMensagem unicaInstancia = null;

	/**
	 * Parent of every dialog opened without an explicit parent, and also of the result messages
	 * shown by the inner panels, which read it through the enclosing instance. It stays null until
	 * atribuirJanelaPrincipal is called.
	 */
	private Component aJanelaPrincipal;

	/**
	 * Obtem a única instância desta classe.
	 * @return Única instância desta classe.
	 */
	public static ExibirMensagem obterUnicaInstancia() {
		// The instance is created on the first call and the same object is returned on every later
		// call.
		if (unicaInstancia == null) {
			unicaInstancia = new ExibirMensagem();
		}
		return unicaInstancia;
	}

	/**
	 * Procura o GlassPane utilizando introspecção. Caso não exista, cria um painel invisível no lugar.
	 */
	private Component getGlassPane(Component componente) {
		// The lookup goes by method name, so any component class with a public no-argument
		// getGlassPane works, whatever its type.
		Method metodoGlassPane = null;
		try {
			// getMethod throws when the class has no such method, and a null component makes
			// getClass throw. Both cases land in the catch below.
			metodoGlassPane = componente.getClass().getMethod("getGlassPane");
			if (metodoGlassPane != null) {
				return (Component) metodoGlassPane.invoke(componente);
			}
		} catch (Exception e) {
			// A failed lookup is logged at INFO only and is not passed to the caller, so the
			// fallback below is used instead.
			LoggerComponente.getLogger().log(Level.INFO, e.getMessage(), e);
		}

		// The fallback is an invisible filler that belongs to no window, so callers can call
		// setVisible on the result either way and nothing appears on screen.
		return Box.createGlue();
	}

	@Override
	public void atribuirJanelaPrincipal (Component janelaPrincipal) {
		// The reference is kept, not copied, and replacing it changes the parent of every later
		// dialog opened by the overloads that take no parent.
		this.aJanelaPrincipal = janelaPrincipal;
	}

	@Override
	public void exibirMensagem(String mensagem, String titulo, int tipoMensagem) {
		// The call is modal and returns only after the user closes the dialog.
		JOptionPane.showMessageDialog(aJanelaPrincipal, mensagem, titulo, tipoMensagem);
	}

	@Override
	public void exibirMensagem(JDialog janelaPai, String mensagem, String titulo, int tipoMensagem) {
		JOptionPane.showMessageDialog(janelaPai, mensagem, titulo, tipoMensagem);
	}

	@Override
	public void exibirMensagemSucesso(String mensagem) {
		exibirMensagem(mensagem, "Mensagem", JOptionPane.INFORMATION_MESSAGE);
	}

	@Override
	public void exibirMensagemSucesso(String mensagem, String titulo) {
		exibirMensagem(mensagem, titulo, JOptionPane.INFORMATION_MESSAGE);
	}

	@Override
	public void exibirMensagemAviso(String mensagem) {
		exibirMensagem(mensagem, AVISO, JOptionPane.WARNING_MESSAGE);
	}

	@Override
	public void exibirMensagemAviso(JDialog janelaPai, String mensagem) {
		exibirMensagem(janelaPai, mensagem, AVISO, JOptionPane.WARNING_MESSAGE);
	}

	@Override
	public int solicitarConfirmacao(String mensagem) {
		return solicitarConfirmacao(aJanelaPrincipal, mensagem);
	}

	/**
	 * Pede a confirmação de uma pergunta com um sistema de overlay via glass pane.
	 *
	 */
	@Override
	public int solicitarConfirmacaoComGlassPane(String mensagem) {
		Component glassPane = getGlassPane(aJanelaPrincipal);
		glassPane.setVisible(true);
		// showOptionDialog blocks, so the overlay stays visible for exactly as long as the
		// question is open and is hidden only once an answer comes back.
		int retorno = solicitarConfirmacao(aJanelaPrincipal, mensagem);
		glassPane.setVisible(false);

		return retorno;
	}

	@Override
	public int solicitarConfirmacao(Component janelaPai, String mensagem) {
		// Passing null options gives the standard Yes and No buttons. The result is 0 for Yes, 1
		// for No and -1 when the window is closed without a choice.
		return JOptionPane.showOptionDialog(janelaPai, mensagem,
								AVISO,
								JOptionPane.YES_NO_OPTION,
								JOptionPane.WARNING_MESSAGE,
								null,
								null,
								0);
	}

	@Override
	public int solicitarConfirmacao(String mensagem, int tipoBotoes) {
		// tipoBotoes is a JOptionPane option-type constant that picks the standard button set. The
		// result is the index of the button pressed, or -1 when the window is closed.
		return JOptionPane.showOptionDialog(aJanelaPrincipal, mensagem,
				AVISO,
				tipoBotoes,
				JOptionPane.WARNING_MESSAGE,
				null,
				null,
				0);
	}

	public String exibeInputDialog(String mensagem) {
		// Returns the typed text, or null when the user cancels or closes the prompt.
		return JOptionPane.showInputDialog(aJanelaPrincipal, mensagem, "", JOptionPane.INFORMATION_MESSAGE);
	}

	@Override
	public int solicitarConfirmacao(String mensagem, String[] textoBotoes) {
		// With a non-null textoBotoes, one button is shown per string and the result is the index
		// of the string chosen. For example, with {"Salvar", "Descartar"}, pressing Descartar
		// returns 1 and closing the window returns -1.
		return JOptionPane.showOptionDialog(aJanelaPrincipal, mensagem,
								AVISO,
								JOptionPane.YES_NO_OPTION,
								JOptionPane.WARNING_MESSAGE,
								null,
								textoBotoes,
								0);
	}

	@Override
	public void exibirMensagemErro(String mensagem) {
		exibirMensagem(mensagem, "Erro", JOptionPane.ERROR_MESSAGE);
	}

	@Override
	public boolean exibirMensagemComCheckBox(String mensagem, String mensagemCheckBox) {
		// The panel holds a label and a checkbox. Its state is still readable after the dialog
		// closes because the panel object is kept here.
		JPanel pnl = criarPainelComCheckBox(mensagem, mensagemCheckBox);
		JOptionPane.showMessageDialog(aJanelaPrincipal, pnl, AVISO,
				JOptionPane.PLAIN_MESSAGE);

		// The loop runs only after the modal dialog has returned, so it sees the state the user
		// left behind. This includes the case where the window was closed rather than confirmed.
		Component[] components = pnl.getComponents();
		for (Component c: components) {
			if (c instanceof JCheckBox) {
				return ((JCheckBox)c).isSelected();
			}
		}

		// Reached only when the panel has no checkbox.
		return false;
	}

	@Override
	public void exibirMensagemComTextArea(String titulo, String mensagem, String mensagemTextArea,
			int tipoMensagem) {
		// The two-argument constructor is used, so this panel gets no send link.
		PainelComDetalhe pnl = new PainelComDetalhe(mensagem, mensagemTextArea);
		JOptionPane.showMessageDialog(aJanelaPrincipal, pnl, titulo, tipoMensagem);
	}

	public void exibirMensagemComTextArea(String titulo, RelatorioErrosSistema relatorio,
			int tipoMensagem, IEnviarLog wsEnvioLog) {

		PainelExibicaoErro pnl = new PainelExibicaoErro(relatorio, wsEnvioLog);

		// The empty options array leaves JOptionPane with no buttons of its own. The dialog ends
		// only through the panel's buttons or the window's close control, and the returned value
		// is ignored.
		JOptionPane.showOptionDialog(aJanelaPrincipal, pnl, titulo, JOptionPane.DEFAULT_OPTION, tipoMensagem, null, new Object[] {  }, null);
	}

	/**
	 * Painel que ignora os eventos de mouse, permitindo que as subclasses
	 * tratem apenas os eventos desejados.
	 */
	abstract class JPanelComMouseListener extends JPanel implements MouseListener {
		private static final long serialVersionUID = -8820027463408290328L;
		@Override
		public void mouseClicked(MouseEvent e) {
			// Método não implementado vazio proposital
		}

		@Override
		public void mousePressed(MouseEvent e) {
			// Método não implementado vazio proposital
		}

		@Override
		public void mouseReleased(MouseEvent e) {
			// Método não implementado vazio proposital
		}

		@Override
		public void mouseEntered(MouseEvent e) {
			// Método não implementado vazio proposital
		}

		@Override
		public void mouseExited(MouseEvent e) {
			// Método não implementado vazio proposital
		}
	}

	/**
	 * Representa um painel customizado para exibir o Detalhe de um Erro
	 *
	 */
	public class PainelExibicaoErro extends JPanelComMouseListener {

		private static final long serialVersionUID = 1247815343664012356L;

		/**
		 * Holds the user's own account of the failure, which enviarRelBTActionPerformed copies
		 * into the report before sending it.
		 */
		private JTextArea relatoUsuarioTA;
		private transient IEnviarLog wsEnvioLog;
		private transient RelatorioErrosSistema relatorioErro;

		/**
		 * Shared by the five explanatory labels below the headline.
		 */
		private final Font tipoFonteNormal = new Font(ARIAL, Font.PLAIN, 12);

		/**
		 * Both fields must be assigned before initComponents, because building the labels reads
		 * relatorioErro.
		 */
		public PainelExibicaoErro(RelatorioErrosSistema relatorio, IEnviarLog wsEnvioLog) {
			super();
			this.relatorioErro = relatorio;
			this.wsEnvioLog = wsEnvioLog;

			initComponents();
		}

		private void detalhesBTActionPerformed() {
			// Opens a second modal dialog on top of this one, parented to this panel, with the
			// stack trace and its header. Closing it returns the user to the report dialog.
			JPanel p = new PainelExibicaoDetalheErro(relatorioErro.getStackTraceComCabec());

			JOptionPane.showOptionDialog(this, p, "Erro",
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.ERROR_MESSAGE,
					null,
					new Object[] {  },
					null);
		}

		private void naoEnviarBTActionPerformed() {
			Window w = SwingUtilities.getWindowAncestor(this);
			// Hiding the modal window ends the showOptionDialog call that opened it, so the report
			// is left unsent.
			w.setVisible(false);
		}

		private void enviarRelBTActionPerformed() {
			// The wait cursor is set before the send and reset right after it. The send runs on
			// the thread that handles the click, so the panel does not respond until it returns.
			this.setCursor(new Cursor(Cursor.WAIT_CURSOR));

			// The text typed by the user is stored in the report before toWebService builds the
			// text that is sent.
			relatorioErro.setRelatoUsuario(relatoUsuarioTA.getText());

			String retorno = wsEnvioLog.enviarLog(relatorioErro.toWebService());
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// A reply of "0" counts as success and closes the report window. Any other reply keeps
			// the window open, so the user can try again or choose Não Enviar.
			if (retorno.equals("0")) {
				JOptionPane.showMessageDialog(aJanelaPrincipal, "Relatório enviado com sucesso!");
				Window w = SwingUtilities.getWindowAncestor(this);
				w.dispose();
			} else {
				JOptionPane.showMessageDialog(aJanelaPrincipal, "Serviço indisponível para envio do relatório de erro!", "Erro", JOptionPane.ERROR_MESSAGE);
			}
		}

		/**
		 * Builds the headline, the explanatory labels, the report text area and the three buttons,
		 * wiring each button to one of the handlers above.
		 */
		private void initComponents() {
			JScrollPane erroScrollPanel = new JScrollPane();
			relatoUsuarioTA = new JTextArea();
			JLabel tituloLB = new JLabel();
			JLabel msg1LB = new JLabel();
			JLabel msg2LB = new JLabel();
			JLabel msg3LB = new JLabel();
			JLabel msg4LB = new JLabel();
			JLabel msg5LB = new JLabel();
			JLabel msg6LB = new JLabel();
			JButton detalhesBT = new JButton();
			JPanel botoesPanel = new JPanel();
			JButton naoEnviarBT = new JButton();
			JButton enviarRelBT = new JButton();

			tituloLB.setFont(new Font(ARIAL, Font.BOLD, 18));
			tituloLB.setText("Atenção");

			msg1LB.setFont(new Font(ARIAL, Font.BOLD, 12));
			// When the report has no handled message, a generic text about a critical error is
			// shown instead.
			String msg = (relatorioErro.getMsgTratadaErro() != null) ? relatorioErro.getMsgTratadaErro() : "Ocorreu um erro crítico na aplicação.";
			msg1LB.setText(msg);

			msg2LB.setFont(tipoFonteNormal);
			msg2LB.setText("A aplicação não conseguiu completar a operação desejada.");

			msg3LB.setFont(tipoFonteNormal);
			msg3LB.setText("Foi gerado um relatório do problema. Para visualizá-lo, acione a opção \"Detalhes\".");

			msg4LB.setFont(tipoFonteNormal);
			msg4LB.setText("É possível enviar o relatório para análise, acionando a opção \"Enviar Relatório de Erros\".");

			msg5LB.setFont(tipoFonteNormal);
			msg5LB.setText("Não será coletada nenhuma informação pessoal ou fiscal do usuário ou da pessoa jurídica.");

			msg6LB.setFont(tipoFonteNormal);
			msg6LB.setText("Favor preencher o campo abaixo com um relato detalhado da operação realizada");

			relatoUsuarioTA.setColumns(20);
			relatoUsuarioTA.setRows(5);
			relatoUsuarioTA.setLineWrap(true);
			relatoUsuarioTA.setFont(new Font(ARIAL, Font.PLAIN, 12));
			erroScrollPanel.setViewportView(relatoUsuarioTA);

			detalhesBT.setText("Detalhes");
			detalhesBT.addActionListener(e -> detalhesBTActionPerformed());

			naoEnviarBT.setText("Não Enviar");
			naoEnviarBT.addActionListener(e -> naoEnviarBTActionPerformed());

			enviarRelBT.setText("Enviar Relatório de Erros");
			enviarRelBT.addActionListener(e -> enviarRelBTActionPerformed());

			botoesPanel.setBorder(BorderFactory.createEtchedBorder());

			GroupLayout botoesPanelLayout = new GroupLayout(botoesPanel);
			botoesPanel.setLayout(botoesPanelLayout);
			// The button bar uses fixed gaps and widths: 102 + 102 + 78 + 185 = 467 px up to the
			// end of the send button. The trailing container gap absorbs any extra width.
			botoesPanelLayout.setHorizontalGroup(
					botoesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(botoesPanelLayout.createSequentialGroup()
					.addGap(102, 102, 102)
					.addComponent(naoEnviarBT, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
					.addGap(78, 78, 78)
					.addComponent(enviarRelBT, GroupLayout.PREFERRED_SIZE, 185, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
			botoesPanelLayout.setVerticalGroup(
					botoesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(botoesPanelLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(botoesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(naoEnviarBT)
						.addComponent(enviarRelBT))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

			GroupLayout layout = new GroupLayout(this);
			this.setLayout(layout);
			// msg6LB is fixed at 506 px, the text area at 548 px and Detalhes at 97 px. The 80 px
			// title is pushed 226 px from the left edge, and at least 40 px of trailing gap
			// remains.
			layout.setHorizontalGroup(
					layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(botoesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
							.addComponent(msg1LB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(msg2LB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(msg3LB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(msg4LB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(msg5LB, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(msg6LB, GroupLayout.PREFERRED_SIZE, 506, GroupLayout.PREFERRED_SIZE))
						.addComponent(erroScrollPanel, GroupLayout.PREFERRED_SIZE, 548, GroupLayout.PREFERRED_SIZE)
						.addGroup(layout.createSequentialGroup()
							.addGap(226, 226, 226)
							.addComponent(tituloLB, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
						.addComponent(detalhesBT, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE))
					.addContainerGap(40, Short.MAX_VALUE)));
			// Top-to-bottom order: title, headline, explanatory lines, the prompt for the user's
			// account, the text area, Detalhes and finally the button bar, which takes any extra
			// height.
			layout.setVerticalGroup(
					layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addComponent(tituloLB)
					.addGap(26, 26, 26)
					.addComponent(msg1LB)
					.addGap(18, 18, 18)
					.addComponent(msg2LB)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(msg3LB)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(msg4LB)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(msg5LB)
					.addGap(24, 24, 24)
					.addComponent(msg6LB)
					.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
					.addComponent(erroScrollPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(detalhesBT)
					.addGap(26, 26, 26)
					.addComponent(botoesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addContainerGap()));
		}
	}

	/**
	 * Representa um painel customizado para exibir o Detalhe de um Erro
	 *
	 */
	public class PainelExibicaoDetalheErro extends JPanelComMouseListener {

		private static final long serialVersionUID = -5140273559483858460L;

		private JTextArea erroTA;
		private transient CopiarToClipboard copiarClipboard = new CopiarToClipboard();

		/**
		 * initComponents must run before setText because it is what creates erroTA. Reversing the
		 * two calls would leave erroTA null.
		 */
		public PainelExibicaoDetalheErro(String mensagem) {
			super();

			initComponents();

			erroTA.setText(mensagem);
		}

		private void copiarBTActionPerformed() {
			// Copies the whole trace, not just a selection.
			copiarClipboard.copiarParaClipboard(erroTA.getText());
		}

		private void fecharBTActionPerformed() {
			Window w = SwingUtilities.getWindowAncestor(this);
			// Hides the modal detail window, so the showOptionDialog that opened it returns and
			// control goes back to the report dialog.
			w.setVisible(false);
		}

		private void initComponents() {

			JScrollPane scrollPanel = new JScrollPane();
			erroTA = new JTextArea();
			JPanel panelBotoes = new JPanel();
			JButton copiarBT = new JButton();
			JButton fecharBT = new JButton();

			erroTA.setColumns(20);
			erroTA.setRows(5);
			erroTA.setLineWrap(true);
			// The text area is read-only but selectable, so the trace can still be copied by hand.
			erroTA.setEditable(false);
			scrollPanel.setViewportView(erroTA);

			panelBotoes.setBorder(BorderFactory.createEtchedBorder());

			copiarBT.setText("Copiar");
			copiarBT.addActionListener(e -> copiarBTActionPerformed());

			fecharBT.setText("Fechar");
			fecharBT.addActionListener(e -> fecharBTActionPerformed());

			GroupLayout panelBotoesLayout = new GroupLayout(panelBotoes);
			panelBotoes.setLayout(panelBotoesLayout);
			// The horizontal spacing is 127 + 102 + 117 + 101 = 447 px, plus a trailing gap of at
			// least 130 px.
			panelBotoesLayout.setHorizontalGroup(
					panelBotoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(panelBotoesLayout.createSequentialGroup()
					.addGap(127, 127, 127)
					.addComponent(copiarBT, GroupLayout.PREFERRED_SIZE, 102, GroupLayout.PREFERRED_SIZE)
					.addGap(117, 117, 117)
					.addComponent(fecharBT, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(130, Short.MAX_VALUE)));
			panelBotoesLayout.setVerticalGroup(
					panelBotoesLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(panelBotoesLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(panelBotoesLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(copiarBT)
						.addComponent(fecharBT))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

			GroupLayout layout = new GroupLayout(this);
			this.setLayout(layout);
			layout.setHorizontalGroup(
					layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addComponent(scrollPanel)
						.addComponent(panelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addContainerGap(40, Short.MAX_VALUE)));
			// The trace area has a fixed height of 357 px, and the button bar sits 10 px below it.
			layout.setVerticalGroup(
					layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
					.addContainerGap()
					.addComponent(scrollPanel, GroupLayout.PREFERRED_SIZE, 357, GroupLayout.PREFERRED_SIZE)
					.addGap(10, 10, 10)
					.addComponent(panelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
		}
	}

	/**
	 * Representa um painel customizado para exibir o Detalhe de um Erro
	 *
	 */
	public class PainelComDetalhe extends JPanelComMouseListener {

		private static final long serialVersionUID = 7054797141886510628L;
		/**
		 * Starts as true to match the hidden scroll pane and the hidden Copiar link set up in the
		 * constructor.
		 */
		private boolean detalhesOcultos = true;
		private JTextArea txtArea;
		private JScrollPane scroll;
		private transient CopiarToClipboard copiarClipboard = new CopiarToClipboard();
		private JLabel linkDetalhe;
		private JLabel linkCopiar;
		/**
		 * wsEnvioLog, linkEnviarLog and mensagemWs are set only by the four-argument constructor.
		 * With the two-argument constructor they stay null.
		 */
		private transient IEnviarLog wsEnvioLog;
		private JLabel linkEnviarLog;
		private String mensagemWs;

		public PainelComDetalhe(String mensagem, String msgDetalheErro, IEnviarLog wsEnvioLog, String mensagemWs) {
			// Builds the base panel first, then adds the send link in grid cell (1,3), below the
			// text area, so it does not cover linkCopiar in cell (1,1).
			this(mensagem, msgDetalheErro);

			GridBagConstraints constraintLblEnviarLog = new GridBagConstraints();
			constraintLblEnviarLog.gridx = 1;
			constraintLblEnviarLog.gridy = 3;
			constraintLblEnviarLog.weightx = 1;
			constraintLblEnviarLog.anchor = GridBagConstraints.EAST;
			constraintLblEnviarLog.fill = GridBagConstraints.HORIZONTAL;
			constraintLblEnviarLog.insets = new Insets(5, 5, 5, 5);
			linkEnviarLog = new JLabel("<html><u><font color='#0000ff'>Enviar relatório do erro</font></u></html>");
			linkEnviarLog.addMouseListener(this);
			add(linkEnviarLog, constraintLblEnviarLog);

			this.wsEnvioLog = wsEnvioLog;
			this.mensagemWs = mensagemWs;
		}

		/**
		 * Grid layout: row 0 holds the message across both columns, row 1 holds the details link
		 * on the left and the copy link on the right, and row 2 holds the text area across both
		 * columns. The text area takes all spare space, and the preferred size starts at 550 by
		 * 100 px.
		 */
		public PainelComDetalhe(String mensagem, String msgDetalheErro) {
			super();
			super.setLayout(new GridBagLayout());
			super.setPreferredSize(new Dimension(550, 100));
			GridBagConstraints constraintLbl = new GridBagConstraints();
			constraintLbl.gridx = 0;
			constraintLbl.gridy = 0;
			constraintLbl.weightx = 1;
			constraintLbl.gridwidth = 2;
			constraintLbl.anchor = GridBagConstraints.NORTH;
			constraintLbl.fill = GridBagConstraints.HORIZONTAL;
			constraintLbl.insets = new Insets(5, 5, 5, 5);
			add(new JLabel(mensagem), constraintLbl);

			GridBagConstraints constraintLblDetalhe = new GridBagConstraints();
			constraintLblDetalhe.gridx = 0;
			constraintLblDetalhe.gridy = 1;
			constraintLblDetalhe.weightx = 1;
			constraintLblDetalhe.anchor = GridBagConstraints.WEST;
			constraintLblDetalhe.fill = GridBagConstraints.HORIZONTAL;
			constraintLblDetalhe.insets = new Insets(5, 5, 5, 5);
			linkDetalhe = new JLabel("<html><u> <font color='#0000ff'>Exibir detalhes do erro</font></u></html>");
			linkDetalhe.addMouseListener(this);
			add(linkDetalhe, constraintLblDetalhe);

			GridBagConstraints constraintLblCopiar = new GridBagConstraints();
			constraintLblCopiar.gridx = 1;
			constraintLblCopiar.gridy = 1;
			constraintLblCopiar.weightx = 1;
			constraintLblCopiar.anchor = GridBagConstraints.EAST;
			constraintLblCopiar.insets = new Insets(5, 5, 5, 5);
			linkCopiar = new JLabel("<html><u> <font color='#0000ff'>Copiar</font></u></html>");
			// The copy link stays hidden until the details are expanded, and it is hidden again
			// whenever they collapse.
			linkCopiar.setVisible(false);
			linkCopiar.addMouseListener(this);
			add(linkCopiar, constraintLblCopiar);

			GridBagConstraints constraintTxtArea = new GridBagConstraints();
			constraintTxtArea.gridx = 0;
			constraintTxtArea.gridy = 2;
			constraintTxtArea.gridwidth = 2;
			constraintTxtArea.weightx = 1;
			constraintTxtArea.weighty = 1;
			constraintTxtArea.fill = GridBagConstraints.BOTH;
			constraintTxtArea.insets = new Insets(5, 5, 5, 5);

			txtArea = new JTextArea(msgDetalheErro);
			txtArea.setLineWrap(true);
			// A small monospaced font keeps the columns of the error detail aligned.
			txtArea.setFont(new Font("Courier", Font.PLAIN, 10));
			txtArea.setEditable(false);
			scroll = new JScrollPane(txtArea);
			scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

			// The scroll pane starts hidden, matching detalhesOcultos. Its grid cell still exists,
			// which is why the window is resized when the details are toggled.
			scroll.setVisible(false);

			add(scroll, constraintTxtArea);
		}

		@Override
		public void mouseClicked(MouseEvent e) {
			// detalhesOcultos is true while the details are hidden. Each click flips it, swaps the link
			// text, shows or hides the scroll pane and the "Copiar" link, and grows or shrinks the
			// window by 150 px. Both branches must stay symmetric, or repeated toggling drifts the
			// window height. For example, 250 px becomes 400 px and then 250 px again.
			if (e.getComponent().equals(linkDetalhe)) {
				if (detalhesOcultos) {
					detalhesOcultos = false;
					((JLabel)e.getComponent()).setText("<html><u> <font color='#0000ff'>Ocultar detalhes do erro</font></u></html>");
					scroll.setVisible(true);
					Dimension dimensao = SwingUtilities.getWindowAncestor(this).getSize();
					dimensao.height += 150;
					SwingUtilities.getWindowAncestor(this).setSize(dimensao);
					linkCopiar.setVisible(true);
				} else {
					detalhesOcultos = true;
					((JLabel)e.getComponent()).setText("<html><u> <font color='#0000ff'>Exibir detalhes do erro</font></u></html>");
					scroll.setVisible(false);
					Dimension dimensao = SwingUtilities.getWindowAncestor(this).getSize();
					dimensao.height -= 150;
					SwingUtilities.getWindowAncestor(this).setSize(dimensao);
					linkCopiar.setVisible(false);
				}
			} else if (e.getComponent().equals(linkEnviarLog)) {
				// The send runs on the thread that handles the click. A reply of "0" means
				// success, and in both outcomes the panel's window stays open.
				String retorno = wsEnvioLog.enviarLog(mensagemWs);
				if (retorno.equals("0")) {
					JOptionPane.showMessageDialog(aJanelaPrincipal, "Relatório enviado com sucesso!");
				} else {
					JOptionPane.showMessageDialog(aJanelaPrincipal, "Serviço indisponível para envio do relatório de erro!", "Erro", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				// Copies the full detail text, which is visible whenever this link is, because
				// both are shown together.
				copiarClipboard.copiarParaClipboard(txtArea.getText());
			}
		}
	}

	/**
	 * Puts text on the system clipboard as a StringSelection and registers itself as its owner.
	 * Losing ownership, for example when another program copies something, needs no action here.
	 */
	public class CopiarToClipboard implements ClipboardOwner {

	  @Override
	  public void lostOwnership( Clipboard clipboard, Transferable contents) {
		  // Método não implementado vazio proposital
	  }

	  public void copiarParaClipboard(String texto) {
	    StringSelection stringSelection = new StringSelection(texto);
	    Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	    // Replaces whatever the system clipboard held before.
	    clipboard.setContents(stringSelection, this);
	  }
	}

	/**
	 * Classe representativa da seleção feita na Opção de confirmação possuindo o estado do CheckBox e a
	 * opção escolhida
	 *
	 */
	public class SelecaoOptionPane {

		/**
		 * The raw JOptionPane result: a button index, or -1 when the window was closed.
		 */
		private int opcao;
		/**
		 * The checkbox state read after the dialog closed.
		 */
		private boolean checkBoxMarcado;

		public int getOpcao() {
			return opcao;
		}
		public void setOpcao(int opcao) {
			this.opcao = opcao;
		}
		public boolean isCheckBoxMarcado() {
			return checkBoxMarcado;
		}
		public void setCheckBoxMarcado(boolean checkBoxMarcado) {
			this.checkBoxMarcado = checkBoxMarcado;
		}

	}

	@Override
	public SelecaoOptionPane solicitarConfirmacaoComCheckBox(String mensagem, String mensagemCheckBox) {
		JPanel pnl = criarPainelComCheckBox(mensagem, mensagemCheckBox);
		boolean checkBoxSelecionado = false;
		// DEFAULT_OPTION with showConfirmDialog shows a single OK button, so opcao is 0 for OK and
		// -1 when the window is closed.
		int opcao = JOptionPane.showConfirmDialog(aJanelaPrincipal, pnl, AVISO,
				JOptionPane.DEFAULT_OPTION);
		// The scan runs after the modal call returns and stops at the first checkbox. The panel
		// has only one, created by criarPainelComCheckBox.
		Component[] components = pnl.getComponents();
		for (Component c: components) {
			if (c instanceof JCheckBox) {
				checkBoxSelecionado = ((JCheckBox)c).isSelected();
				break;
			}
		}

		SelecaoOptionPane selecaoUsuario = new SelecaoOptionPane();
		selecaoUsuario.setOpcao(opcao);
		selecaoUsuario.setCheckBoxMarcado(checkBoxSelecionado);

		return selecaoUsuario;
	}

	/**
	 * The panel has two rows: the message label in row 0 and the checkbox in row 1, with a 10 px
	 * top inset. Both stretch across the width. The checkbox is not returned on its own, so
	 * callers find it by scanning the panel's children for its type.
	 */
	private JPanel criarPainelComCheckBox(String mensagem,
			String mensagemCheckBox) {

		JPanel pnl = new JPanel();
		pnl.setLayout(new GridBagLayout());

		GridBagConstraints constraintLbl = new GridBagConstraints();
		constraintLbl.gridx = 0;
		constraintLbl.gridy = 0;
		constraintLbl.weightx = 1.0;
		constraintLbl.fill = GridBagConstraints.HORIZONTAL;
		constraintLbl.insets = new Insets(5,5,5,5);

		GridBagConstraints constraintChkBox = new GridBagConstraints();
		constraintChkBox.gridx = 0;
		constraintChkBox.gridy = 1;
		constraintChkBox.weightx = 1.0;
		constraintChkBox.fill = GridBagConstraints.HORIZONTAL;
		constraintChkBox.insets = new Insets(10,5,0,5);

		JLabel lbl = new JLabel(mensagem);
		JCheckBox chk = new JCheckBox(mensagemCheckBox);

		pnl.add(lbl, constraintLbl);
		pnl.add(chk, constraintChkBox);

		return pnl;
	}
}
