/*
 * Abstract base for dialogs that show a single table in a scroll pane inside the central panel of
 * JDialogPadrao. Each of the three constructors passes the parent and modality up, sets the title
 * and help texts, then calls inicializar. inicializar gives the dialog a fixed 897 by 410 size,
 * places the scroll pane and table, and centres the dialog on its parent. The table and scroll
 * pane are created lazily on the first getter call and reused afterwards. The inner JTabela
 * forwards acao to btnOkClick, so a table action runs the same handler as the OK button.
 */
package br.gov.tordetra.comum.swing.dialogs.tabela;

import br.gov.tordetra.comum.swing.dialogs.padrao.JDialogPadrao;
import br.gov.tordetra.comum.swing.tabela.TabelaAbstrata;

import java.awt.GridBagConstraints;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;

public abstract  class DialogTabela extends JDialogPadrao{
	private JScrollPane scrpaneTabela = null; 
	private JTable tabela = null;	
	
	/**
	 * Table subclass whose acao calls the enclosing dialog's btnOkClick.
	 */
	protected class JTabela extends TabelaAbstrata{
		public void acao() {
			btnOkClick();				
		}		
	}	
	
	public DialogTabela(Window janelaPai, boolean modal, String titulo, String ajuda) {
		super(janelaPai, modal);	
		setTextos(titulo, ajuda);
        inicializar();
	}
	
	public DialogTabela(JFrame janelaPai, boolean modal, String titulo, String ajuda) {
		super(janelaPai, modal);		
		setTextos(titulo, ajuda);
        inicializar();
	}	

	public DialogTabela(JDialog janelaPai, boolean modal, String titulo, String ajuda) {
		super(janelaPai, modal);		
		setTextos(titulo, ajuda);
        inicializar();
	}	

	/**
	 * Must run after setTextos in the constructors, because getPnlCentral comes from the
	 * superclass.
	 */
	private void inicializar(){
		this.setSize(897, 410);
        this.setResizable(false);
		
        GridBagConstraints constraintsScrPane = new GridBagConstraints();
		constraintsScrPane.gridx = 0; 
		constraintsScrPane.gridy = 0; 
		constraintsScrPane.weightx = 1.0; 
		constraintsScrPane.weighty = 1.0; 
		constraintsScrPane.fill = GridBagConstraints.BOTH; 
		constraintsScrPane.gridwidth = 1; 
		GridBagConstraints constraintsTabela = new GridBagConstraints();
		constraintsTabela.gridx = 0; 
		constraintsTabela.gridy = 0; 
		constraintsTabela.weightx = 1.0; 
		constraintsTabela.weighty = 1.0; 
		constraintsTabela.fill = GridBagConstraints.BOTH; 
		constraintsTabela.gridwidth = 1; 
		
		// This creates the table too, and makes it the viewport view.
		this.scrpaneTabela = getScrpaneTabela();
		scrpaneTabela.getViewport().add(getTabela(), constraintsTabela);
		getPnlCentral().add(scrpaneTabela, constraintsScrPane);		
		
		// Runs after the size is set, so the centring uses the final 897 by 410 bounds.
		this.setLocationRelativeTo(getParent());
	}

	protected JScrollPane getScrpaneTabela() {
		if (scrpaneTabela == null) {
			scrpaneTabela = new JScrollPane();
			scrpaneTabela.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			scrpaneTabela.setViewportView(getTabela());
		}
		return scrpaneTabela;
	}

	/**
	 * Defaults are single selection and a header that can't be reordered or resized. Subclasses
	 * may change these after this first call.
	 */
	protected JTable getTabela() {
		if (tabela == null) {
			tabela = new JTabela();
			tabela.getTableHeader().setReorderingAllowed(false);
			tabela.getTableHeader().setResizingAllowed(false);
			tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Sets Tab and Shift+Tab to the global defaults, so they move focus out of the table
			// instead of moving between cells.
			tabela.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,KeyboardFocusManager.getCurrentKeyboardFocusManager().getDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
			tabela.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,KeyboardFocusManager.getCurrentKeyboardFocusManager().getDefaultFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
		}
		return tabela;
	}


}
