package br.gov.tordetra.comum.swing.arvore.checkbox;

import javax.swing.JTree;

/**
 * 
 * 
 * Defina o renderer para o JTree
 * 
 */
public class ArvoreCheckBox extends JTree {

	private static final long serialVersionUID = -4508669075999962085L;

	public ArvoreCheckBox() {
		// Defina o renderer para a árvore
		CheckBoxNodeRenderer renderer = new CheckBoxNodeRenderer();
		// The renderer draws a checkbox only for leaves; the editor and setEditable make the tree
		// editable.
		setCellRenderer(renderer);

		// Defina um editor para a árvore
		setCellEditor(new CheckBoxNodeEditor(this));

		// Torna a árvore editável
		setEditable(true);
	}
}
