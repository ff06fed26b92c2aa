/*
 * Abstract dialog that shows one table in a lowered-bevel scroll pane inside the central panel of
 * the synth JDialogPadrao. Each constructor passes the parent and modality to the superclass, sets
 * the title and help texts, then calls initialize. initialize fixes the size at 897 by 410, makes
 * the dialog non-resizable, adds the scroll pane with the table and centres the dialog on its
 * parent. The table and scroll pane are built on the first getter call and the same instances are
 * returned afterwards. getTabela is public, so code outside the hierarchy can reach the table.
 * JTabela ties the table's acao to the OK handler.
 */
package br.gov.tordetra.comum.swing.dialogs.tabela.synth;

import br.gov.tordetra.comum.swing.dialogs.padrao.synth.JDialogPadrao;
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
	private static final long serialVersionUID = 6668202061043279261L;
	
	private JScrollPane scrpaneTabela = null; 
	private JTable tabela = null;	
	
	/**
	 * Its acao calls the enclosing dialog's btnOkClick, so the table action and OK share one path.
	 */
	protected class JTabela extends TabelaAbstrata{
		private static final long serialVersionUID = -6793878073914394701L;
		public void acao() {
			btnOkClick();				
		}		
	}	
	
	public DialogTabela(Window janelaPai, boolean modal, String titulo, String ajuda) {
		super(janelaPai, modal);	
		setTextos(titulo, ajuda);
        initialize();
	}
	
	public DialogTabela(JFrame janelaPai, boolean modal, String titulo, String ajuda) {
		super(janelaPai, modal);		
		setTextos(titulo, ajuda);
        initialize();
	}	

	public DialogTabela(JDialog janelaPai, boolean modal, String titulo, String ajuda) {
		super(janelaPai, modal);		
		setTextos(titulo, ajuda);
        initialize();
	}	

	/**
	 * GridBag constraints with weight 1.0 and fill BOTH make the scroll pane take the whole
	 * central panel.
	 */
	private void initialize(){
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
		
		// This first call also builds the table and sets it as the viewport view.
		this.scrpaneTabela = getScrpaneTabela();
		scrpaneTabela.getViewport().add(getTabela(), constraintsTabela);
		getPnlCentral().add(scrpaneTabela, constraintsScrPane);		
		
		// Centres relative to the parent only after the size is fixed.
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
	 * Built once with single selection and a header that can't be reordered or resized. Later
	 * callers receive this same configured instance.
	 */
	public JTable getTabela() {
		if (tabela == null) {
			tabela = new JTabela();
			tabela.getTableHeader().setReorderingAllowed(false);
			tabela.getTableHeader().setResizingAllowed(false);
			tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Tab and Shift+Tab use the global traversal keys, so they leave the table rather than
			// moving between cells.
			tabela.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,KeyboardFocusManager.getCurrentKeyboardFocusManager().getDefaultFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
			tabela.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,KeyboardFocusManager.getCurrentKeyboardFocusManager().getDefaultFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS));
		}
		return tabela;
	}


}
