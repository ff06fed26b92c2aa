/*
 * Checks zipping and unzipping through the variants that do the work on a thread while a modal
 * progress dialog is shown, along with plain zip helpers. A fresh dialog is created for each test
 * and counts how many times it is shown. Each progress call runs on another thread through
 * executar, which fails the test if the dialog does not close itself within ten seconds. The tests
 * cover a round trip, folder entries, overwriting longer files, progress reaching 100, failures
 * reaching the caller and cancelling from the dialog.
 */
package br.gov.tordetra.comum.arquivo.zip;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import br.gov.tordetra.comum.swing.progresso.DialogProgresso;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Zip e descompactacao com DialogProgresso (ControleProgresso e as classes Thread*).
 */
@Timeout(value = 90, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class ZipComProgressoTest {

	@TempDir
	Path dir;

	/**
	 * Shared by every call in a test, so the shows can be counted and the dialog closed on a
	 * timeout.
	 */
	private DialogProgresso dialogo;
	/**
	 * Incremented on each componentShown event and compared with the number of progress calls.
	 */
	private final AtomicInteger exibicoes = new AtomicInteger();

	@BeforeEach
	void criarDialogo() {
		dialogo = new DialogProgresso((JFrame) null, "Progresso");
		dialogo.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentShown(ComponentEvent e) {
				exibicoes.incrementAndGet();
			}
		});
		// Com o peer ja criado a janela aparece antes da primeira consulta do ControleProgresso.
		dialogo.addNotify();
	}

	@AfterEach
	void descartarDialogo() {
		dialogo.dispose();
	}

	/** Executa uma chamada que mostra a janela modal; se ela nao se fecha sozinha, o teste a fecha e falha. */
	private void executar(Callable<Object> chamada) throws Exception {
		// Runs the modal call elsewhere so this thread can enforce the time limit.
		CompletableFuture<Object> futuro = UtilTesteSwing.emOutraThread(chamada);
		try {
			futuro.get(10, TimeUnit.SECONDS);
		} catch (TimeoutException e) {
			// Closes the dialog so the blocked call can return, then fails.
			dialogo.fechar();
			fail("A janela de progresso nao se fechou sozinha.");
		} catch (ExecutionException e) {
			// Rethrows the call's own exception so tests can assert on its type, wrapping any
			// throwable that is not an Exception.
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new Exception(e.getCause());
		}
	}

	private static byte[] aleatorio(int tamanho) {
		byte[] b = new byte[tamanho];
		// Seeded with the size, so equal sizes give equal bytes in every run.
		new Random(tamanho).nextBytes(b);
		return b;
	}

	private static Set<String> listar(Path pasta) {
		// Sorted set of the names directly inside the folder, for comparison regardless of order.
		return new TreeSet<>(List.of(pasta.toFile().list()));
	}

	@Test
	void compactaEDescompactaComJanelaDeProgresso() throws Exception {
		byte[] grande = aleatorio(1 << 21);
		byte[] avulso = aleatorio(1 << 20);
		Path pasta = dir.resolve("pasta");
		Files.createDirectories(pasta.resolve("sub"));
		Files.write(pasta.resolve("a.bin"), grande);
		Files.writeString(pasta.resolve("b.txt"), "B");
		Files.writeString(pasta.resolve("sub/c.txt"), "C");
		Path caminhoAvulso = Files.write(dir.resolve("avulso.bin"), avulso);
		String zip = dir.resolve("p.zip").toString();
		// 2 MiB plus 1 MiB plus the single byte of b.txt, which gives 3,145,729; c.txt in the
		// subfolder is not counted because it is not zipped.
		long total = grande.length + avulso.length + 1;

		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			// Pasta sem separador final, como File.getPath a da; a subpasta fica de fora.
			executar(() -> {
				// Expected to name entries with the folder's own name as prefix; progress for this
				// first call starts at 0 of the total.
				Zip.zipDiretorioNaoRecursivoComProgresso(zos, pasta.toString(), "", dialogo, 0, total);
				return null;
			});
			executar(() -> {
				// The second call starts where the first ended, at 2,097,153 bytes, so both calls
				// share one total.
				Zip.zipVetorArquivosComProgresso(zos, Map.of(caminhoAvulso.toString(), "extra/avulso.bin"), dialogo,
						grande.length + 1, total);
				return null;
			});
		}
		assertEquals(Set.of("pasta/a.bin", "pasta/b.txt", "extra/avulso.bin"), new TreeSet<>(Zip.getFileNames(zip)));

		Path destino = dir.resolve("destino");
		executar(() -> {
			// Only entries under pasta are extracted, directly into destino without the folder
			// prefix.
			Zip.unzipDiretorioComProgresso(zip, destino.toString(), "pasta", dialogo, 0, total);
			return null;
		});
		assertEquals(Set.of("a.bin", "b.txt"), listar(destino));
		assertArrayEquals(grande, Files.readAllBytes(destino.resolve("a.bin")));

		Path outro = dir.resolve("outro");
		executar(() -> {
			// Extracts one named entry, keeping its path inside the target folder.
			Zip.unzipArquivoComProgresso(zip, outro.toString(), List.of("extra/avulso.bin"), dialogo, total);
			return null;
		});
		assertArrayEquals(avulso, Files.readAllBytes(outro.resolve("extra/avulso.bin")));

		// An empty task on the event thread flushes pending events, so the last show has been
		// counted.
		SwingUtilities.invokeAndWait(() -> { });
		// One show for each of the four progress calls.
		assertEquals(4, exibicoes.get());
		assertFalse(dialogo.isVisible());
		assertFalse(dialogo.foiCanceladoOuFechado());
	}

	@Test
	void descompactarPastaNaoCriaArquivosParaEntradasDePasta() throws Exception {
		String zip = dir.resolve("d.zip").toString();
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			// Names ending in / are folder entries with no content.
			Zip.zip("pasta/", zos, new byte[0]);
			Zip.zip("pasta/sub/", zos, new byte[0]);
			Zip.zip("pasta/sub/c.txt", zos, "C".getBytes());
			Zip.zip("pasta/a.txt", zos, "A".getBytes());
		}
		Path destino = dir.resolve("destino");
		executar(() -> {
			Zip.unzipDiretorioComProgresso(zip, destino.toString(), "pasta", dialogo, 0, 1);
			return null;
		});
		// Neither the folder entries nor the entry in the subfolder produce anything at the top;
		// only a.txt appears.
		assertEquals(Set.of("a.txt"), listar(destino));
	}

	@Test
	void descompactarSobreArquivoMaiorNaoDeixaSobra() throws Exception {
		String zip = dir.resolve("n.zip").toString();
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			// 14 bytes, shorter than the text already in each target; 14 is also the total passed
			// below.
			Zip.zip("p/c.txt", zos, "conteudo novo!".getBytes());
		}
		String antigo = "conteudo antigo, bem mais longo que o novo";
		// Prefills the three targets with a longer text, so a write that did not truncate would
		// leave trailing bytes.
		for (String pasta : List.of("plano", "arquivos/p", "diretorio"))
			Files.writeString(Files.createDirectories(dir.resolve(pasta)).resolve("c.txt"), antigo);

		Zip.unzip(zip, null, dir.resolve("plano").toString());
		executar(() -> {
			Zip.unzipArquivoComProgresso(zip, dir.resolve("arquivos").toString(), List.of("p/c.txt"), dialogo, 14);
			return null;
		});
		executar(() -> {
			Zip.unzipDiretorioComProgresso(zip, dir.resolve("diretorio").toString(), "p", dialogo, 0, 14);
			return null;
		});
		// All three unzip variants must leave exactly the new content.
		for (String pasta : List.of("plano", "arquivos/p", "diretorio"))
			assertEquals("conteudo novo!", Files.readString(dir.resolve(pasta).resolve("c.txt")), pasta);
	}

	@Test
	void progressoDaDescompactacaoChegaA100NoFim() throws Exception {
		// 24 characters times 10,000 lines gives 240,000 bytes.
		byte[] dados = "linha de texto repetida\n".repeat(10000).getBytes();
		String zip = dir.resolve("t.zip").toString();
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			Zip.zip("dados.txt", zos, dados);
		}
		// The total passed is the uncompressed size of the single entry.
		ThreadUnzipArquivos acao = new ThreadUnzipArquivos(zip, dir.resolve("saida").toString(), List.of("dados.txt"),
				dados.length);
		// Runs without a dialog; join waits for the worker to end before the progress is read.
		acao.iniciar();
		acao.join();
		int progresso = acao.getProgresso();
		// The range allows a small overshoot past 100 but not stopping short of it.
		assertTrue(progresso >= 100 && progresso <= 102, "progresso " + progresso);
	}

	@Test
	void falhaDaThreadChegaAoChamador() throws Exception {
		// The output is discarded; only the exception matters.
		try (ZipOutputStream zos = new ZipOutputStream(OutputStream.nullOutputStream())) {
			String inexistente = dir.resolve("nao-existe.txt").toString();
			// The IOException raised on the worker for the missing input must reach the caller
			// with its type unchanged.
			assertThrows(IOException.class, () -> executar(() -> {
				Zip.zipVetorArquivosComProgresso(zos, Map.of(inexistente, "x.txt"), dialogo, 0, 1);
				return null;
			}));
		}
	}

	@Test
	void cancelarNaJanelaParaACompactacao() throws Exception {
		// Um pipe com nome faz a leitura esperar ate o teste escrever, dando tempo de cancelar.
		File fila = dir.resolve("fila").toFile();
		// Skips where mkfifo is unavailable.
		assumeTrue(new ProcessBuilder("mkfifo", fila.getPath()).start().waitFor() == 0, "mkfifo indisponivel");
		// LinkedHashMap keeps the pipe first, so cancelling while it is read comes before the
		// second file.
		Map<String, String> arquivos = new LinkedHashMap<>();
		arquivos.put(fila.getPath(), "fila.bin");
		arquivos.put(Files.writeString(dir.resolve("depois.txt"), "D").toString(), "depois.txt");
		String zip = dir.resolve("c.zip").toString();

		// Not in try-with-resources, because it is closed only after the call returns.
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip));
		CompletableFuture<Object> chamada;
		// "rw" abre o pipe sem esperar por um leitor.
		try (RandomAccessFile escritor = new RandomAccessFile(fila, "rw")) {
			// 100 bytes let the read start, then the reader waits for more.
			escritor.write(new byte[100]);
			chamada = UtilTesteSwing.emOutraThread(() -> {
				Zip.zipVetorArquivosComProgresso(zos, arquivos, dialogo, 0, 1000);
				return null;
			});
			UtilTesteSwing.esperarJanela(DialogProgresso.class, d -> d == dialogo);
			UtilTesteSwing.clicar(dialogo, "Cancelar");
			// O ControleProgresso consulta a janela a cada 300 ms e entao pede o encerramento.
			UtilTesteSwing.pausar(1000);
			// Unblocks the reader; closing the writer then gives end of file so the entry can
			// finish.
			escritor.write(new byte[100]);
		}
		// After cancelling, the call returns normally instead of throwing.
		chamada.get(10, TimeUnit.SECONDS);
		zos.close();

		assertTrue(dialogo.foiCanceladoOuFechado());
		assertFalse(dialogo.isVisible());
		// Only the pipe's entry was written; the second file was never added.
		assertEquals(List.of("fila.bin"), Zip.getFileNames(zip));
	}
}
