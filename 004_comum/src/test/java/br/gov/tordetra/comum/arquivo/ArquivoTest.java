/*
 * Checks the file utility: threaded copy with and without a progress dialog, recording of copy
 * failures, folder creation and deletion, read and write checks, free space, reading lines
 * backwards from the end, and name helpers. Some tests rely on Linux special files and skip
 * themselves when those are absent. The timeout runs each test on a separate thread, so a test
 * blocked in a modal call can still be timed out.
 */
package br.gov.tordetra.comum.arquivo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import br.gov.tordetra.comum.arquivo.excecao.ExcecaoManipulacaoArquivo;
import br.gov.tordetra.comum.progresso.ControleProgresso;
import br.gov.tordetra.comum.swing.progresso.DialogProgresso;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class ArquivoTest {

	@TempDir
	Path dir;

	@Test
	void copiaComThreadCopiarArquivoEJanelaDeProgresso() throws Exception {
		// 3 << 20 is 3 MiB of bytes from a fixed seed, so the data is the same in every run.
		byte[] dados = new byte[3 << 20];
		new Random(7).nextBytes(dados);
		Path origem = Files.write(dir.resolve("origem.bin"), dados);
		// The destination's folders do not exist yet; the copy is expected to create them.
		Path destino = dir.resolve("nova/pasta/copia.bin");

		ThreadCopiarArquivo copia = new Arquivo(origem.toString()).copiarPara(destino.toString());
		DialogProgresso dialogo = new DialogProgresso((JFrame) null, "Copiando");
		// Creates the dialog's native peer before the progress run begins, as the zip tests also
		// do.
		dialogo.addNotify();
		try {
			// Returns only after the copy has finished, since the destination is read right
			// afterwards.
			new ControleProgresso(copia, dialogo).iniciar();
		} finally {
			dialogo.dispose();
		}
		assertArrayEquals(dados, Files.readAllBytes(destino));
	}

	@Test
	void copiaQueFalhaFicaRegistrada() throws Exception {
		// /dev/full recusa toda escrita, como um disco cheio.
		assumeTrue(new File("/dev/full").canWrite(), "/dev/full indisponivel");
		Path origem = Files.writeString(dir.resolve("origem.txt"), "dados");
		ThreadCopiarArquivo copia = new Arquivo(origem.toString()).copiarPara("/dev/full");
		// Runs the copy on the calling thread; the failure is kept on the object instead of being
		// thrown.
		copia.run();
		assertNotNull(copia.getExcecaoRegistrada());
	}

	@Test
	void copiaEEscreveComNomeSemPasta() throws Exception {
		// Um nome sem pasta fica na pasta de trabalho.
		Path nome = Path.of("ArquivoTest-" + System.nanoTime() + ".tmp");
		Path origem = Files.writeString(dir.resolve("origem.txt"), "origem");
		try {
			// A name with no parent folder must still work for both writing and copying.
			Arquivo.escreverArquivo(new ByteArrayInputStream("dados".getBytes(StandardCharsets.UTF_8)), nome.toString());
			assertEquals("dados", Files.readString(nome));
			// Copying onto the same relative name replaces its content.
			new Arquivo(origem.toString()).copiarPara(nome.toString()).run();
			assertEquals("origem", Files.readString(nome));
		} finally {
			Files.deleteIfExists(nome);
		}
	}

	@Test
	void criaEApagaPastas() throws Exception {
		Arquivo arquivo = new Arquivo(dir.resolve("x.txt").toString());
		Path nova = dir.resolve("a/b/c");
		arquivo.criarDiretorio(nova.toString());
		assertTrue(Files.isDirectory(nova));
		Files.writeString(nova.resolve("f.txt"), "f");

		Path comum = Files.writeString(dir.resolve("comum.txt"), "c");
		// A path under a regular file cannot become a folder, so creation throws.
		assertThrows(ExcecaoManipulacaoArquivo.class, () -> arquivo.criarDiretorio(comum.resolve("sub").toString()));

		// Deletes recursively, contents included, and returns true.
		assertTrue(Arquivo.apagarDiretorio(dir.resolve("a").toFile()));
		assertFalse(Files.exists(dir.resolve("a")));

		Files.createDirectories(dir.resolve("p/q"));
		Files.writeString(dir.resolve("p/q/g.txt"), "g");
		// The array form takes folders and plain files alike; afterwards the temporary folder is
		// empty.
		Arquivo.apagarDiretorio(new File[] { dir.resolve("p").toFile(), comum.toFile() });
		assertEquals(0, dir.toFile().list().length);
	}

	/** Um arquivo que este processo nao consegue abrir para leitura, mesmo como root. */
	private File arquivoIlegivel() throws IOException {
		// Tries the candidates in order and returns the first regular file that cannot be opened
		// for reading, or null.
		List<File> candidatos = new ArrayList<>();
		Path semPermissao = Files.writeString(dir.resolve("sem-permissao.txt"), "x");
		// An empty permission set removes read access, but root bypasses it, hence the extra
		// candidates.
		Files.setPosixFilePermissions(semPermissao, Set.of());
		candidatos.add(semPermissao.toFile());
		// Como root so um atributo do sysfs que so aceita escrita recusa a leitura.
		candidatos.add(new File("/sys/bus/pci/rescan"));
		// listFiles gives null when the folder is missing, as on systems without sysfs; the loop
		// condition covers that.
		File[] barramentos = new File("/sys/bus").listFiles();
		for (int i = 0; barramentos != null && i < barramentos.length; i++)
			candidatos.add(new File(barramentos[i], "drivers_probe"));
		for (File f : candidatos) {
			if (!f.isFile())
				continue;
			// The stream is opened only to test access and is closed at once.
			try (FileInputStream fis = new FileInputStream(f)) {
			} catch (IOException e) {
				return f;
			}
		}
		return null;
	}

	@Test
	void verificaPermissoes() throws IOException {
		Path existente = Files.writeString(dir.resolve("existente.txt"), "conteudo");
		// The check on an existing file must not alter its content.
		assertTrue(new Arquivo(existente.toString()).podeEscrever());
		assertEquals("conteudo", Files.readString(existente));
		Path novo = dir.resolve("novo.txt");
		assertTrue(new Arquivo(novo.toString()).podeEscrever());
		// Checking a new name must not create the file.
		assertFalse(Files.exists(novo));
		// False when the parent folder is missing.
		assertFalse(new Arquivo(dir.resolve("falta/novo.txt").toString()).podeEscrever());

		assertTrue(new Arquivo(existente.toString()).podeLer());
		File ilegivel = arquivoIlegivel();
		// Skips the rest when no unreadable file exists in this environment.
		assumeTrue(ilegivel != null, "nenhum arquivo ilegivel para este processo");
		assertFalse(new Arquivo(ilegivel.getPath()).podeLer(), ilegivel.getPath());
	}

	@Test
	void verificaEspacoLivre() throws IOException {
		Arquivo pasta = new Arquivo(dir.toString());
		Arquivo pequeno = new Arquivo(Files.writeString(dir.resolve("p.txt"), "p").toString());
		assertTrue(pequeno.cabeNoDiretorio(pasta));
		// Long.MAX_VALUE bytes never fit, so the result is false.
		assertFalse(Arquivo.cabeNoDiretorio(Long.MAX_VALUE, dir.toString()));

		// Nas versoes antigas do Windows o espaco nao e consultado.
		String so = System.getProperty("os.name");
		// The check reads os.name at call time; the original value is restored in finally because
		// the property is global.
		System.setProperty("os.name", "Windows 98");
		try {
			assertTrue(Arquivo.cabeNoDiretorio(Long.MAX_VALUE, dir.toString()));
		} finally {
			System.setProperty("os.name", so);
		}
	}

	private static List<String> linhasDeTrasParaFrente(Path arquivo) throws IOException {
		List<String> linhas = new ArrayList<>();
		try (RandomAccessFile raf = new RandomAccessFile(arquivo.toFile(), "r")) {
			// Starts at the end of the file; each call returns the line before the current
			// position, and null at the start.
			raf.seek(raf.length());
			String linha;
			// Stops after ten lines, so a reader that never returns null cannot loop forever.
			while ((linha = Arquivo.lerLinhaAPartirDoFinal(raf)) != null && linhas.size() < 10)
				linhas.add(linha);
		}
		return linhas;
	}

	@Test
	void leLinhasAPartirDoFinal() throws IOException {
		// Content has no trailing newline; the same three lines must come back for LF, CRLF and
		// lone CR endings.
		Path lf = Files.writeString(dir.resolve("lf.txt"), "primeira\nsegunda\nterceira");
		assertEquals(List.of("terceira", "segunda", "primeira"), linhasDeTrasParaFrente(lf));
		Path crlf = Files.writeString(dir.resolve("crlf.txt"), "um\r\ndois\r\ntres");
		assertEquals(List.of("tres", "dois", "um"), linhasDeTrasParaFrente(crlf));
		Path cr = Files.writeString(dir.resolve("cr.txt"), "um\rdois\rtres");
		assertEquals(List.of("tres", "dois", "um"), linhasDeTrasParaFrente(cr));
	}

	@Test
	void trataNomesEEscreveArquivo() throws IOException {
		// Both backslash and slash count as separators, whatever the platform.
		assertEquals("a.txt", Arquivo.getNomeArquivo("C:\\dados\\a.txt"));
		assertEquals("b.txt", Arquivo.getNomeArquivo("/dados/b.txt"));
		// The extension runs from the last dot, dot included; null when there is no dot.
		assertEquals(".txt", Arquivo.getExtensaoArquivo("a.b.txt"));
		assertNull(Arquivo.getExtensaoArquivo("sem_extensao"));
		assertEquals("escrituracao.rec", Arquivo.substituirExtensaoArquivo("escrituracao.txt", ".rec"));
		// Backslashes become the platform separator and a trailing separator is added.
		assertEquals("a" + File.separator + "b" + File.separator, Arquivo.formCorrectDirectory("a\\b"));

		Path destino = dir.resolve("x/y/saida.txt");
		// The missing parent folders x/y are created.
		Arquivo.escreverArquivo(new ByteArrayInputStream("dados".getBytes(StandardCharsets.UTF_8)), destino.toString());
		assertEquals("dados", Files.readString(destino));
	}
}
