/*
 * Serves a list of IEscrituracao entries as a read-only Swing table, with one row per list element
 * and six columns: contributor name, formatted CNPJ/CPF, initial and final dates, type and state
 * description. The model keeps the caller's list rather than a copy, so removeRow also changes
 * that list. It then fires a row-deleted event so an attached JTable updates.
 */
package br.gov.tordetra.comum.fronteira.escrituracao.selecionar;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.TableModelGenerico;
import br.gov.tordetra.comum.util.Formatador;

import java.util.Date;
import java.util.List;

/**
 * Modelo de tabela para listar os dados de uma lista de Escrituracao
 * 
 */
public class TableModelEscrituracao extends TableModelGenerico
{
   private static final long serialVersionUID = 1L;

   /**
    * Column indexes used by getValueAt; they must stay in the same order as the headers array.
    */
   public static final int COL_CONTRIBUINTE = 0;

   public static final int COL_CNPJ_CPF = 1;

   public static final int COL_DATA_INICIAL = 2;

   public static final int COL_DATA_FINAL = 3;

   public static final int COL_TIPO = 4;

   public static final int COL_ESTADO = 5;

   /**
    * Header texts are HTML, which Swing renders in the header. The first uses line breaks to make
    * the header row taller. The array's length sets getColumnCount.
    */
   private String[] headers = { "<html><br>Contribuinte<br><br></html>", "<html><center>CNPJ</center></html>",
         "<html><center>Data Inicial</center></html>", "<html><center>Data Final</center></html>",
         "<html><center>Tipo</center></html>", "<html><center>Estado</center></html>" };

   private Class[] columnTypes = { String.class, String.class, Date.class, Date.class, String.class,
         String.class, String.class };

   private transient List<IEscrituracao> listaEscrituracoes;

   public TableModelEscrituracao ( List<IEscrituracao> lista )
   {
      this.listaEscrituracoes = lista;
   }

   public void removeRow( int linha )
   {
      // Removes from the shared list first, then notifies listeners with the same index as both
      // bounds, because only one row goes.
      this.listaEscrituracoes.remove( linha );
      this.fireTableRowsDeleted( linha, linha );
   }

   public int getRowCount()
   {
      return listaEscrituracoes.size();
   }

   public int getColumnCount()
   {
      return headers.length;
   }

   public Class getColumnClass( int col )
   {
      return columnTypes[col];
   }

   public String getColumnName( int col )
   {
      return headers[col];
   }

   public boolean isCellEditable( int row, int col )
   {
      return false;
   }

   public Object getValueAt( int row, int col )
   {
      IEscrituracao escrituracao = listaEscrituracoes.get( row );

      switch (col)
      {
         case COL_CONTRIBUINTE:
            return escrituracao.getNomeContribuinte();
         case COL_CNPJ_CPF:
            return Formatador.getCPF_CNPJ( escrituracao.getCnpj() );
         case COL_DATA_INICIAL:
            return escrituracao.getDataInicial();
         case COL_DATA_FINAL:
            return escrituracao.getDataFinal();
         case TableModelEscrituracao.COL_TIPO:
            return escrituracao.getTipoEscrituracao();
         case TableModelEscrituracao.COL_ESTADO:
            // Calls getDescricao on the state directly, so each entry needs a non-null state or
            // this throws.
            return escrituracao.getEstado().getDescricao();
         default:
            return null;
      }
   }

   public IEscrituracao getRow( int row )
   {
      return listaEscrituracoes.get( row );
   }
}
