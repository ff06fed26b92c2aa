package br.gov.tordetra.comum.fronteira.transmitirescrituracao;

import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Janela de visualização de relatório que, ao ser fechada, não encerra a aplicação.
 */
public class JasperViewerCustomizado extends JasperViewer {

	private static final long serialVersionUID = 1L;

	public JasperViewerCustomizado(JasperPrint jasperPrint) {
		// The false is isExitOnClose, so closing this window does not end the JVM.
		super(jasperPrint, false);
	}
}
