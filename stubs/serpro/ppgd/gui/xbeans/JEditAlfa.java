package serpro.ppgd.gui.xbeans;

import javax.swing.JTextField;

import serpro.ppgd.negocio.Informacao;

/**
 * Stand-in for the host platform's alphanumeric edit field: a text field whose typed text is
 * offered as an Informacao.
 */
public class JEditAlfa extends JTextField {

	private static final long serialVersionUID = 1L;

	public Informacao getInformacao() {
		return new Informacao(getText());
	}
}
