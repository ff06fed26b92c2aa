/*
 * Swing report viewer built on JasperReports' JRViewer that trims the toolbar's save formats and
 * can add buttons to open the report as a PDF in the desktop's viewer or export it to a
 * semicolon-separated CSV file. Constructors take either an IRelatorio, which must be a Relatorio
 * since its cached fill is read back, or a ready JasperPrint; toolbar setup runs only when the
 * print has pages. The buttons start a wait dialog with an identifier that matches the @Aguarde
 * annotation on geraPDF or geraCsv. Those methods export localJasperPrint, which setJasperPrint
 * and setRelatorio keep current.
 */
package br.gov.tordetra.comum.relatorio.swing.painel;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.progresso.Aguarde;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoInterrompido;
import br.gov.tordetra.comum.relatorio.IRelatorio;
import br.gov.tordetra.comum.relatorio.Relatorio;
import br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo.FileChooserSelecionarArquivo;
import br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo.FiltroExtensaoArquivo;
import br.gov.tordetra.comum.swing.exibirmensagem.ExibirMensagem;
import br.gov.tordetra.comum.swing.progresso.DialogAguarde;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRCsvExporter;
import net.sf.jasperreports.export.SimpleCsvExporterConfiguration;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleWriterExporterOutput;
import net.sf.jasperreports.pdf.view.save.JRPdfSaveContributor;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerPanel;
import net.sf.jasperreports.swing.JRViewerToolbar;
import net.sf.jasperreports.swing.JRViewerToolbar2;
import net.sf.jasperreports.view.JRHyperlinkListener;
import net.sf.jasperreports.view.JRSaveContributor;
import net.sf.jasperreports.view.save.JREmbeddedImagesXmlSaveContributor;
import net.sf.jasperreports.view.save.JRRtfSaveContributor;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelJasperPrintViewer extends JRViewer {
	
	private static final long serialVersionUID = -6723943127211464691L;

	/**
	 * Report behind the shown print; it is null when the viewer was built from a JasperPrint or
	 * after setJasperPrint, and geraPDF then uses localJasperPrint.
	 */
	protected transient IRelatorio relatorio;
	protected JasperPrint localJasperPrint;
	/**
	 * The main panel and toolbar are assigned in the create overrides, which run inside the
	 * JRViewer superclass constructor; a field initializer here would run after super() returns
	 * and wipe them.
	 */
	protected JRViewerPanel pnlMain;
	protected JRViewerToolbar2 tlbToolBar;

	public PainelJasperPrintViewer( IRelatorio relatorio, boolean exibirBotaoLeitorPdf, boolean exibirBotaoExportarCsv ){
		
		// This fill also fills Relatorio's cache, so the getJasperPrint call below returns the
		// same print without filling again; an argument that is not a Relatorio throws
		// ClassCastException at the cast.
		super( relatorio.getTodasAsPaginas() );
		
		Relatorio relatorioImpl = ((Relatorio) relatorio);
		localJasperPrint = relatorioImpl.getJasperPrint();
		// With an empty print the report reference is not kept and the toolbar is left as JRViewer
		// built it.
		if(  localJasperPrint.getPages().size() > 0 ){
			
			this.relatorio = relatorio;
			init();
			if (exibirBotaoLeitorPdf) {
				leitorPdf();
			}
			if (exibirBotaoExportarCsv) {
				exportarCsv();
			}
			setFitWidthZoomRatio();
			repaint();
			viewerContext.refreshPage();
			
			// Remover as opções do Dropdown de exportar relatório
			JRSaveContributor[] saveContributor = tlbToolBar.getSaveContributors();
			// Keeps only the PDF, RTF and embedded-images XML save formats in the dropdown.
			for (int i = 0; i < saveContributor.length; i++) {
				if(  !( saveContributor[i]  instanceof JRPdfSaveContributor ) &&
						!( saveContributor[i]  instanceof JRRtfSaveContributor ) &&
						!( saveContributor[i]  instanceof JREmbeddedImagesXmlSaveContributor ) ){
					tlbToolBar.removeSaveContributor( saveContributor[i] );
				}
			}
		}
		
	}
	
	/**
	 * Cria um visualizador vazio 
	 */
	public PainelJasperPrintViewer(){
		super( new JasperPrint() );
	}
	
	/**
	 * Cria um visualizador com o relatório pronto para ser exibido
	 * @param jasperPrint - Relatório que será exibido
	 */
	public PainelJasperPrintViewer( JasperPrint jasperPrint ){
		this ( jasperPrint, false, false );
	}
	
	public PainelJasperPrintViewer( JasperPrint jasperPrint,
									boolean exibirBotaoLeitorPdf,
									boolean exibirBotaoExportarCsv ){
		
		super(jasperPrint);
		
		if( jasperPrint.getPages().size() > 0 ){
			localJasperPrint = jasperPrint;
			init();
			if ( exibirBotaoLeitorPdf ){
				leitorPdf();
			}
			if ( exibirBotaoExportarCsv )
			{
				exportarCsv();
			}
			setFitWidthZoomRatio();
			repaint();
			viewerContext.refreshPage();
			// Remover as opções do Dropdown de exportar relatório
			JRSaveContributor[] saveContributor = tlbToolBar.getSaveContributors();
			// Unlike the IRelatorio constructor, this one keeps the PDF format only.
			for (int i = 0; i < saveContributor.length; i++) {
				if(  !( saveContributor[i]  instanceof JRPdfSaveContributor ) ){
					tlbToolBar.removeSaveContributor( saveContributor[i] );
				}
			}
		}	
	}
	
	/**
	 * Gives the toolbar, zoom combo and go-to field fixed component names, and removes every
	 * listener from the reload button, so it does nothing until btnReloadAddActionListener adds
	 * one.
	 */
	private void init()
	{
		tlbToolBar.setName("tlbToolBar_JRViewer");
		Component[] c = tlbToolBar.getComponents();
		for ( int i = 0; i < c.length; i++)
		{
			if( c[i] instanceof JComboBox ){
				c[i].setName("cmbZoom_JRViewer");
			} else if(c[i] instanceof JTextField){
				c[i].setName("txtGoTo_JRViewer");
			}
		}
		
		ActionListener[] action = tlbToolBar.getBtnReload().getActionListeners();
		
		for(int i = 0; i < action.length; i++)
		{
			tlbToolBar.getBtnReload().removeActionListener(action[i]);
		}
	}
	
	private void leitorPdf()
	{
		final JButton btnLeitorPdf = new JButton();
		btnLeitorPdf.setText( "Abrir Leitor de PDF" );
		btnLeitorPdf.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				Window janelaPai = 
					SwingUtilities.getWindowAncestor(btnLeitorPdf);
				// Starts the wait dialog for identifier REL_PDF with this viewer, the same
				// identifier that @Aguarde declares on geraPDF; an interruption is only logged at
				// INFO.
				DialogAguarde janelaAguarde = 
					DialogAguarde.getNewDialogAguarde(
							janelaPai,
							"REL_PDF",
							PainelJasperPrintViewer.this,
							new Object[0]);
				
				try {
					janelaAguarde.iniciar();
				} catch (ExcecaoProcessoInterrompido e1) {
					LoggerComponente.getLogger().log(
							Level.INFO, 
							"ExcecaoProcessoInterrompido",
							e1 );
				}
			}
		});
		tlbToolBar.adicionarSeparador();
		tlbToolBar.add( btnLeitorPdf );
	}
	
	private void exportarCsv()
	{
		final JButton btnExportarCsv = new JButton();
		btnExportarCsv.setText( "Exportar para CSV" );
		btnExportarCsv.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				Window janelaPai = 
					SwingUtilities.getWindowAncestor(btnExportarCsv);
				// Same flow as the PDF button, with identifier REL_CSV, which matches @Aguarde on
				// geraCsv.
				DialogAguarde janelaAguarde = 
					DialogAguarde.getNewDialogAguarde(
							janelaPai,
							"REL_CSV",
							PainelJasperPrintViewer.this,
							new Object[0]);
				
				try {
					janelaAguarde.iniciar();
				} catch (ExcecaoProcessoInterrompido e1) {
					LoggerComponente.getLogger().log(
							Level.INFO, 
							"ExcecaoProcessoInterrompido",
							e1 );
				}
			}
		});
		tlbToolBar.adicionarSeparador();
		tlbToolBar.add( btnExportarCsv );
	}
	
	@Aguarde( identificador = "REL_CSV", tituloAcao = "Gerando arquivo CSV ...", tituloJanela = "Aguarde ...")
	public void geraCsv()
	{
		try{
			
			FileChooserSelecionarArquivo janelaSelecionarArquivo = 
	    		new FileChooserSelecionarArquivo( "Exportar Relatório para Arquivo CSV" );
	    	
	    	FiltroExtensaoArquivo filtro = new FiltroExtensaoArquivo( ".csv", "Arquivo CSV (*.csv)" );
	    	
	        janelaSelecionarArquivo.setFileFilter(filtro);

	    	int opcao = janelaSelecionarArquivo.showSaveDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
	        
	    	// Cancel, or a dialog closed with no file chosen, exports nothing.
	    	if( ( opcao != JFileChooser.CANCEL_OPTION ) &&
	    			( janelaSelecionarArquivo.getSelectedFile() != null ) ){
	    		
	    		String caminhoArquivo = janelaSelecionarArquivo.getSelectedFile().getAbsolutePath();
	    		
	    		// The check is case-sensitive: 'dados' becomes 'dados.csv', but 'dados.CSV'
	    		// becomes 'dados.CSV.csv'.
	    		if (!caminhoArquivo.endsWith(".csv")){
	    			caminhoArquivo = caminhoArquivo + ".csv";
	    		}

	    		File arquivo = new File(caminhoArquivo);
	    		
	    		if (arquivo.exists()) {
	    			opcao = ExibirMensagem.obterUnicaInstancia().solicitarConfirmacao(String.format("<html>Arquivo <b>'%s'</b> já existe.<br>Deseja sobrescrevê-lo?</html>", arquivo.getAbsolutePath()));
	                // Only yes overwrites the file; no, or closing the question, stops the export.
	                if( opcao != javax.swing.JOptionPane.YES_OPTION )
	                {
		            	return;
	                }
	            }
	    		
	    		// Fields are separated by ';' and always quoted, and the file is written as
	    		// ISO-8859-1.
	    		SimpleCsvExporterConfiguration config = new SimpleCsvExporterConfiguration();
	            config.setFieldDelimiter(";");
	            config.setForceFieldEnclosure(true);
	            
	            /*Exportador*/
	            JRCsvExporter exporter = new JRCsvExporter();
	            
	        	// Exports localJasperPrint as held, without asking the report for a new fill.
	        	exporter.setExporterInput(
	            		new SimpleExporterInput(localJasperPrint));
	        	exporter.setExporterOutput(
	        		new SimpleWriterExporterOutput(arquivo,"ISO-8859-1"));
	            exporter.setConfiguration(config);
	                        
	            exporter.exportReport();
	            
	            ExibirMensagem.obterUnicaInstancia().exibirMensagemSucesso("Exportação realizada com sucesso.");
	    	}

		}
		catch(Exception e1)
		{
			// Any failure, including I/O errors from the exporter, is logged at INFO and shown as
			// one generic error message.
			LoggerComponente.getLogger().log(Level.INFO, "Erro ao gerar CSV.", e1 );
			ExibirMensagem.obterUnicaInstancia().exibirMensagemErro("Erro ao gerar CSV.");
		}
	}
	
	@Aguarde( identificador = "REL_PDF", tituloAcao = "Gerando arquivo PDF ...", tituloJanela = "Aguarde ...")
	public void geraPDF()
	{
		try
		{
			// The temporary file gets the prefix _pdfviewer and is written even when the desktop
			// cannot open it.
			File pdfFile = File.createTempFile("_pdfviewer", ".pdf");

			Relatorio relatorioImpl = ((Relatorio) relatorio);
			// Casting null is allowed, so with no report the current localJasperPrint is exported;
			// with one, its cached fill replaces localJasperPrint without a refill.
			if(  relatorioImpl != null ){
				localJasperPrint = relatorioImpl.getJasperPrint();
			}
			JasperExportManager.exportReportToPdfFile(localJasperPrint, pdfFile.getAbsolutePath());
			
			// Where the desktop or its open action is unsupported, the PDF is written but not
			// shown, and no message appears.
			if (Desktop.isDesktopSupported()) {
			    Desktop desktop = Desktop.getDesktop();

			    if (desktop.isSupported(Desktop.Action.OPEN)) {
			        desktop.open(pdfFile);
			    }
			}
		}
		catch(Exception e1)
		{
			LoggerComponente.getLogger().log(Level.INFO, "Erro ao gerar PDF.", e1 );
			ExibirMensagem.obterUnicaInstancia().exibirMensagemErro("Erro ao gerar PDF.");
		}
	}
	
	public void removerComponent() {
		remove(lblStatus);
		pnlStatus.setVisible(false);
		this.setZoomRatio((float) 1.27);
	}
	
	public void setRelatorio( IRelatorio relatorio ){
		// setJasperPrint clears relatorio, so the field must be set after it; swapping these two
		// lines would leave it null.
		setJasperPrint( relatorio.getTodasAsPaginas() );
		this.relatorio = relatorio;
	}
	
	public void setJasperPrint( JasperPrint jasperPrint ){
		// A print set here replaces the report, so geraPDF no longer reads the previous one.
		relatorio = null;
		localJasperPrint = jasperPrint;
		viewerContext.loadReport( jasperPrint );
		setFitWidthZoomRatio();
		repaint();
		revalidate();
		// getGraphics is null while the component is not displayable, and then the immediate
		// update is skipped.
		if (getGraphics() != null ) {
			update(getGraphics());
		}
		viewerContext.refreshPage();
	}

	public void addListener(JRHyperlinkListener listener) {
		pnlMain.addHyperlinkListener(listener);
	}
	
	public void btnImprimirClick() {
		this.tlbToolBar.getBtnPrint().doClick();
	}
	
	public void removerBtnReload()
	{
		this.tlbToolBar.getBtnReload().setVisible(false);
	}
	
	/**
	 * Re-enables the reload button that init stripped; the listeners are added alongside any
	 * already present.
	 */
	public void btnReloadAddActionListener(ActionListener acaoMouse, KeyListener acaoTecla)
	{
		this.tlbToolBar.getBtnReload().addActionListener( acaoMouse );
		this.tlbToolBar.getBtnReload().addKeyListener( acaoTecla);
		this.tlbToolBar.getBtnReload().setEnabled(true);
	}

	public void priorizarSalvamentoPDF() {
		JRSaveContributor[] saveContributors = this.tlbToolBar.getSaveContributors();
		// Swaps the first PDF contributor into index 0, so [RTF, XML, PDF] becomes [PDF, XML,
		// RTF]; with no PDF the order stays as it is but is still written back.
		for (int i = 0; i < saveContributors.length; i++) {
			if( saveContributors[i] instanceof JRPdfSaveContributor ){
				if(i!=0) {
					JRSaveContributor temp = saveContributors[0];
					saveContributors[0]=saveContributors[i];
					saveContributors[i]=temp;
				}
				break;
			}
		}
		this.tlbToolBar.setSaveContributors(saveContributors);
	}

	@Override
	protected JRViewerToolbar createToolbar() {
		tlbToolBar = new JRViewerToolbar2(viewerContext);
		return tlbToolBar;
	}

	@Override
	protected JRViewerPanel createViewerPanel() {
		// Kept so addListener can register hyperlink listeners on the page panel.
		this.pnlMain = super.createViewerPanel();
		return pnlMain;
	}

	public void addSaveContributor (JRSaveContributor contributor){
		this.tlbToolBar.addSaveContributor(contributor);
	}
	
	
}
