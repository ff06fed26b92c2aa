/*
 * Callback run after a tabbed pane has removed itself via its close icon.
 */
package br.gov.tordetra.comum.swing.tabbedpane;

public interface ITabbedPaneFecharListener {
	
	public void tabbedPaneFechado(EventoTabbedPaneFechado evento);

}
