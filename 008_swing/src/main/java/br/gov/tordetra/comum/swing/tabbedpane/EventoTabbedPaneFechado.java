/*
 * Carries the tabbed pane whose close icon was clicked to each registered close listener, through
 * a single read-only getter.
 */
package br.gov.tordetra.comum.swing.tabbedpane;

import javax.swing.JTabbedPane;

public class EventoTabbedPaneFechado {
	
	protected JTabbedPane tabbedPaneFechado;

	public EventoTabbedPaneFechado(JTabbedPane tabbedPaneFechado) {
		this.tabbedPaneFechado = tabbedPaneFechado;
	}
	
	public JTabbedPane getTabbedPaneFechado(){
		return tabbedPaneFechado;
	}

}
