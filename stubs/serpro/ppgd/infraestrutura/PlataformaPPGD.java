package serpro.ppgd.infraestrutura;

import javax.swing.JFrame;

/**
 * Stand-in for the host desktop platform that loads this library. It only keeps the program's
 * main window, which the calling program (or a test) sets with setJanelaPrincipal.
 */
public class PlataformaPPGD {

	private static final PlataformaPPGD PLATAFORMA = new PlataformaPPGD();

	private JFrame janelaPrincipal;

	public static PlataformaPPGD getPlataforma() {
		return PLATAFORMA;
	}

	public JFrame getJanelaPrincipal() {
		return janelaPrincipal;
	}

	public void setJanelaPrincipal(JFrame janelaPrincipal) {
		this.janelaPrincipal = janelaPrincipal;
	}
}
