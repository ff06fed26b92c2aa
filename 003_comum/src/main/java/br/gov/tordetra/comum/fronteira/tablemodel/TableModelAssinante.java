/*
 * Shows a list of signers as a read-only three-column table: name, CPF/CNPJ and qualifier. The
 * list is typed by the interface, but the CPF/CNPJ column and getRow cast each element to
 * Assinante. Every element must therefore be that class or a subclass, or these calls throw
 * ClassCastException.
 */
package br.gov.tordetra.comum.fronteira.tablemodel;

import br.gov.tordetra.comum.dominio.entidade.Assinante;
import br.gov.tordetra.comum.dominio.entidade.IAssinante;
import br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.TableModelGenerico;

import java.util.List;

public class TableModelAssinante extends TableModelGenerico<Assinante> {

   private static final long serialVersionUID = 5697335139337604578L;

   private transient List<? extends IAssinante> listaAssinantes;
   /**
    * Header texts start with a space, and their count sets getColumnCount.
    */
   private String[] headers = new String[] { " Nome", " CPF / CNPJ", " Qualificação" };

   /**
    * Construtor que recebe a lista.
    *
    * @param assinantes Lista de assinantes a exibir
    */
   public TableModelAssinante( List<? extends IAssinante> assinantes ) {
      this.listaAssinantes = assinantes;
   }

   @Override
   public int getRowCount() {
      return this.listaAssinantes.size();
   }

   @Override
   public int getColumnCount() {
      return this.headers.length;
   }

   @Override
   public Object getValueAt( int rowIndex, int columnIndex ) {
      switch (columnIndex) {
         case 0:
            return this.listaAssinantes.get( rowIndex ).getNome();
         case 1:
            // getNi is read through the Assinante cast; the name and qualifier columns need only
            // IAssinante.
            return ( (Assinante) this.listaAssinantes.get( rowIndex ) ).getNi();
         case 2:
            return this.listaAssinantes.get( rowIndex ).getQualificador();
         default:
            return null;
      }
   }

   @Override
   public Assinante getRow( int row ) {
      return (Assinante) this.listaAssinantes.get( row );
   }

   @Override
   public String getColumnName( int col ) {
      return this.headers[col];
   }

   @Override
   public boolean isCellEditable( int row, int col ) {
      return false;
   }

}
