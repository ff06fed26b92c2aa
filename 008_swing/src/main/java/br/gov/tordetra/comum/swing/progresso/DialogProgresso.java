package br.gov.tordetra.comum.swing.progresso;

import br.gov.tordetra.comum.progresso.IMostrarProgresso;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Dialog de progresso com o título da ação, uma imagem e uma barra de progresso.<BR>
 * <BR>
 * O dialog tem o tamanho fixo de 420*220px<BR>
 * <BR>
 * Possui um label com o título da ação acima da barra de progresso<BR>
 * Por padrão possui um botão Cancelar, que pode ser ocultado com naoMostrarBotaoCancelar()<BR>
 * <BR>
 * Possibilidade de não mostrar a barra de progresso. Nesse caso o dialog terá<BR>
 * o tamanho de 420*155, sem o botão cancelar, e não é fechado pelo "x"<BR>
 * Utilização do método naoMostrarBarraProgresso().<BR>
 */
public class DialogProgresso extends JDialog implements IMostrarProgresso{

	protected JPanel pnlBarraProgresso = null;
	private JLabel lblTituloAcao = null;
	
	private JButton btnCancelar = null;
	private JLabel lblImagem = null;
	private JProgressBar barraProgresso = null;
	
	protected boolean canceladoOuFechado = false;
	private WindowAdapter windowListenerFechar;
	public static final Color corProgresso = new Color(10,36,106);
	
	public DialogProgresso(Dialog janelaPai, String titulo) {
		super(janelaPai,titulo);
		initialize();
	}
	
	public DialogProgresso(JFrame janelaPai, String titulo) {
		super(janelaPai,titulo);
		initialize();
	}
	
	public DialogProgresso(Window janelaPai, String titulo) {
		super(janelaPai,titulo);
		initialize();
	}

	/**
	 * Starts at 420x220 with the cancel button and close handling active; naoMostrarBarraProgresso
	 * shrinks the dialog and turns these off.
	 */
	private void initialize() {
		this.setSize(new Dimension(420, 220));
		this.setContentPane(getPnlBarraProgresso());
		windowListenerFechar = new WindowAdapter(){
			public void windowClosing(WindowEvent e) {
				janelaFechar();
			}
		};
		this.addWindowListener(windowListenerFechar);
		// Centering is repeated after each resize, because it uses the size at the time of the
		// call.
		this.setLocationRelativeTo(this.getParent());
		this.setResizable(false);
		// getPnlBarraProgresso must have run first, since btnCancelar is created there.
		btnCancelar.setFocusable(false);
	}

	/**
	 * Uses absolute layout, so the bounds below fix each position inside the 420px width.
	 */
	private JPanel getPnlBarraProgresso() {
		if (pnlBarraProgresso == null) {
			lblImagem = new JLabel();
				lblImagem.setIcon(new ImageIcon(br.gov.tordetra.comum.swing.progresso.DialogProgresso.class.getResource("/icones/icone_progresso.gif")));
			lblImagem.setBounds(new Rectangle(180, 25, 50, 62));
			lblImagem.setText("");
			lblTituloAcao = new JLabel();
			lblTituloAcao.setText("");
			lblTituloAcao.setBounds(new Rectangle(9, 7, 384, 14));
			pnlBarraProgresso = new JPanel();
			pnlBarraProgresso.setLayout(null);
			pnlBarraProgresso.add(lblTituloAcao, null);
			pnlBarraProgresso.add(getBtnCancelar(), null);
			pnlBarraProgresso.add(lblImagem, null);
			pnlBarraProgresso.add(getBarraProgresso(), null);
		}
		return pnlBarraProgresso;
	}
	
	protected JButton getBtnCancelar(){
		if(btnCancelar == null){
			btnCancelar = new JButton();
		    btnCancelar.setText("Cancelar");			
			btnCancelar.setBounds(new Rectangle(135, 127, 138, 23));
			btnCancelar.addActionListener(new ActionListener() {				
				public void actionPerformed(ActionEvent e) {
					btnCancelarClick();
				}
			});
		}
		return btnCancelar;
	}
	
	/**
	 * Only hides the dialog and raises the flag; the running work must poll foiCanceladoOuFechado
	 * to stop.
	 */
	protected void btnCancelarClick(){
		canceladoOuFechado = true;
		// Repaints the parent at once so no stale area stays where the dialog was.
		getParent().update(this.getParent().getGraphics());
		this.setVisible(false);
	}
	
	public void setTituloAcao(String titulo){
		lblTituloAcao.setText(titulo);
		this.repaint();
	}
	
	/**
	 * objetoProcessado is ignored; only the integer value reaches the bar.
	 */
	public void setProgresso(Object objetoProcessado,int progresso){
		barraProgresso.setValue(progresso);
		this.repaint();
	}
	
	public int getProgresso(){
		return barraProgresso.getValue();
	}
	
	public boolean foiCanceladoOuFechado(){
		return canceladoOuFechado;
	}

	protected JProgressBar getBarraProgresso() {
		if(barraProgresso == null) {
			barraProgresso = new JProgressBar();
			barraProgresso.setBounds(new Rectangle(51, 92, 306, 20));
			barraProgresso.setForeground(corProgresso);
		}
		return barraProgresso;
	}
	
	/**
	 * Invoked by the "x" while the listener is registered; behaves the same as Cancelar.
	 */
	public void janelaFechar(){
		canceladoOuFechado = true;
		getParent().update(this.getParent().getGraphics());
		this.setVisible(false);
	}
	
	/**
	 * Hides without setting canceladoOuFechado, so it reads as a normal end, not a cancel. The hide
	 * goes through the event thread, after a show that the controller started there.
	 */
	public void fechar(){
		SwingUtilities.invokeLater(() -> this.setVisible(false));
	}
	/**
	 * Método que deve ser usado para <b>remover a barra de
	 * progresso do dialog</b>
	 * <li> Será exibido somente o texto do <b>TituloAcao</b>
	 *      e a imagem  
	 * 
	 */
	public void naoMostrarBarraProgresso(){
		// Also removes the close listener and disables the "x", so a wait dialog can only be
		// closed by code.
		getBarraProgresso().setVisible(false);
		getBtnCancelar().setVisible(false);		
		this.setSize(new Dimension(420, 155));
		this.setLocationRelativeTo(this.getParent());
		this.removeWindowListener(windowListenerFechar);
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	}	
	
	/**
	 * Método que deve ser usado para <b>remover apenas o botão cancelar</b>
	 * <li> Será exibido o texto do <b>TituloAcao</b> e a barra de progresso
	 */
	public void naoMostrarBotaoCancelar(){
		getBtnCancelar().setVisible(false);
		// Height 185 only drops the button row; the close listener stays active.
		this.setSize(new Dimension(420,185));
	}
	
	/**
	 * Same close lockdown as naoMostrarBarraProgresso but keeps the size and the progress bar.
	 */
	public void removerDefaultCloseOperation(){
		this.setLocationRelativeTo(this.getParent());
		this.removeWindowListener(windowListenerFechar);
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
	}
	
	/**
	 * Blocks the caller until the dialog is hidden.
	 */
	public void exibir() {
		this.setModal(true);
		this.setVisible(true);
	}
	
	public void setTitulo(String titulo) {
		this.setTitle(titulo);
	}

}
