/*
 * Tests the Swing report viewers: the save formats and toolbar buttons each constructor gives,
 * swapping the shown report, saving to PDF, opening a PDF reader and exporting to CSV. Each test
 * places a viewer in a frame registered as the platform's main window. It then drives modal
 * dialogs from the test thread: toolbar actions start through invokeLater, and helpers poll the
 * open windows to pick a file, answer a JOptionPane or wait for the wait dialog to close. Written
 * files are checked by reading their bytes and counting PDF pages or searching the CSV text.
 */
package net.sf.jasperreports.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.relatorio.Relatorio;
import br.gov.tordetra.comum.relatorio.RelatorioTest;
import br.gov.tordetra.comum.relatorio.swing.painel.PainelExibirRelatorio;
import br.gov.tordetra.comum.relatorio.swing.painel.PainelJasperPrintViewer;
import br.gov.tordetra.comum.swing.progresso.DialogAguarde;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRRuntimeException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.pdf.view.save.JRPdfSaveContributor;
import net.sf.jasperreports.view.JRSaveContributor;
import net.sf.jasperreports.view.save.JREmbeddedImagesXmlSaveContributor;
import net.sf.jasperreports.view.save.JRRtfSaveContributor;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Fica no pacote do JRViewer para ler o relatório que o visualizador exibe (viewerContext).
 */
@Timeout(120)
class PainelJasperPrintViewerTest {

	/**
	 * Button texts used to find the toolbar buttons.
	 */
	private static final String LEITOR_PDF = "Abrir Leitor de PDF";
	private static final String EXPORTAR_CSV = "Exportar para CSV";

	@TempDir
	File pasta;

	private JFrame janela;
	private JFrame janelaAnterior;

	@BeforeEach
	void abrirJanela() {
		// The previous main window is kept so that fecharJanela can restore it and later tests see
		// it unchanged.
		janelaAnterior = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		janela = new JFrame("principal");
		janela.setSize(900, 700);
		// Registered as the main window so that dialogs the viewers open are owned by this frame,
		// as the CSV test checks.
		PlataformaPPGD.getPlataforma().setJanelaPrincipal(janela);
	}

	@AfterEach
	void fecharJanela() {
		PlataformaPPGD.getPlataforma().setJanelaPrincipal(janelaAnterior);
		janela.dispose();
	}

	private void exibir(Component painel) throws Exception {
		// Adds and shows the panel on the event thread and waits, so the viewer is realized before
		// the test goes on.
		SwingUtilities.invokeAndWait(() -> {
			janela.add(painel);
			janela.setVisible(true);
		});
	}

	private static Set<Class<?>> formatos(JRViewer viewer) {
		// Reads the toolbar's save contributors directly, which the package placement allows.
		// Comparing classes ignores their order and locale.
		return Arrays.stream(viewer.tlbToolBar.getSaveContributors()).map(Object::getClass).collect(Collectors.toSet());
	}

	private static AbstractButton botao(Component raiz, String texto) {
		// Returns the first button whose text matches exactly, or null when there is none; the
		// tests use the null to check that a button is absent.
		return UtilTesteSwing.buscar((Container) raiz, AbstractButton.class, b -> texto.equals(b.getText()));
	}

	@Test
	void formatosDeSalvarEBotoesConformeAOrigemDoRelatorio() throws Exception {
		JasperPrint print = RelatorioTest.relatorio(false, "Ana").getTodasAsPaginas();
		// Built from a JasperPrint, the viewer offers only PDF; built from a Relatorio, it adds
		// RTF and XML. With the first flag false the PDF reader button is missing.
		// PainelJasperPrintViewer2 has the reader button and no CSV button.
		PainelJasperPrintViewer deImpressao = new PainelJasperPrintViewer(print, true, true);
		assertEquals(Set.of(JRPdfSaveContributor.class), formatos(deImpressao));
		assertNotNull(botao(deImpressao, LEITOR_PDF));
		assertNotNull(botao(deImpressao, EXPORTAR_CSV));

		PainelJasperPrintViewer deRelatorio = new PainelJasperPrintViewer(RelatorioTest.relatorio(false, "Ana"), false, true);
		assertEquals(Set.of(JRPdfSaveContributor.class, JRRtfSaveContributor.class, JREmbeddedImagesXmlSaveContributor.class), formatos(deRelatorio));
		assertNull(botao(deRelatorio, LEITOR_PDF));
		assertNotNull(botao(deRelatorio, EXPORTAR_CSV));

		PainelJasperPrintViewer2 viewer2 = new PainelJasperPrintViewer2(print);
		assertEquals(Set.of(JRPdfSaveContributor.class), formatos(viewer2));
		assertNotNull(botao(viewer2, LEITOR_PDF));
		assertNull(botao(viewer2, EXPORTAR_CSV));
	}

	private static Relatorio relatorio(int linhas) throws Exception {
		// Names run from "Nome 0" to "Nome n-1" with no paging, so relatorio(100) gives the
		// three-page print that the PDF tests expect.
		return RelatorioTest.relatorio(false, IntStream.range(0, linhas).mapToObj(i -> "Nome " + i).toArray(String[]::new));
	}

	/** Número de páginas de um PDF escrito pelo exportador. */
	private static int paginasPdf(File pdf) throws Exception {
		// ISO-8859-1 maps every byte to one char, so binary PDF streams are read without decoding
		// errors.
		String conteudo = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(conteudo.startsWith("%PDF"));
		// Counts page objects; the negative lookahead skips the /Pages tree node.
		Matcher m = Pattern.compile("/Type\\s*/Page\\b(?!s)").matcher(conteudo);
		int paginas = 0;
		while (m.find()) {
			paginas++;
		}
		return paginas;
	}

	/** Espera o arquivo ficar completo (o PDF termina em %%EOF). */
	private static void esperarArquivo(File arquivo, String fim) throws Exception {
		// Polls up to 300 times at 100 ms, about 30 seconds. The file is written by another thread
		// and may be partial until it ends with the marker.
		for (int i = 0; i < 300; i++) {
			if (arquivo.exists() && new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.ISO_8859_1).trim().endsWith(fim)) {
				return;
			}
			UtilTesteSwing.pausar(100);
		}
		throw new AssertionError("Arquivo não escrito: " + arquivo);
	}

	/** Espera até que nenhum diálogo de aguarde esteja aberto. */
	private static void esperarFimDoAguarde() {
		for (int i = 0; i < 300; i++) {
			// Same 30-second polling; it finishes when no DialogAguarde is still showing.
			if (Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof DialogAguarde && w.isShowing())) {
				return;
			}
			UtilTesteSwing.pausar(100);
		}
		throw new AssertionError("O diálogo de aguarde não fechou.");
	}

	/** Escolhe o arquivo no seletor de arquivos aberto com o título dado; devolve o diálogo do seletor. */
	private static JDialog escolherArquivo(String titulo, File arquivo) throws Exception {
		// A null title accepts any dialog that holds a file chooser.
		JDialog dialogo = UtilTesteSwing.esperarJanela(JDialog.class, d -> (titulo == null || titulo.equals(d.getTitle()))
				&& UtilTesteSwing.buscar(d.getContentPane(), JFileChooser.class, c -> true) != null);
		JFileChooser seletor = UtilTesteSwing.buscar(dialogo.getContentPane(), JFileChooser.class, c -> true);
		// Swing components are changed on the event thread; approving closes the modal chooser and
		// lets the action go on. The dialog is returned so callers can check its owner.
		SwingUtilities.invokeLater(() -> {
			seletor.setSelectedFile(arquivo);
			seletor.approveSelection();
		});
		return dialogo;
	}

	/** Responde o JOptionPane aberto cuja mensagem contém o texto dado. */
	private static void responder(String mensagem, int resposta) {
		JDialog dialogo = UtilTesteSwing.esperarJanela(JDialog.class,
				d -> UtilTesteSwing.buscar(d.getContentPane(), JOptionPane.class, p -> String.valueOf(p.getMessage()).contains(mensagem)) != null);
		// Takes the first option pane of the dialog already matched by its message.
		JOptionPane painel = UtilTesteSwing.buscar(dialogo.getContentPane(), JOptionPane.class, p -> true);
		// Ao ser exibido o JOptionPane zera o valor (componentShown): responde só depois desse evento
		synchronized (dialogo.getTreeLock()) {
			SwingUtilities.invokeLater(() -> painel.setValue(resposta));
		}
	}

	/** Fecha com OK as mensagens abertas. */
	private static void responderSeAberto() {
		// Answers OK on every showing dialog that holds an option pane. Callers repeat it in loops
		// because the messages may open later.
		for (Window w : Window.getWindows()) {
			JOptionPane painel = w.isShowing() && w instanceof JDialog
					? UtilTesteSwing.buscar(((JDialog) w).getContentPane(), JOptionPane.class, p -> true) : null;
			if (painel != null) {
				SwingUtilities.invokeLater(() -> painel.setValue(JOptionPane.OK_OPTION));
			}
		}
	}

	@Test
	void painelExibirRelatorioTrocaORelatorioExibido() throws Exception {
		Relatorio relatorioA = relatorio(3);
		// The panel fills relatorioA for display. relatorioB has 100 rows and three pages;
		// swapping to it keeps the same viewer instance and leaves it in the central panel.
		PainelExibirRelatorio painel = new PainelExibirRelatorio(relatorioA);
		exibir(painel);
		PainelJasperPrintViewer viewer = painel.getJasperPrintViewer();
		assertSame(relatorioA.getJasperPrint(), viewer.viewerContext.getJasperPrint());

		Relatorio relatorioB = relatorio(100);
		SwingUtilities.invokeAndWait(() -> painel.setRelatorio(relatorioB));
		assertSame(viewer, painel.getJasperPrintViewer());
		assertSame(relatorioB.getJasperPrint(), viewer.viewerContext.getJasperPrint());
		assertEquals(3, viewer.viewerContext.getPageCount());
		assertSame(painel.getPnlCentral(), viewer.getParent());

		// Vazio: o JRViewer avisa que o documento não tem páginas
		CompletableFuture<PainelExibirRelatorio> futuro = UtilTesteSwing.emOutraThread(PainelExibirRelatorio::new);
		for (int i = 0; i < 300 && !futuro.isDone(); i++) {
			responderSeAberto();
			UtilTesteSwing.pausar(100);
		}
		PainelExibirRelatorio vazio = futuro.get(1, TimeUnit.SECONDS);
		assertEquals(0, vazio.getJasperPrintViewer().viewerContext.getPageCount());
		Relatorio relatorioC = relatorio(3);
		// An empty panel can still take a report afterwards.
		vazio.setRelatorio(relatorioC);
		assertSame(relatorioC.getJasperPrint(), vazio.getJasperPrintViewer().viewerContext.getJasperPrint());
	}

	@Test
	void salvarPelaBarraDoViewer2EscreveOPdf() throws Exception {
		PainelJasperPrintViewer2 viewer = new PainelJasperPrintViewer2(relatorio(100).getJasperPrint());
		exibir(viewer);
		// Clicked through invokeLater, since the save button opens a modal file chooser that would
		// block this thread.
		SwingUtilities.invokeLater(((JRViewerToolbar2) ((JRViewer) viewer).tlbToolBar).getBtnSave()::doClick);
		File arquivo = new File(pasta, "salvo.pdf");
		escolherArquivo(null, arquivo);
		esperarArquivo(arquivo, "%%EOF");
		// The 100-row print must come out as a three-page PDF.
		assertEquals(3, paginasPdf(arquivo));

		// Um erro de execução da biblioteca ao gravar (disco cheio) é avisado ao usuário
		((JRViewer) viewer).tlbToolBar.setSaveContributors(new JRSaveContributor[] { new JRSaveContributor(Locale.getDefault(), null) {
			@Override
			public String getDescription() {
				return "PDF";
			}

			@Override
			public boolean accept(File f) {
				return true;
			}

			@Override
			public void save(JasperPrint print, File f) {
				throw new JRRuntimeException(new IOException("No space left on device"));
			}
		} });
		SwingUtilities.invokeLater(((JRViewerToolbar2) ((JRViewer) viewer).tlbToolBar).getBtnSave()::doClick);
		escolherArquivo(null, new File(pasta, "cheio.pdf"));
		responder(viewer.getBundleString("error.saving"), JOptionPane.OK_OPTION);
	}

	@ParameterizedTest
	@ValueSource(booleans = { false, true })
	void abrirLeitorDePdfEscreveORelatorioExibido(boolean deRelatorio) throws Exception {
		// Covers both ways of building the viewer: from a Relatorio and from a finished
		// JasperPrint.
		PainelJasperPrintViewer viewer = deRelatorio ? new PainelJasperPrintViewer(relatorio(3), true, false)
				: new PainelJasperPrintViewer(relatorio(3).getTodasAsPaginas(), true, false);
		exibir(viewer);
		// troca o relatório exibido: o PDF deve ser o do novo relatório (3 páginas)
		JasperPrint outro = relatorio(100).getTodasAsPaginas();
		SwingUtilities.invokeAndWait(() -> viewer.setJasperPrint(outro));

		// Going back one second lets a PDF whose stored time is rounded down still count as new.
		long inicio = System.currentTimeMillis() - 1000;
		UtilTesteSwing.clicar(viewer, LEITOR_PDF);
		File pdf = null;
		for (int i = 0; i < 300 && pdf == null; i++) {
			// The PDF is expected in the temp folder under the _pdfviewer prefix. The newest one
			// written since the click is taken, with polling for up to 30 seconds.
			File[] pdfs = new File(System.getProperty("java.io.tmpdir")).listFiles(
					(d, n) -> n.startsWith("_pdfviewer") && n.endsWith(".pdf"));
			pdf = Arrays.stream(pdfs).filter(f -> f.lastModified() >= inicio).max(Comparator.comparingLong(File::lastModified)).orElse(null);
			UtilTesteSwing.pausar(100);
		}
		assertNotNull(pdf, "o PDF temporário deve ser escrito");
		try {
			esperarArquivo(pdf, "%%EOF");
			// Sem leitor de PDF (como no Xvfb) a abertura falha e o erro é exibido: fecha a mensagem
			assertTrue(UtilTesteSwing.esperar(() -> {
				responderSeAberto();
				return Arrays.stream(Window.getWindows()).noneMatch(w -> w instanceof DialogAguarde && w.isShowing());
			}));
			assertEquals(3, paginasPdf(pdf));
		} finally {
			// Removed in every case, since the temp folder is shared and outlives the test.
			pdf.delete();
		}
	}

	@Test
	void exportarCsvEscreveORelatorioExibidoEPerguntaAntesDeSobrescrever() throws Exception {
		// Built from a Relatorio with Ana, then swapped for José and Márcia. The CSV must hold
		// only the new rows, each value quoted and separated by a semicolon.
		PainelJasperPrintViewer viewer = new PainelJasperPrintViewer(RelatorioTest.relatorio(false, "Ana"), false, true);
		exibir(viewer);
		Relatorio outro = RelatorioTest.relatorio(false, "José", "Márcia");
		SwingUtilities.invokeAndWait(() -> viewer.setRelatorio(outro));

		// The wait dialog opens first, owned by the main window, and then the file chooser opens;
		// a success message ends the export.
		UtilTesteSwing.clicar(viewer, EXPORTAR_CSV);
		DialogAguarde aguarde = UtilTesteSwing.esperarJanela(DialogAguarde.class);
		assertEquals("Aguarde ...", aguarde.getTitle());
		assertSame(janela, aguarde.getOwner());
		// The name is given without an extension, and the file written is saida.csv.
		assertSame(janela, escolherArquivo("Exportar Relatório para Arquivo CSV", new File(pasta, "saida")).getOwner());
		responder("Exportação realizada com sucesso.", JOptionPane.OK_OPTION);
		esperarFimDoAguarde();
		File csv = new File(pasta, "saida.csv");
		// Read as ISO-8859-1, the encoding in which the accented names are expected.
		String conteudo = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(conteudo.contains("\"José\";\"1\""), conteudo);
		assertTrue(conteudo.contains("\"Márcia\";\"2\""), conteudo);
		assertTrue(!conteudo.contains("Ana"), conteudo);

		// O arquivo existe: respondendo "Não" ele fica como está
		Files.write(csv.toPath(), "anterior".getBytes(StandardCharsets.ISO_8859_1));
		UtilTesteSwing.clicar(viewer, EXPORTAR_CSV);
		escolherArquivo("Exportar Relatório para Arquivo CSV", csv);
		// The overwrite question is found by the "já existe" text in its message.
		responder("já existe", JOptionPane.NO_OPTION);
		// Waiting for the wait dialog to close makes sure the action is over before the file is
		// read.
		esperarFimDoAguarde();
		assertEquals("anterior", new String(Files.readAllBytes(csv.toPath()), StandardCharsets.ISO_8859_1));
		// Fechando a pergunta também
		UtilTesteSwing.clicar(viewer, EXPORTAR_CSV);
		escolherArquivo("Exportar Relatório para Arquivo CSV", csv);
		responder("já existe", JOptionPane.CLOSED_OPTION);
		esperarFimDoAguarde();
		assertEquals("anterior", new String(Files.readAllBytes(csv.toPath()), StandardCharsets.ISO_8859_1));
	}
}
