package br.gov.tordetra.comum.swing.arvore.checkbox;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTree;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

/**
 * Editor que marca ou desmarca o CheckBoxNode de um nó folha clicado, usando a
 * caixa de seleção do CheckBoxNodeRenderer.
 */
public class CheckBoxNodeEditor extends AbstractCellEditor implements TreeCellEditor {

	private static final long serialVersionUID = 1L;

	/**
	 * The renderer's component doubles as the editor, so its check box is what the user actually
	 * clicks.
	 */
	private CheckBoxNodeRenderer renderer = new CheckBoxNodeRenderer();

	private JTree arvore;

	private CheckBoxNode noEditado;

	public CheckBoxNodeEditor(JTree arvore) {
		this.arvore = arvore;
		// O clique na caixa de seleção encerra a edição, gravando a marcação no nó.
		renderer.getNoCheckBox().addItemListener(e -> {
			if (noEditado != null) {
				stopCellEditing();
			}
		});
	}

	/**
	 * This copies the check box state into the edited node. noEditado must already be set, which
	 * holds once getTreeCellEditorComponent has returned.
	 */
	public Object getCellEditorValue() {
		noEditado.setSelected(renderer.getNoCheckBox().isSelected());
		return noEditado;
	}

	/**
	 * Somente o clique do mouse sobre um CheckBoxNode folha inicia a edição.
	 */
	@Override
	public boolean isCellEditable(EventObject evento) {
		if (evento instanceof MouseEvent) {
			MouseEvent mouseEvent = (MouseEvent) evento;
			TreePath caminho = arvore.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
			if (caminho != null) {
				Object no = caminho.getLastPathComponent();
				// Non-leaf nodes, such as the root, never start editing.
				return (no instanceof CheckBoxNode) && arvore.getModel().isLeaf(no);
			}
		}
		return false;
	}

	public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row) {
		// Enquanto a caixa recebe o estado do nó, a mudança não encerra a edição.
		noEditado = null;
		Component editor = renderer.getTreeCellRendererComponent(tree, value, true, expanded, leaf, row, true);
		// This is set only after the renderer has loaded the node's state, so the listener ends
		// editing only on a real click.
		noEditado = (CheckBoxNode) value;
		return editor;
	}
}
