/*
 * Drives real Swing file choosers. Each call under test runs on another thread and blocks until
 * its dialog closes, while the test finds the dialog by title, checks how it is set up, approves
 * or cancels it on the event thread and reads the returned path. It covers SelecionarArquivo with
 * a start folder and InteracaoGerarArquivo's export dialog with its suggested file name.
 */
package br.gov.tordetra.comum.fronteira.comum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import br.gov.tordetra.comum.dominio.constantes.EnumEstadoEscrituracao;
import br.gov.tordetra.comum.dominio.entidade.EscrituracaoTeste;
import br.gov.tordetra.comum.fronteira.interacaousuario.InteracaoGerarArquivo;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(60)
class SelecionarArquivoTest {

	@TempDir
	Path pasta;

	/**
	 * Waits for a JDialog with the given title and returns the first JFileChooser inside it.
	 */
	static JFileChooser esperarSeletor(String titulo) {
		JDialog dialogo = UtilTesteSwing.esperarJanela(JDialog.class, d -> titulo.equals(d.getTitle()));
		return UtilTesteSwing.buscar(dialogo.getContentPane(), JFileChooser.class, c -> true);
	}

	@Test
	void selecionaArquivoNaPastaPadrao() throws Exception {
		// Any content will do; the chooser only needs an existing file to select.
		File recibo = Files.writeString(pasta.resolve("recibo.REC"), "RC").toFile();
		CompletableFuture<String> escolha = UtilTesteSwing.emOutraThread(
				() -> SelecionarArquivo.abrirTelaDeSelecaoDeArquivo("Selecionar recibo", pasta.toString()));
		JFileChooser seletor = esperarSeletor("Selecionar recibo");

		// Canonical files are compared because the chooser may resolve the temporary path
		// differently, for example through symbolic links.
		assertEquals(pasta.toFile().getCanonicalFile(), seletor.getCurrentDirectory().getCanonicalFile());
		assertEquals(JFileChooser.FILES_ONLY, seletor.getFileSelectionMode());
		// Selection and approval run on the event thread, since Swing components must be changed
		// there.
		SwingUtilities.invokeAndWait(() -> {
			seletor.setSelectedFile(recibo);
			seletor.approveSelection();
		});
		// The future completes only after approval, and the timeout stops a dialog that never
		// closes from hanging the test.
		assertEquals(recibo.getCanonicalPath(), escolha.get(15, TimeUnit.SECONDS));
	}

	@Test
	void gerarArquivoSugereONomeDaEscrituracao() throws Exception {
		EscrituracaoTeste escrituracao = new EscrituracaoTeste("Empresa", "12345678000195",
				new SimpleDateFormat("dd/MM/yyyy").parse("01/01/2023"), new SimpleDateFormat("dd/MM/yyyy").parse("31/12/2023"),
				EnumEstadoEscrituracao.VALIDADA, null);
		CompletableFuture<String> escolha = UtilTesteSwing.emOutraThread(
				() -> InteracaoGerarArquivo.getSingleton().getCaminhoEmQueAEscrituracaoSeraGravada(escrituracao));
		JFileChooser seletor = esperarSeletor("Exportar Arquivo");

		// The suggested name is a fixed prefix, the CNPJ, the end date as abbreviated month and
		// year in the default locale, and .txt.
		String sugerido = "SpedECD-12345678000195-" + new SimpleDateFormat("MMMyyyy").format(escrituracao.getDataFinal()) + ".txt";
		assertEquals(sugerido, seletor.getSelectedFile().getName());
		assertEquals("Escrituração Contábil (*.txt)", seletor.getFileFilter().getDescription());
		File destino = pasta.resolve(sugerido).toFile();
		SwingUtilities.invokeAndWait(() -> {
			seletor.setSelectedFile(destino);
			seletor.approveSelection();
		});
		assertEquals(destino.getAbsolutePath(), escolha.get(15, TimeUnit.SECONDS));

		// Com o local já gravado na escrituração, ele é o sugerido; cancelar devolve null.
		EscrituracaoTeste gravada = new EscrituracaoTeste("Empresa", "12345678000195", null, null, null, destino.getPath());
		escolha = UtilTesteSwing.emOutraThread(() -> InteracaoGerarArquivo.getSingleton().getCaminhoEmQueAEscrituracaoSeraGravada(gravada));
		JFileChooser outro = esperarSeletor("Exportar Arquivo");
		assertEquals(destino, outro.getSelectedFile());
		SwingUtilities.invokeAndWait(outro::cancelSelection);
		assertNull(escolha.get(15, TimeUnit.SECONDS));
	}
}
