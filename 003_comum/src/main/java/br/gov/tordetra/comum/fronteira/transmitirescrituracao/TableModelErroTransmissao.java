/*
 * Shows server validation messages as a read-only table with a code column and a description
 * column. The description joins a type tag with the message. getRow and getListaErros give back
 * the stored entries and the list held by the model.
 */
package br.gov.tordetra.comum.fronteira.transmitirescrituracao;

import br.gov.tordetra.comum.dominio.transferobject.transmissao.v1.EnumTipoErro;
import br.gov.tordetra.comum.dominio.transferobject.transmissao.v1.ErroValidacaoServer;
import br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.TableModelGenerico;

import java.util.List;

public class TableModelErroTransmissao extends TableModelGenerico<ErroValidacaoServer> {

   private transient List<ErroValidacaoServer> listaErros;
   /**
    * There are two headers, so getColumnCount is 2 and getValueAt answers null for any other
    * column index.
    */
   private String[] headers = new String[] { "Erro", "Descrição" };

   public List<ErroValidacaoServer> getListaErros() {
      return listaErros;
   }

   /**
    * Construtor
    *
    * @param erros Lista de Erros de Transmissao
    */
   public TableModelErroTransmissao( List<ErroValidacaoServer> erros ) {
      this.listaErros = erros;
   }

   public int getRowCount() {
      return listaErros.size();
   }

   public int getColumnCount() {
      return headers.length;
   }

   public Object getValueAt( int rowIndex, int columnIndex ) {

      ErroValidacaoServer erro = listaErros.get( rowIndex );
      switch (columnIndex) {
         case 0:
            return erro.getCodigo();
         case 1:
            String descricao = "";

            // Calls equals on getTipo, so each entry needs a non-null type. An AVISO entry with
            // message "X" yields "<AVISO> X"; a type other than ERRO or AVISO gets no tag.
            if (erro.getTipo().equals( EnumTipoErro.ERRO )) {
               descricao = "<ERRO> ";
            }
            else if (erro.getTipo().equals( EnumTipoErro.AVISO )) {
               descricao = "<AVISO> ";
            }

            descricao = descricao + erro.getMensagem();
            return descricao;
         default:
            return null;
      }
   }

   public ErroValidacaoServer getRow( int row ) {
      return listaErros.get( row );
   }

   public String getColumnName( int col ) {
      return headers[col];
   }

   public boolean isCellEditable( int row, int col ) {
      return false;
   }
}
