package br.gov.tordetra.comum.swing.tabela;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Apresenta as linhas de outro TableModel ordenadas pela coluna cujo cabeçalho
 * foi clicado; um novo clique na mesma coluna inverte a ordem.
 * modelIndex converte a linha exibida na linha do modelo original.
 */
public class TableSorter extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final TableModel tableModel;
	/**
	 * null means the order is stale and getLinhasOrdenadas rebuilds it on next use.
	 */
	private Integer[] linhasOrdenadas;
	/**
	 * -1 means unsorted, with rows shown in model order.
	 */
	private int colunaOrdenada = -1;
	private boolean ascendente = true;

	private final MouseAdapter cliqueCabecalho = new MouseAdapter() {
		@Override
		public void mouseClicked(MouseEvent e) {
			JTableHeader cabecalho = (JTableHeader) e.getSource();
			int coluna = cabecalho.columnAtPoint(e.getPoint());
			// columnAtPoint gives -1 off any column. The model index keeps sorting correct after
			// the user reorders columns.
			if (coluna >= 0) {
				ordenar(cabecalho.getColumnModel().getColumn(coluna).getModelIndex());
			}
		}
	};

	public TableSorter(TableModel tableModel) {
		this.tableModel = tableModel;
		// As linhas do evento são do modelo, não da ordem exibida: a tabela é avisada por inteiro.
		// Uma mudança de estrutura encerra a ordenação, pois a coluna ordenada pode não existir mais.
		tableModel.addTableModelListener(e -> {
			linhasOrdenadas = null;
			if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
				colunaOrdenada = -1;
				fireTableStructureChanged();
			} else {
				fireTableDataChanged();
			}
		});
	}

	public void setTableHeader(JTableHeader cabecalho) {
		// Removing first keeps a second call from adding the listener twice. A double listener
		// would sort twice per click and undo the direction toggle.
		cabecalho.removeMouseListener(cliqueCabecalho);
		cabecalho.addMouseListener(cliqueCabecalho);
	}

	/**
	 * @param viewRow linha como exibida na tabela.
	 * @return a linha correspondente no modelo original.
	 */
	public int modelIndex(int viewRow) {
		// viewRow must lie in 0..getRowCount()-1.
		return getLinhasOrdenadas()[viewRow];
	}

	private void ordenar(int coluna) {
		// Example: the first click on column 2 sorts ascending, a second click on 2 sorts
		// descending, and a click on column 0 returns to ascending.
		ascendente = (coluna != colunaOrdenada) || !ascendente;
		colunaOrdenada = coluna;
		linhasOrdenadas = null;
		fireTableDataChanged();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Integer[] getLinhasOrdenadas() {
		if (linhasOrdenadas == null) {
			Integer[] linhas = new Integer[tableModel.getRowCount()];
			for (int i = 0; i < linhas.length; i++) {
				linhas[i] = i;
			}
			if (colunaOrdenada >= 0) {
				// Nulls come first. Values compare naturally only when b has a's Comparable class;
				// otherwise they compare by toString, so 10 and "9" compare as "10" < "9".
				Comparator<Object> comparador = Comparator.nullsFirst((a, b) -> (a instanceof Comparable && a.getClass().isInstance(b))
						? ((Comparable) a).compareTo(b) : a.toString().compareTo(b.toString()));
				Comparator<Integer> porColuna = Comparator.comparing(linha -> tableModel.getValueAt(linha, colunaOrdenada), comparador);
				// reversed() also moves nulls to the end in descending order.
				Arrays.sort(linhas, ascendente ? porColuna : porColuna.reversed());
			}
			linhasOrdenadas = linhas;
		}
		return linhasOrdenadas;
	}

	public int getRowCount() {
		return tableModel.getRowCount();
	}

	public int getColumnCount() {
		return tableModel.getColumnCount();
	}

	@Override
	public String getColumnName(int coluna) {
		return tableModel.getColumnName(coluna);
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return tableModel.getColumnClass(coluna);
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return tableModel.isCellEditable(modelIndex(linha), coluna);
	}

	public Object getValueAt(int linha, int coluna) {
		return tableModel.getValueAt(modelIndex(linha), coluna);
	}

	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		tableModel.setValueAt(valor, modelIndex(linha), coluna);
	}
}
