/*
 * Builds a dialog that lists server validation errors and warnings in a table backed by a
 * TableSorter. The constructor stores the list and calls initialize, which sizes and titles the
 * dialog and then assembles its content. The Cancel button is dropped from the footer, the help
 * panel gets this dialog's texts, and the main panel is created lazily around the table. Only the
 * description column stays visible, drawn by an inner renderer that wraps text and grows each row
 * to fit. btnOkClick hides and disposes the dialog.
 */
package br.gov.tordetra.comum.fronteira.transmitirescrituracao;

import br.gov.tordetra.comum.dominio.transferobject.transmissao.v1.ErroValidacaoServer;
import br.gov.tordetra.comum.swing.dialogs.padrao.synth.JDialogPadrao;
import br.gov.tordetra.comum.swing.tabela.TableSorter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Janela de Dialogo para exibicao de Erros e Avisos de Transmissao
 *
 */
public class DialogErrosTransmissao extends JDialogPadrao {
   private static final long serialVersionUID = 1L;

   private static final String TITULO_ERROS_TRANSMISSAO = "Erros e Avisos de Transmissão";

   private static final String AJUDA_ERROS_TRANSMISSAO = "Erros e Avisos gerados na transmissão a escrituração do contribuinte.";

   private JTable tabela = null;

   private JScrollPane scrTabela = null;

   protected TableModelErroTransmissao tableModelErros;

   protected TableSorter tableSorter;

   private transient List<ErroValidacaoServer> errosValidacao;

   private JPanel pnlPrincipal = null;

   /**
    * Construtor
    *
    * @param janelaPai Janela que a abriu
    * @param modal Indicador de que a janela eh modal
    * @param listaErros Lista de Erros e Avisos da Validacao da Escrituracao
    */
   public DialogErrosTransmissao( Frame janelaPai, boolean modal, List<ErroValidacaoServer> listaErros ) {
      super( janelaPai, modal );
      // The list must be set before initialize, since building the main panel reads it to create
      // the table model.
      this.errosValidacao = listaErros;
      initialize();
   }

   /**
    * This method initializes this
    */
   private void initialize() {
      // Size is set before setLocationRelativeTo so the dialog is centred using its final 900 by
      // 520 size.
      this.setSize( 900, 520 );
      this.setLocationRelativeTo( this.getParent() );
      this.setTitle( DialogErrosTransmissao.TITULO_ERROS_TRANSMISSAO );
      this.getJContentPane();
      ( (JPanel) this.getContentPane() ).setBorder( BorderFactory.createLineBorder( new Color( 218, 138, 54, 200 ), 3 ) );
      this.getContentPane().setBackground( new Color( 248, 230, 201 ) );

   }

   private void getJContentPane() {
      GridBagConstraints constraintsPnlPrincipal = new GridBagConstraints();
      constraintsPnlPrincipal.gridx = 0;
      constraintsPnlPrincipal.fill = GridBagConstraints.BOTH;
      constraintsPnlPrincipal.insets = new Insets( 5, 10, 10, 10 );
      constraintsPnlPrincipal.weightx = 1;
      constraintsPnlPrincipal.weighty = 1;
      constraintsPnlPrincipal.gridwidth = 1;
      constraintsPnlPrincipal.gridy = 1;

      // Drops the Cancel button from the footer panel supplied by the base dialog.
      this.getPnlRodape().remove( this.getPnlRodape().getBtnCancelar() );

      this.ajustarPnlAjuda();
      this.getPnlCentral().add( this.getPnlPrincipal(), constraintsPnlPrincipal );
   }

   private void ajustarPnlAjuda() {
      this.getPnlAjuda().setTitulo( DialogErrosTransmissao.TITULO_ERROS_TRANSMISSAO );
      this.getPnlAjuda().setTextoAjuda( DialogErrosTransmissao.AJUDA_ERROS_TRANSMISSAO );
   }

   private Font obterFonte() {
      return new Font( "Dialog", Font.PLAIN, 12 );
   }

   private JPanel getPnlPrincipal() {
      if (this.pnlPrincipal == null) {
         // The model, its hidden column and the wrap renderer are installed before the scroll pane
         // is built around the table.
         this.setarTableModel( this.errosValidacao );

         GridBagConstraints constraintsScrTabela = new GridBagConstraints();
         constraintsScrTabela.anchor = GridBagConstraints.LINE_START;
         constraintsScrTabela.fill = GridBagConstraints.BOTH;
         constraintsScrTabela.insets = new Insets( 5, 5, 5, 5 );
         constraintsScrTabela.gridy = 5;
         constraintsScrTabela.gridx = 0;
         constraintsScrTabela.gridwidth = 6;
         constraintsScrTabela.weightx = 1;
         constraintsScrTabela.weighty = 1;

         GridBagConstraints constraintsTabela = new GridBagConstraints();
         constraintsTabela.fill = GridBagConstraints.BOTH;
         constraintsTabela.gridx = 0;
         constraintsTabela.gridy = 0;
         constraintsTabela.weightx = 1;
         constraintsTabela.weighty = 1;
         constraintsTabela.gridwidth = 1;

         this.scrTabela = this.getScrTabela( this.getTabela() );
         this.scrTabela.getViewport().add( this.getTabela(), constraintsTabela );

         GridBagConstraints constraintsPnlBotoes = new GridBagConstraints();
         constraintsPnlBotoes.anchor = GridBagConstraints.LINE_START;
         constraintsPnlBotoes.insets = new Insets( 5, 5, 5, 5 );
         constraintsPnlBotoes.gridy = 6;
         constraintsPnlBotoes.gridx = 0;
         constraintsPnlBotoes.gridwidth = 4;

         JPanel pnlBotoes = new JPanel();
         pnlBotoes.setLayout( new GridBagLayout() );
         pnlBotoes.setBorder( BorderFactory.createEmptyBorder() );

         this.pnlPrincipal = new JPanel();
         this.pnlPrincipal.setLayout( new GridBagLayout() );
         this.pnlPrincipal.setBorder( BorderFactory.createEmptyBorder() );
         this.pnlPrincipal.add( this.scrTabela, constraintsScrTabela );
         this.pnlPrincipal.add( pnlBotoes, constraintsPnlBotoes );

      }
      return this.pnlPrincipal;
   }

   /**
    * This method initializes the scrTabela property
    */

   protected JScrollPane getScrTabela( Component view ) {
      // Built only on the first call; later calls return the existing pane and ignore the view
      // argument.
      if (this.scrTabela == null) {
         this.scrTabela = new JScrollPane();
         this.scrTabela.setBorder( BorderFactory.createLineBorder( new Color( 218, 138, 54, 200 ), 1 ) );
         this.scrTabela.setViewportView( view );
      }
      return this.scrTabela;
   }

   /**
    * Renders a cell as a word-wrapping JTextArea and resizes the row to the height of the wrapped
    * text.
    */
   public class TableCellWrapTextAreaRenderer extends DefaultTableCellRenderer implements TableCellRenderer {

      private static final long serialVersionUID = 1L;

      /**
       * Backgrounds alternate by view row: even rows use colorUm and odd rows use colorDois.
       */
      private Color colorUm = new Color( 14786909 );
      private Color colorDois = new Color( 15516826 );

      @Override
      public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
         int minHeight = 15;

         JTextArea jtext = new JTextArea();
         // The value is cast to String, so this renderer suits only columns whose values are
         // String or null. The description column it is attached to returns String.
         jtext.setText( (String) value );
         jtext.setWrapStyleWord( true );
         jtext.setLineWrap( true );

         if (row % 2 == 0) {
            jtext.setBackground( this.colorUm );
         }
         else {
            jtext.setBackground( this.colorDois );
         }

         TableColumn tableCol = table.getColumnModel().getColumn( column );
         // Giving the text area the column's width first makes getPreferredSize report the height
         // of the wrapped text.
         jtext.setSize( tableCol.getWidth(), table.getRowHeight( row ) );

         Dimension dim = jtext.getPreferredSize();
         // The row is never made lower than 15: a preferred height of 48 sets the row to 48, while
         // 10 gives 15.
         minHeight = Math.max( minHeight, dim.height );

         // setRowHeight is called only when the height differs, since each call makes the table
         // lay out and repaint again.
         if (table.getRowHeight( row ) != minHeight) {
            table.setRowHeight( row, minHeight );
         }

         return jtext;
      }
   }

   protected JTable getTabela() {
      if (this.tabela == null) {
         this.tabela = new JTable();
         this.tabela.getTableHeader().setReorderingAllowed( false );
         this.tabela.getTableHeader().setResizingAllowed( true );
         this.tabela.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
         this.tabela.setFont( this.obterFonte() );
         // The nested getTabela call returns the field just assigned, so there is no recursion.
         // Setting the selection background to the normal background keeps selected rows looking
         // unselected.
         this.getTabela().setSelectionBackground( this.getTabela().getBackground() );

      }
      return this.tabela;
   }

   private void setarTableModel( List<ErroValidacaoServer> listaErros ) {
      this.tableModelErros = new TableModelErroTransmissao( listaErros );
      this.tableSorter = new TableSorter( this.tableModelErros );
      this.getTabela().getTableHeader().setResizingAllowed( true );
      this.getTabela().setModel( this.tableSorter );
      this.tableSorter.setTableHeader( this.getTabela().getTableHeader() );
      // Order matters here, because the model columns are Erro (0) and Descrição (1). The width
      // cap reaches Descrição while it is still at index 1. Column 0 is then removed only from the
      // column model, so the data model keeps it. Descrição moves to index 0 and receives the wrap
      // renderer.
      this.getTabela().getColumnModel().getColumn( 1 ).setMaxWidth( 800 );
      this.getTabela().getColumnModel().removeColumn( this.getTabela().getColumnModel().getColumn( 0 ) );
      this.getTabela().getColumnModel().getColumn( 0 ).setCellRenderer( new TableCellWrapTextAreaRenderer() );
   }

   protected void btnOkClick() {
      // Hides the dialog, then disposes it to release its window resources.
      this.setVisible( false );
      this.dispose();
   }
}
