/*
 * Static Swing helpers that share no state: a right-aligned table cell renderer, popup display for
 * a dialog or frame owner, lookup of a component's root, and scrolling a table to its selected
 * row.
 */
package br.gov.tordetra.comum.swing.util;

import br.gov.tordetra.comum.swing.dialogs.padrao.JanelaPopUp;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

public class UtilSwing {

    public static TextoAlinhadoDireitaRenderer getTextoAlinhadoDireitaRenderer() {
        // The renderer is a non-static inner class, so a throwaway UtilSwing instance is needed to
        // create it; each call returns a new renderer.
        return new UtilSwing().new TextoAlinhadoDireitaRenderer();
    }

    private class TextoAlinhadoDireitaRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // The superclass sets the text and the selection and focus styling; the cast holds
            // because DefaultTableCellRenderer is itself a JLabel.
            JLabel lbl = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            lbl.setHorizontalAlignment(SwingConstants.RIGHT);

            return lbl;
        }

    }

    public static void exibirPopup(JDialog janelaPai, List<? extends Component> componentesExibir, Component componentePai, String titulo) {
        // The popup is only constructed here; the instance is neither kept nor returned.
        new JanelaPopUp(janelaPai, componentesExibir, componentePai, titulo);
    }

    public static void exibirPopup(JFrame janelaPai, List<? extends Component> componentesExibir, Component componentePai, String titulo) {
        new JanelaPopUp(janelaPai, componentesExibir, componentePai, titulo);
    }

    public static Component getJanelaDoComponente(Component component) {
        // Gives the first enclosing Window, or null when the component is not inside one.
        return SwingUtilities.getRoot(component);
    }

    public static void scrollTabelaParaACelulaSelecionada(JTable tabela) {
        // No selection gives -1 here.
        int linha = tabela.getSelectedRow();
        // Column 0 is enough because only the row's vertical position matters, and including
        // spacing keeps the whole row band in view.
        Rectangle rect = tabela.getCellRect(linha, 0, true);
        tabela.scrollRectToVisible(rect);
    }

}
