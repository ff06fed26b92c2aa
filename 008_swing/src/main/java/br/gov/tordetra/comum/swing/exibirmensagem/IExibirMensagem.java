package br.gov.tordetra.comum.swing.exibirmensagem;

import java.awt.Component;

import javax.swing.JDialog;

/**
 * Interface para exibição de mensagem
 */
public interface IExibirMensagem {
	
	/**
	 * Atribui a janela principal da aplicação
	 * @param janelaPrincipal
	 */
	public abstract void atribuirJanelaPrincipal(Component janelaPrincipal);
	
	/**
	 * Exibe uma mensagem ao usuário
	 * @param mensagem
	 * @param titulo
	 * @param tipoMensagem
	 */
	public abstract void exibirMensagem(String mensagem, String titulo, int tipoMensagem);
	
	/**
	 * Shows a message with the given dialog as parent instead of the main window.
	 */
	public abstract void exibirMensagem(JDialog janelaPai, String mensagem, String titulo, int tipoMensagem);
	
	/**
	 * Exibe uma mensagem de sucesso ao usuário
	 * @param mensagem
	 */
	public abstract void exibirMensagemSucesso(String mensagem);
	
	
	/**
	 * Exibe uma mensagem de sucesso ao usuário
	 * @param mensagem
	 */
	public abstract void exibirMensagemSucesso(String mensagem, String titulo);
	
	/**
	 * Exibe uma mensagem de aviso ao usuário
	 * @param mensagem
	 */
	public abstract void exibirMensagemAviso(String mensagem);
	
	/**
	 * Exibe uma mensagem de aviso ao usuário
	 * @param mensagem
	 */
	public abstract void exibirMensagemAviso(JDialog janelaPai, String mensagem);
	
	/**
	 * Solicita uma confirmação do usuário
	 * @param mensagem
	 * @return
	 */
	public abstract int solicitarConfirmacao(String mensagem);
	
	/**
	 * Confirmation whose option type is given by tipo.
	 */
	public abstract int solicitarConfirmacao(String mensagem, int tipo);
	
	/**
	 * Confirmation shown while a glass pane covers the main window.
	 */
	public abstract int solicitarConfirmacaoComGlassPane(String mensagem);
	
	/**
	 * Confirmation with the given component as parent.
	 */
	public abstract int solicitarConfirmacao(Component janelaPai, String mensagem);
	
	/**
	 * Confirmation with custom button labels; the returned int identifies the button chosen.
	 */
	public abstract int solicitarConfirmacao(String mensagem, String[] botoes);
	
	public abstract void exibirMensagemErro(String mensagem);
	
	/**
	 * Returns whether the check box was ticked.
	 */
	public abstract boolean exibirMensagemComCheckBox(String mensagem, String textoCheckBox);
	
	public abstract void exibirMensagemComTextArea(String titulo, String descricao, String mensagem, int tipoMensagem);
	
	/**
	 * Returns both the chosen option and the check box state.
	 */
	public abstract ExibirMensagem.SelecaoOptionPane solicitarConfirmacaoComCheckBox(String mensagem, String textoCheckBox);

}
