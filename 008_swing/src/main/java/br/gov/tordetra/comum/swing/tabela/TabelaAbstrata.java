/*
 * Base table whose Enter press runs the subclass action acao, with a grid that turns a darker grey
 * when the table gains focus and a lighter grey when it loses focus.
 */
package br.gov.tordetra.comum.swing.tabela;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.TableModel;

public abstract class TabelaAbstrata extends JTable {

	public TabelaAbstrata() {
		super();
		initialize();
	}

	public TabelaAbstrata(TableModel dm) {
		super(dm);
		initialize();
	}

	protected void initialize() {
		addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent e) {
				setGridColor(new Color(160, 160, 160));
			}

			public void focusLost(FocusEvent e) {
				setGridColor(new Color(212, 208, 200));
			}

		});
	}

	public abstract void acao();

	protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
		// Only the press is consumed. Returning true stops JTable's own Enter binding from
		// running, while key releases and every other key still go through the normal bindings.
		if (e.getKeyCode() == KeyEvent.VK_ENTER && pressed) {
			acao();
			return true;
		} else {
			return super.processKeyBinding(ks, e, condition, pressed);
		}
	}
}
