/*
 * Gives a report viewer's toolbar and its save, zoom and page-jump controls fixed component names,
 * found by a fixed path through the component tree, then invalidates the viewer and waits at least
 * 100 ms.
 */
package br.gov.tordetra.comum.fronteira.util;

import br.gov.tordetra.comum.fronteira.transmitirescrituracao.JasperViewerCustomizado;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

import net.sf.jasperreports.swing.JRViewer;

public class UtilRelatorios {

	private UtilRelatorios() {

	}

	// Aguarda ao menos o tempo informado, repetindo a espera enquanto ele nao
	// tiver decorrido
	private static void sleepAtLeast(long milliseconds) {
		// The deadline is fixed before the first sleep, so the loop only ends once that time has
		// passed, however each sleep returns.
		long endTime = System.currentTimeMillis() + milliseconds;
		while (System.currentTimeMillis() <= endTime) {
			try {
				Thread.sleep(milliseconds);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	public static void initSynth(JasperViewerCustomizado jv) {
		JComponent comp = (JComponent) jv.getComponent(0);
		comp = (JComponent) comp.getComponent(1);

		// Descends by first children until a JRViewer turns up, so the path must hold one and
		// every component on it must be a JComponent.
		while (comp instanceof JRViewer == false) {
			comp = (JComponent) comp.getComponent(0);
		}

		comp = (JComponent) comp.getComponent(0);
		comp.setName("tlbToolBar_JRViewer");

		Component[] c = comp.getComponents();
		c[0].setName("btnSave_JRViewer");
		
		for (int i = 1; i < c.length; i++) {
			if (c[i] instanceof JComboBox) {
				c[i].setName("cmbZoom_JRViewer");
			} else if (c[i] instanceof JTextField) {
				c[i].setName("txtGoTo_JRViewer");
			}
		}

		jv.invalidate();
		sleepAtLeast(100);
	}
}
