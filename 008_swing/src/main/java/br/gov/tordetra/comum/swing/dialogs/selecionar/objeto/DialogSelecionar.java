/*
 * Table dialog for picking one or more objects of type T from a TableModelGenerico. The model is
 * wrapped in a TableSorter that becomes the table's model, so each selected view row is converted
 * with modelIndex before getRow fetches its object. OK stores the picks and hides the dialog, or
 * shows a warning and stays open when no row is selected. Cancel sets the result to null. Callers
 * read getObjetoSelecionado or getObjetosSelecionados after the dialog is hidden.
 */
package br.gov.tordetra.comum.swing.dialogs.selecionar.objeto;

import br.gov.tordetra.comum.swing.dialogs.tabela.DialogTabela;
import br.gov.tordetra.comum.swing.exibirmensagem.ExibirMensagem;
import br.gov.tordetra.comum.swing.tabela.TableSorter;
import br.gov.tordetra.comum.swing.util.UtilSwing;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

public class DialogSelecionar<T> extends DialogTabela {

	private String mensagemLinhaNaoSelecionada = "Nenhuma linha selecionada.";
	private static final long serialVersionUID = 1L;
	protected TableSorter tableSorter;
	protected TableModelGenerico<T> tableModel;
	/**
	 * Null until OK or setObjetoSelecionado fills it, and null again after a cancel.
	 */
	private List<T> objetosSelecionados;

	public DialogSelecionar(TableModelGenerico<T> model, Frame janelaPai, boolean modal, String titulo, String ajuda) {
		super(janelaPai, modal, titulo, ajuda);
		initialize(model);
	}

	public DialogSelecionar(TableModelGenerico<T> model, JDialog janelaPai, boolean modal, String titulo,
			String ajuda)
	{
		super(janelaPai, modal, titulo, ajuda);
		initialize(model);
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize(TableModelGenerico<T> model) {
		setarTableModel(model);
		parametrizarTabela();
	}

	protected void btnOkClick() {
		if (setarObjetosSelecionados()) {
			this.setVisible(false);
		}
	}

	protected boolean setarObjetosSelecionados() {
		int linhasSelecionadas[] = getTabela().getSelectedRows();
		// The list is replaced before the check, so a failed OK leaves an empty list and drops
		// anything added earlier through setObjetoSelecionado.
		objetosSelecionados = new ArrayList<T>();
		if (linhasSelecionadas.length < 1) {
			ExibirMensagem.obterUnicaInstancia().exibirMensagemAviso(mensagemLinhaNaoSelecionada);
			return false;
		} else {
			// In single-selection mode only the first selected row is taken. Otherwise the loop
			// maps every selected view row to its model row, since sorting reorders the view rows.
			if (getTabela().getSelectionModel().getSelectionMode() == ListSelectionModel.SINGLE_SELECTION) {
				objetosSelecionados.add(tableModel.getRow(tableSorter.modelIndex(linhasSelecionadas[0])));
			} else {
				for (int i = 0; i < linhasSelecionadas.length; i++) {
					T objetoSelecionado = tableModel.getRow(tableSorter.modelIndex(linhasSelecionadas[i]));
					objetosSelecionados.add(objetoSelecionado);
				}
			}
		}
		return true;
	}

	@Override
	protected void btnCancelarClick() {
		objetosSelecionados = null;
		this.setVisible(false);
	}

	public T getObjetoSelecionado() {
		if (objetosSelecionados != null && objetosSelecionados.size() > 0) {
			return objetosSelecionados.get(0);
		}
		return null;
	}

	public List<T> getObjetosSelecionados() {
		return objetosSelecionados;
	}

	private void setarTableModel(TableModelGenerico<T> model) {
		tableModel = model;
		tableSorter = new TableSorter(tableModel);
		getTabela().getTableHeader().setResizingAllowed(true);
		getTabela().setModel(tableSorter);
		// The model must have at least two columns. Column 0 gets a preferred width of 380 and
		// column 1 gets 110.
		TableColumn column0 = getTabela().getColumnModel().getColumn(0);
		column0.setPreferredWidth(380);
		TableColumn column1 = getTabela().getColumnModel().getColumn(1);
		column1.setPreferredWidth(110);
		tableSorter.setTableHeader(getTabela().getTableHeader());

		// An empty model disables OK, so OK cannot be pressed when there is nothing to choose.
		if (model.getRowCount() < 1) {
			getPnlRodape().getBtnOk().setEnabled(false);
		}
	}

	protected void parametrizarTabela() {
		getTabela().addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent evt) {
				TabelaMouseMove(evt);
			}
		});
		getTabela().setDefaultRenderer(Integer.class, UtilSwing.getTextoAlinhadoDireitaRenderer());
	}

	private void TabelaMouseMove(MouseEvent evt) {
		// Uses the column 0 value of the row under the pointer as the tooltip. That column must
		// hold String values, or the cast fails.
		getTabela().setToolTipText((String) getTabela().getValueAt(getTabela().rowAtPoint(evt.getPoint()), 0));
	}

	public void setModoSelecao(int modo) {
		getTabela().setSelectionMode(modo);
	}

	/**
	 * Appends instead of replacing, and creates the list when it is null. getObjetoSelecionado
	 * still returns the first element.
	 */
	public void setObjetoSelecionado(T obj) {
		if (objetosSelecionados == null) {
			objetosSelecionados = new ArrayList<T>();
		}
		objetosSelecionados.add(obj);
	}

	public void setMensagemLinhaNaoSelecionada(String mensagem) {
		mensagemLinhaNaoSelecionada = mensagem;
	}

	public JTable getTabela() {
		return super.getTabela();
	}

}
