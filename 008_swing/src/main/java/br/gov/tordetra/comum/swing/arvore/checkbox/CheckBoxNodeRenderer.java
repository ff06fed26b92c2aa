/*
 * Paints tree rows: every leaf is drawn with one shared JCheckBox whose text, colors and checked
 * state are reset on each call, while other rows go to a standard DefaultTreeCellRenderer. The
 * font, focus flag and colors are read from UIManager once, in the constructor.
 */
package br.gov.tordetra.comum.swing.arvore.checkbox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * 
 * 
 * Renderiza os nós não folha com o comportamento padrão e os nós folha com uma
 * caixa de seleção ao lado.
 * 
 */
public class CheckBoxNodeRenderer implements TreeCellRenderer {
	/**
	 * The same instance is returned for every leaf row, so each property must be set on every call
	 * or it would carry over from the previously painted leaf.
	 */
	private JCheckBox noCheckBox = new JCheckBox();

	private DefaultTreeCellRenderer rendererDefaultArvoreParaNosNaoFolha = new DefaultTreeCellRenderer();

	private Color selectionForeground, selectionBackground;

	private Color textForeground, textBackground;

	public CheckBoxNodeRenderer() {
		Font fontValue;
		fontValue = UIManager.getFont("Tree.font");
		if (fontValue != null) {
			noCheckBox.setFont(fontValue);
		}
		// When the key is absent the cast yields null, and focus painting stays off.
		Boolean booleanValue = (Boolean) UIManager.get("Tree.drawsFocusBorderAroundIcon");
		noCheckBox.setFocusPainted((booleanValue != null) && (booleanValue.booleanValue()));

		selectionForeground = UIManager.getColor("Tree.selectionForeground");
		selectionBackground = UIManager.getColor("Tree.selectionBackground");
		textForeground = UIManager.getColor("Tree.textForeground");
		textBackground = UIManager.getColor("Tree.textBackground");
	}

	/**
	 * Gives access to the same shared checkbox that leaf rows return.
	 */
	protected JCheckBox getNoCheckBox() {
		return noCheckBox;
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		Component returnValue;
		if (leaf) {
			// For a CheckBoxNode this text is replaced below by the node's own getText.
			String stringValue = tree.convertValueToText(value, selected, expanded, leaf, row, false);
			noCheckBox.setText(stringValue);
			noCheckBox.setEnabled(tree.isEnabled());

			if (selected) {
				noCheckBox.setForeground(selectionForeground);
				noCheckBox.setBackground(selectionBackground);
			} else {
				noCheckBox.setForeground(textForeground);
				noCheckBox.setBackground(textBackground);
			}

			// The checkbox state is read only from a CheckBoxNode; any other leaf is shown
			// unchecked, not with the selection the previous leaf left.
			if ((value != null) && (value instanceof CheckBoxNode)) {
				CheckBoxNode node = (CheckBoxNode) value;
				noCheckBox.setText(node.getText());
				noCheckBox.setSelected(node.isSelecionado());
			} else {
				noCheckBox.setSelected(false);
			}
			returnValue = noCheckBox;
		} else {
			// Non-leaf rows get no checkbox, even when their value is a CheckBoxNode.
			returnValue = rendererDefaultArvoreParaNosNaoFolha.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		}
		return returnValue;
	}
}
