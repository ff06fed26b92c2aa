/*
 * Renders a numeric cell as a progress bar from 0 to 100, with a fixed label for the error value
 * -1 and another for the completion value 101.
 */
package br.gov.tordetra.comum.swing.tabela.renderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TableCellRendererBarraProgresso implements TableCellRenderer {

	public final static int VALOR_ERRO = -1;
	private JProgressBar barraProgressoRenderer = new JProgressBar(0, 100);
	private JLabel lblConcluido = new JLabel();
	private JLabel lblErro = new JLabel();

	public TableCellRendererBarraProgresso() {
		barraProgressoRenderer.setForeground(Color.GREEN);

		lblConcluido.setForeground((Color.GREEN));
		lblConcluido.setText("Concluída.");

		lblErro.setForeground((Color.RED));
		lblErro.setText("Erro.");
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		Component retorno = null;
		// A value that is not a Number, including null, leaves retorno null. The same three
		// components are reused for every cell this renderer paints.
		if (value instanceof Number) {
			Integer valor = ((Number) value).intValue();
			if (valor == VALOR_ERRO) {
				return lblErro;
			} else if (valor == 101) {
				return lblConcluido;
			} else {
				// Any other value outside 0..100 is clamped by the bar's model, so 150 draws a
				// full bar and -5 draws an empty one.
				barraProgressoRenderer.setValue(valor);
				retorno = barraProgressoRenderer;
			}
		}
		return retorno;
	}
}
