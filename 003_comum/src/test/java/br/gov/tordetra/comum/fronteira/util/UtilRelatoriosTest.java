/*
 * Fills a small sample report and checks how the custom viewers arrange and name their toolbar
 * controls. One test opens the custom viewer window, runs the naming routine on it and then looks
 * controls up by the names it is expected to set. The other checks that the second viewer exposes
 * its toolbar as its own first child.
 */
package br.gov.tordetra.comum.fronteira.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import br.gov.tordetra.comum.fronteira.transmitirescrituracao.JRViewer2;
import br.gov.tordetra.comum.fronteira.transmitirescrituracao.JasperViewerCustomizado;
import br.gov.tordetra.comum.teste.UtilTesteSwing;
import br.gov.tordetra.exemplo.DataSourceExemplo;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerToolbar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(120)
class UtilRelatoriosTest {

	/**
	 * Compiles the sample template from the classpath on every call and fills it with an empty
	 * parameter map and two rows from the sample data source.
	 */
	static JasperPrint preencher() throws Exception {
		return JasperFillManager.fillReport(
				JasperCompileManager.compileReport(UtilRelatoriosTest.class.getResourceAsStream("/exemplo/exemplo.jrxml")),
				new HashMap<>(), new DataSourceExemplo(List.of(new Object[] { "Ana", 10 }, new Object[] { "Bruno", 20 })));
	}

	/**
	 * Returns the first component under the given container whose name equals the one asked for,
	 * as found by the search helper.
	 */
	static Component nomeado(java.awt.Container raiz, String nome) {
		return UtilTesteSwing.buscar(raiz, Component.class, c -> nome.equals(c.getName()));
	}

	@Test
	void initSynthNomeiaOsControlesDoVisualizador() throws Exception {
		JasperViewerCustomizado visualizador = new JasperViewerCustomizado(preencher());
		// Shows the window on the event thread and waits, so its components exist before the
		// naming routine walks them.
		SwingUtilities.invokeAndWait(() -> visualizador.setVisible(true));
		UtilRelatorios.initSynth(visualizador);

		JRViewerToolbar barra = (JRViewerToolbar) nomeado(visualizador, "tlbToolBar_JRViewer");
		assertInstanceOf(JRViewer.class, barra.getParent());
		// The save button must be the toolbar's first child as well as carry the expected name.
		assertSame(barra.getComponent(0), nomeado(barra, "btnSave_JRViewer"));
		assertInstanceOf(JComboBox.class, nomeado(barra, "cmbZoom_JRViewer"));
		assertInstanceOf(JTextField.class, nomeado(barra, "txtGoTo_JRViewer"));

		// Fechar a janela só a descarta: o programa continua.
		SwingUtilities.invokeAndWait(() -> visualizador.dispatchEvent(new WindowEvent(visualizador, WindowEvent.WINDOW_CLOSING)));
		// Not being displayable means dispose released the window's native resources.
		assertFalse(visualizador.isDisplayable());
	}

	@Test
	void jrViewer2ExpoeABarraDoVisualizador() throws Exception {
		JRViewer2 visualizador = new JRViewer2(preencher(), Locale.getDefault());

		assertSame(visualizador, visualizador.getTlbToolBar().getParent());
		assertSame(visualizador.getComponent(0), visualizador.getTlbToolBar());
	}
}
