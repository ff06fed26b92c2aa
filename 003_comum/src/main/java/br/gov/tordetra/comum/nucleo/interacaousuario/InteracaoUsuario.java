/*
 * Swing implementation of the user-interaction contract, reached through one shared instance built
 * on first use. Warnings, errors, confirmations and text input go through the single
 * ExibirMensagem instance. The checkbox confirmation builds its own panel and shows it with
 * JOptionPane, then packs the chosen option and the checkbox state into a
 * RetornoSelecaoComMarcadorDeNaoPerguntarNovamente.
 */
package br.gov.tordetra.comum.nucleo.interacaousuario;

import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;
import br.gov.tordetra.comum.swing.exibirmensagem.ExibirMensagem;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class InteracaoUsuario implements IInteracaoUsuario {

    private static IInteracaoUsuario singleton;

    /**
     * Creates the instance on the first call; the method is synchronized so that concurrent first
     * calls cannot build two instances.
     */
    public static synchronized IInteracaoUsuario getSingleton() {
        if (singleton == null) {
            singleton = new InteracaoUsuario();
        }
        return singleton;
    }

    @Override
    public void exibirMensagemAviso(MensagensSistema mensagem) {
        ExibirMensagem.obterUnicaInstancia().exibirMensagemAviso(mensagem.getMensagem());
    }

    @Override
    public void exibirMensagemErro(MensagensSistema mensagem) {
        ExibirMensagem.obterUnicaInstancia().exibirMensagemErro(mensagem.getMensagem());
    }

    /**
     * Returns true only for YES_OPTION; any other answer, including closing the dialog, gives
     * false.
     */
    @Override
    public boolean solicitarConfirmacao(String mensagem) {
        return ExibirMensagem.obterUnicaInstancia().solicitarConfirmacao(mensagem) == JOptionPane.YES_OPTION;
    }

    @Override
    public String exibeInputDialog(String mensagem) {
        return ExibirMensagem.obterUnicaInstancia().exibeInputDialog(mensagem);
    }

    /**
     * Returns Object, so callers cast the result to
     * RetornoSelecaoComMarcadorDeNaoPerguntarNovamente. The option is JOptionPane's raw int, which
     * is CLOSED_OPTION when the window is closed without choosing.
     */
    @Override
    public Object solicitarConfirmacaoComCheckBox(String mensagem, String mensagemCheckBox) {
    	JPanel pnl = criarPainelComCheckBox(mensagem, mensagemCheckBox);
    	
    	int opcao = JOptionPane.showOptionDialog(null, pnl, "Aviso", JOptionPane.YES_NO_OPTION,
				JOptionPane.PLAIN_MESSAGE, null, null, JOptionPane.YES_OPTION);
    	
    	boolean checkBoxSelecionado = false;
    	Component[] components = pnl.getComponents();
		// The panel holds exactly one checkbox, added after the label, so the first match is that
		// checkbox.
		for (Component c : components) {
			if (c instanceof JCheckBox) {
				JCheckBox chk = (JCheckBox) c;
				checkBoxSelecionado = chk.isSelected();
				break;
			}
		}
		
		RetornoSelecaoComMarcadorDeNaoPerguntarNovamente selecaoUsuario = new RetornoSelecaoComMarcadorDeNaoPerguntarNovamente();
		selecaoUsuario.setOpcao(opcao);
		// A ticked box means do not ask again, so the flag is the inverse of the checkbox state.
		selecaoUsuario.setPerguntarNovamente(!checkBoxSelecionado);
    	
        return selecaoUsuario;
    }
    
    /**
     * Not declared by the interface, so callers holding the result of getSingleton must cast to
     * InteracaoUsuario to use it.
     */
    public boolean usuarioDesejaProsseguirComDescritorInativo() {
    	return solicitarConfirmacao(MensagensSistema.MSG_CONFIRMAR_VALIDAR_COM_DESCRITOR_NAO_ATIVO.getMensagem());
    }

	/**
	 * Puts the label on row 0 and the checkbox on row 1, both stretched to full width. The
	 * checkbox's 10-pixel top inset and zero bottom inset separate it from the label.
	 */
	private JPanel criarPainelComCheckBox(String mensagem, String mensagemCheckBox) {
		JPanel pnl = new JPanel();
		
		pnl.setLayout(new GridBagLayout());
		
		GridBagConstraints constraintLbl = new GridBagConstraints();
        constraintLbl.gridx = 0;
        constraintLbl.gridy = 0;
        constraintLbl.weightx = 1.0f;
        constraintLbl.fill = GridBagConstraints.HORIZONTAL;
        constraintLbl.insets = new Insets(5, 5, 5, 5);

        GridBagConstraints constraintChkBox = new GridBagConstraints();
        constraintChkBox.gridx = 0;
        constraintChkBox.gridy = 1;
        constraintChkBox.weightx = 1.0f;
        constraintChkBox.fill = GridBagConstraints.HORIZONTAL;
        constraintChkBox.insets = new Insets(10, 5, 0, 5);
		
		JLabel lbl = new JLabel(mensagem);
		JCheckBox chk = new JCheckBox(mensagemCheckBox);
		
		pnl.add(lbl, constraintLbl);
		pnl.add(chk, constraintChkBox);
		
		return pnl;
	}

	@Override
	public void ocorreuUmEvento(Enum codigoEvento, Object... parametros) {
	}
}
