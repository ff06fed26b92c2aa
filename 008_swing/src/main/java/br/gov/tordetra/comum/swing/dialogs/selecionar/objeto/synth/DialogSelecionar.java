/*
 * Lets the user pick one or more objects of type T from a table built on a generic row model. Each
 * constructor hands the model to initialize, which wraps it in a TableSorter set as the table's
 * model, then adds a tooltip listener and a right-aligned renderer for Integer columns. When OK is
 * pressed, the selected view rows are mapped back to model objects in objetosSelecionados and the
 * dialog hides. Cancel sets that list to null. Callers read the result through the getters once
 * the dialog is hidden.
 */
package br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.synth;

import br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.TableModelGenerico;
import br.gov.tordetra.comum.swing.dialogs.tabela.synth.DialogTabela;
import br.gov.tordetra.comum.swing.exibirmensagem.ExibirMensagem;
import br.gov.tordetra.comum.swing.tabela.TableSorter;
import br.gov.tordetra.comum.swing.util.UtilSwing;

import java.awt.Frame;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.ListSelectionModel;

public class DialogSelecionar<T> extends DialogTabela {
	private static final long serialVersionUID = 8280116481128753360L;
	/**
	 * Shown as a warning when OK is pressed with no row selected; callers can replace it through
	 * setMensagemLinhaNaoSelecionada.
	 */
	private String mensagemLinhaNaoSelecionada = "Nenhuma linha selecionada.";
	protected TableSorter tableSorter;
	protected TableModelGenerico<T> tableModel;
	
	/**
	 * Holds the dialog's result. It is rebuilt on each OK attempt, so entries added earlier by
	 * setObjetoSelecionado are dropped, and it is null after cancel.
	 */
	private List<T> objetosSelecionados;
	
	public DialogSelecionar(TableModelGenerico<T> model, Frame janelaPai, boolean modal, String titulo, String ajuda){
		super(janelaPai, modal, titulo, ajuda);
		initialize(model);
	}

	public DialogSelecionar(TableModelGenerico<T> model, JDialog janelaPai, boolean modal, String titulo, String ajuda){
		super(janelaPai, modal, titulo, ajuda);
		initialize(model);
	}
	
	private void initialize(TableModelGenerico<T> model){
		setarTableModel(model);
		parametrizarTabela();
	}

	/**
	 * The dialog hides only when at least one row was selected.
	 */
	protected void btnOkClick() {
		if(setarObjetosSelecionados())
			setVisible(false);
	}

	/**
	 * The table's model is the sorter, so selected rows are sorter indexes and each goes through
	 * tableSorter.modelIndex before getRow. With no selection it shows the warning, leaves an
	 * empty list and returns false. In SINGLE_SELECTION mode only the first selected row is taken.
	 */
	protected boolean setarObjetosSelecionados(){
		int[] linhasSelecionadas = getTabela().getSelectedRows();
		objetosSelecionados = new ArrayList<T>();
		
		if(linhasSelecionadas.length < 1) {
			ExibirMensagem.obterUnicaInstancia().exibirMensagemAviso(mensagemLinhaNaoSelecionada);
			return false;
		} else if(getTabela().getSelectionModel().getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
			objetosSelecionados.add( tableModel.getRow(tableSorter.modelIndex(linhasSelecionadas[0])) );
		} else {
			for (int i = 0 ; i < linhasSelecionadas.length ; i++) {
				T objetoSelecionado = tableModel.getRow(tableSorter.modelIndex(linhasSelecionadas[i]));
				objetosSelecionados.add(objetoSelecionado);
			}
		}
		return true;
	}

	protected void btnCancelarClick() {
		objetosSelecionados = null;
		setVisible(false);
	}

	/**
	 * Returns null both after cancel and when the list is empty.
	 */
	public T getObjetoSelecionado() {
		if(objetosSelecionados != null && objetosSelecionados.size() > 0) 
			return objetosSelecionados.get(0);
		else
			return null;
	}	

	public List<T> getObjetosSelecionados() {
		return objetosSelecionados;
	}
	
	private void setarTableModel(final TableModelGenerico<T> model){
		tableModel = model;
		tableSorter = new TableSorter(tableModel);

		// Turns column resizing back on after getTabela switched it off.
		getTabela().getTableHeader().setResizingAllowed(true);
		getTabela().setModel(tableSorter);
		tableSorter.setTableHeader(getTabela().getTableHeader());
		
		// With zero rows at construction OK is disabled, and nothing here enables it again.
		if(model.getRowCount() < 1) {
			getPnlRodape().getBtnOk().setEnabled(false);
		}
	}
	
	protected void parametrizarTabela(){
		getTabela().addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(java.awt.event.MouseEvent evt) {				
				TabelaMouseMove(evt);				
			}
		});
		
		getTabela().setDefaultRenderer(Integer.class, UtilSwing.getTextoAlinhadoDireitaRenderer());
	}
	
	/**
	 * The tooltip is the column-0 value of the row under the pointer, cast to String.
	 */
	private void TabelaMouseMove(java.awt.event.MouseEvent evt) {				   			     
		getTabela().setToolTipText((String) getTabela().getValueAt(getTabela().rowAtPoint(evt.getPoint()), 0));	   	           
   	} 

	public void setModoSelecao(int modo){
		getTabela().setSelectionMode(modo);
	}
	
	/**
	 * Appends to the list and creates it first if it is null.
	 */
	public void setObjetoSelecionado(T obj){
		
		if(objetosSelecionados == null)
			objetosSelecionados = new ArrayList<T>();
		
		objetosSelecionados.add(obj);
	}
	
	public void setMensagemLinhaNaoSelecionada(String mensagem){
		mensagemLinhaNaoSelecionada = mensagem;
	}

}
