/*
 * Abstract table model that adds getRow, which returns the object of type T at a model row index.
 */
package br.gov.tordetra.comum.swing.dialogs.selecionar.objeto;

import javax.swing.table.AbstractTableModel;

public abstract class TableModelGenerico<T> extends AbstractTableModel {

	private static final long serialVersionUID = 6134008600927823764L;
	public abstract T getRow(int indice);
}
