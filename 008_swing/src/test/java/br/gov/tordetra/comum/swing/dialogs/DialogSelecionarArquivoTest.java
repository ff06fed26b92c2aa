/*
 * Checks DialogSelecionarArquivo from opening to Ok, and checks FiltroExtensaoArquivo's matching
 * rules. setVisible runs on another thread and returns only after the dialog hides, so the test
 * thread can drive the clicks meanwhile. The test then waits for the file chooser and for the text
 * field to fill before comparing.
 */
package br.gov.tordetra.comum.swing.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo.DialogSelecionarArquivo;
import br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo.FiltroExtensaoArquivo;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(60)
class DialogSelecionarArquivoTest {

	@Test
	void localizarPreencheOCaminhoEscolhido(@TempDir Path pasta) throws Exception {
		File arquivo = Files.createFile(pasta.resolve("escrituracao.txt")).toFile();
		// Null owner: the dialog stands alone.
		DialogSelecionarArquivo dialogo = new DialogSelecionarArquivo((JFrame) null, "Importar escrituração", "Escolha o arquivo.");
		// O chamador decide o que o Ok faz; aqui, fechar.
		dialogo.getBtnOk().addActionListener(e -> dialogo.setVisible(false));
		CompletableFuture<String> escolhido = UtilTesteSwing.emOutraThread(() -> {
			dialogo.setVisible(true);
			return dialogo.getArquivoSelecionado();
		});
		UtilTesteSwing.esperarJanela(JDialog.class, d -> d == dialogo);
		// The help panel shows the title in upper case.
		assertEquals("IMPORTAR ESCRITURAÇÃO", dialogo.getPnlAjuda().getTitulo());

		UtilTesteSwing.clicar(dialogo, "Localizar...");
		// "Localizar..." opens a dialog titled "Arquivo Fiscal" that contains a JFileChooser.
		JDialog janelaSeletor = UtilTesteSwing.esperarJanela(JDialog.class, d -> "Arquivo Fiscal".equals(d.getTitle()));
		JFileChooser seletor = UtilTesteSwing.buscar(janelaSeletor, JFileChooser.class, c -> true);
		// Selects and approves on the event thread, as a user's choice would.
		SwingUtilities.invokeAndWait(() -> {
			seletor.setSelectedFile(arquivo);
			seletor.approveSelection();
		});
		// The path may arrive after the chooser closes, so the test waits for the field to be
		// filled before comparing.
		UtilTesteSwing.esperarJanela(JDialog.class, d -> d == dialogo && !dialogo.getTxtArquivo().getText().isEmpty());
		assertEquals(arquivo.getPath(), dialogo.getTxtArquivo().getText());

		UtilTesteSwing.clicar(dialogo, "Ok");
		assertEquals(arquivo.getPath(), escolhido.get(10, TimeUnit.SECONDS));
		// Closing with Ok does not count as cancelled or closed.
		assertFalse(dialogo.foiCanceladoOuFechado());
		dialogo.dispose();
	}

	@Test
	void filtroMostraPastasEAsExtensoesIndicadas(@TempDir Path pasta) {
		// Given with a dot and in upper case, the extension still matches "ecd.txt" and "ECD.Txt",
		// and folders pass. A different extension, no extension, or a name that is only ".txt" is
		// refused.
		FiltroExtensaoArquivo txt = new FiltroExtensaoArquivo(".TXT", "Escrituração (*.txt)");
		assertTrue(txt.accept(pasta.toFile()));
		assertTrue(txt.accept(new File("ecd.txt")));
		assertTrue(txt.accept(new File("ECD.Txt")));
		assertFalse(txt.accept(new File("ecd.xt")));
		assertFalse(txt.accept(new File(".txt")));
		assertFalse(txt.accept(new File("ecd")));

		// The array form matches either extension regardless of case and returns the description
		// unchanged.
		FiltroExtensaoArquivo relatorios = new FiltroExtensaoArquivo(new String[] { "csv", "PDF" }, "Relatórios");
		assertTrue(relatorios.accept(new File("r.csv")));
		assertTrue(relatorios.accept(new File("r.pdf")));
		assertFalse(relatorios.accept(new File("r.df")));
		assertEquals("Relatórios", relatorios.getDescription());
	}
}
