/*
 * Tests the Zip utility inside a temporary directory that is new for each test. Helpers build
 * either a fixed file tree or a hand-written archive. Each test then zips, lists, unzips or
 * copies, and compares the resulting names as sorted sets. Archive contents are read back with the
 * JDK's ZipFile, and output folders are listed with Files.walk, where folders end in "/". The last
 * unzip test expects entries whose names climb out of the target folder to fail in the stream,
 * replace-root and threaded paths.
 */
package br.gov.tordetra.comum.arquivo.zip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Zip sem janela: compactar listas e pastas, listar, descompactar e copiar.
 */
class ZipTest {

	/**
	 * JUnit creates this directory before each test and deletes it afterwards, so files written by
	 * one test never reach another.
	 */
	@TempDir
	Path dir;

	private Path escrever(String nome, String conteudo) throws IOException {
		// The resolved path's parent is at least dir, so createDirectories always gets a folder
		// and missing intermediate folders such as base/d/sub are created first.
		Path p = dir.resolve(nome);
		Files.createDirectories(p.getParent());
		Files.writeString(p, conteudo);
		return p;
	}

	/** Arvore base/a.txt, base/d/{b.txt,c.dat,sub/x.txt}, base/e/{f.txt,g/h.txt}. */
	private Path base() throws IOException {
		escrever("base/a.txt", "A");
		escrever("base/d/b.txt", "B");
		escrever("base/d/c.dat", "C");
		escrever("base/d/sub/x.txt", "X");
		escrever("base/e/f.txt", "F");
		escrever("base/e/g/h.txt", "H");
		// Returns the tree's root folder rather than a file, so callers can pass it as the base
		// for relative entry names.
		return dir.resolve("base");
	}

	/** Zip montado pelo teste: pastas como entradas proprias, "d/b.txt" com 10 bytes. */
	private String zipDeTeste() throws IOException {
		Path zip = dir.resolve("teste.zip");
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip.toFile()))) {
			// Entries are written in this order, and getFileNames is later expected to return them
			// in the same order. The folder entries "d/" and "d/sub/" carry no bytes, so unzip
			// tests can check whether folders are skipped or recreated.
			for (String[] e : new String[][] { { "d/", "" }, { "d/b.txt", "0123456789" }, { "d/sub/", "" },
					{ "d/sub/c.txt", "ccccc" }, { "a.txt", "aaa" } }) {
				zos.putNextEntry(new ZipEntry(e[0]));
				// US-ASCII gives one byte per character, so the entry sizes are exact: d/b.txt is
				// 10, d/sub/c.txt is 5 and a.txt is 3.
				zos.write(e[1].getBytes(StandardCharsets.US_ASCII));
				zos.closeEntry();
			}
		}
		return zip.toString();
	}

	private static Set<String> nomes(String zip) throws IOException {
		// A TreeSet makes comparisons ignore entry order, and it prints sorted when an assertion
		// fails.
		return new TreeSet<>(Zip.getFileNames(zip));
	}

	private static String ler(String zip, String entrada) throws IOException {
		try (ZipFile zf = new ZipFile(zip)) {
			// Reads an entry through the JDK rather than through Zip, so the content check does
			// not depend on the code under test; the entry must exist.
			return new String(zf.getInputStream(zf.getEntry(entrada)).readAllBytes(), StandardCharsets.US_ASCII);
		}
	}

	/** Nomes relativos ao diretorio (arquivos e pastas), com "/" como separador. */
	private static Set<String> conteudo(Path raiz) throws IOException {
		try (Stream<Path> s = Files.walk(raiz)) {
			// The walk includes raiz itself, which is filtered out. Native separators become "/"
			// and folders get a trailing "/", so a folder and a file with the same name stay
			// distinct.
			return s.filter(p -> !p.equals(raiz))
					.map(p -> raiz.relativize(p).toString().replace(File.separatorChar, '/') + (Files.isDirectory(p) ? "/" : ""))
					.collect(Collectors.toCollection(TreeSet::new));
		}
	}

	@Test
	void compactaListaDeArquivosEPastasRelativaABaseOuComCaminhoCompleto() throws IOException {
		Path base = base();
		String rel = dir.resolve("rel.zip").toString();
		// The list mixes a plain file, a wildcard and a "-r"-prefixed folder. The expected set
		// shows the wildcard takes only .txt files directly in d, with c.dat and sub/x.txt left
		// out, while "-re" descends into e/g.
		Zip.zip(rel, base.toString(), new Vector<>(List.of("a.txt", "d/*.txt", "-re")));
		assertEquals(Set.of("a.txt", "d/b.txt", "e/f.txt", "e/g/h.txt"), nomes(rel));
		assertEquals("H", ler(rel, "e/g/h.txt"));

		// Sem base o nome guarda o caminho; o proprio zip, dentro da pasta compactada, fica de fora.
		String abs = base.resolve("e/abs.zip").toString();
		Zip.zip(abs, new Vector<>(List.of(base.resolve("a.txt").toString(), "-r" + base.resolve("e"))));
		// Without a base, each entry name is the full path built from base, so the expectation is
		// written with the same concatenation.
		assertEquals(Set.of(base + "/a.txt", base + "/e/f.txt", base + "/e/g/h.txt"), nomes(abs));
		assertEquals("F", ler(abs, base + "/e/f.txt"));
	}

	@Test
	void pastaInexistenteTerminaOZipJaCompleto() throws IOException {
		Path base = base();
		String abs = dir.resolve("abs.zip").toString();
		// No exception is expected here; the archive keeps the entries gathered before the missing
		// folder.
		Zip.zip(abs, new Vector<>(List.of(base.resolve("a.txt").toString(), "-r" + base.resolve("falta"))));
		assertEquals(Set.of(base + "/a.txt"), nomes(abs));
		String rel = dir.resolve("rel.zip").toString();
		Zip.zip(rel, base.toString(), new Vector<>(List.of("a.txt", "-rfalta")));
		assertEquals(Set.of("a.txt"), nomes(rel));
		// O "-r" da pasta que falta nao vale para as chamadas seguintes.
		String depois = dir.resolve("depois.zip").toString();
		// A folder given without "-r" contributes only its direct files: e/f.txt is in, e/g/h.txt
		// is not.
		Zip.zip(depois, base.toString(), new Vector<>(List.of("e")));
		assertEquals(Set.of("e/f.txt"), nomes(depois));
	}

	@Test
	void compactaEmStreamAbertoEUmVetorDeBytesComoEntrada() throws IOException {
		Path base = base();
		String zip = dir.resolve("aberto.zip").toString();
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			// Both overloads write into the one stream opened above, and the try block closes it
			// once. A folder list and a byte array therefore end up in a single archive.
			Zip.zip(zip, zos, base.toString(), new Vector<>(List.of("a.txt", "-re")));
			Zip.zip("leia-me.txt", zos, "ola".getBytes(StandardCharsets.US_ASCII));
		}
		assertEquals(Set.of("a.txt", "e/f.txt", "e/g/h.txt", "leia-me.txt"), nomes(zip));
		assertEquals("ola", ler(zip, "leia-me.txt"));
	}

	@Test
	void listaEntradasETamanhos() throws IOException {
		String zip = zipDeTeste();
		// Compared as a List, so order and folder entries both count, exactly as zipDeTeste wrote
		// them.
		assertEquals(List.of("d/", "d/b.txt", "d/sub/", "d/sub/c.txt", "a.txt"), Zip.getFileNames(zip));
		// A bare file name finds d/b.txt. A folder name sums the entries under it: "d/" is 10 + 5
		// = 15, and "sub/" is just c.txt's 5. An unknown name gives -1.
		assertEquals(10, Zip.getEntrySize(zip, "b.txt"));
		assertEquals(15, Zip.getEntrySize(zip, "d/"));
		assertEquals(5, Zip.getEntrySize(zip, "sub/"));
		assertEquals(-1, Zip.getEntrySize(zip, "nada.txt"));

		PrintStream original = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// listZipFiles prints to standard output, so System.out is swapped for a buffer. The
		// finally block restores it even if the call throws.
		System.setOut(new PrintStream(saida, true));
		try {
			Zip.listZipFiles(zip);
		} finally {
			System.setOut(original);
		}
		String texto = saida.toString();
		assertTrue(texto.contains("File: d/b.txt"), texto);
		assertTrue(texto.contains("10 Bytes"), texto);
		// Five lines, as many as the archive has entries, folder entries included.
		assertEquals(5, texto.lines().count(), texto);
	}

	@Test
	void descompactaSemPastas() throws IOException {
		String zip = zipDeTeste();
		Path todos = dir.resolve("todos");
		// A null list selects every entry. The expected set shows each file lands directly in the
		// target with its folder part dropped.
		Zip.unzip(zip, null, todos.toString());
		// As entradas de pasta nao viram arquivos vazios.
		assertEquals(Set.of("a.txt", "b.txt", "c.txt"), conteudo(todos));
		assertEquals("0123456789", Files.readString(todos.resolve("b.txt")));

		Path porPosicao = dir.resolve("porPosicao");
		Zip.unzipFile(zip, porPosicao.toString());
		assertEquals(Set.of("a.txt", "b.txt", "c.txt"), conteudo(porPosicao));

		Path escolhido = dir.resolve("escolhido");
		// Here the selection uses the full entry name, and the result is still flattened.
		Zip.unzip(zip, new Vector<>(List.of("d/sub/c.txt")), escolhido.toString());
		assertEquals(Set.of("c.txt"), conteudo(escolhido));

		Path umaEntrada = dir.resolve("umaEntrada");
		// Only the bare name is given, and it matches d/b.txt.
		Zip.unzipAnEntry(zip, umaEntrada.toString(), "b.txt");
		assertEquals(Set.of("b.txt"), conteudo(umaEntrada));
	}

	@Test
	void descompactaStreamMantendoPastas() throws IOException {
		String zip = zipDeTeste();
		Path destino = dir.resolve("destino");
		try (InputStream is = new FileInputStream(zip)) {
			Zip.unzip(is, destino.toString());
		}
		// Unlike the path-based unzip, the stream form recreates d and d/sub and keeps each file
		// in its folder.
		assertEquals(Set.of("a.txt", "d/", "d/b.txt", "d/sub/", "d/sub/c.txt"), conteudo(destino));
		assertEquals("ccccc", Files.readString(destino.resolve("d/sub/c.txt")));
	}

	@Test
	void descompactaSobNovaRaiz() throws IOException {
		String zip = dir.resolve("raiz.zip").toString();
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			Zip.zip("raiz/a.txt", zos, "A".getBytes());
			// An empty array under a name ending in "/" becomes a folder entry, which the
			// replace-root unzip recreates as sub/.
			Zip.zip("raiz/sub/", zos, new byte[0]);
			Zip.zip("raiz/sub/b.txt", zos, "B".getBytes());
			Zip.zip("raiz/ultimo.txt", zos, "U".getBytes());
		}
		Path novo = dir.resolve("novo");
		// The "raiz" prefix is cut from each name, so raiz/sub/b.txt becomes novo/sub/b.txt.
		Zip.unzipReplaceDir(zip, novo.toString(), "raiz");
		assertEquals(Set.of("a.txt", "sub/", "sub/b.txt", "ultimo.txt"), conteudo(novo));

		// Na forma com quatro argumentos a ultima entrada vai para o caminho especial.
		Path outro = dir.resolve("outro");
		Path especial = dir.resolve("especial");
		Zip.unzipReplaceDir(zip, outro.toString(), "raiz" + File.separator, especial.toString());
		assertEquals(Set.of("a.txt", "sub/", "sub/b.txt"), conteudo(outro));
		assertEquals(Set.of("ultimo.txt"), conteudo(especial));
	}

	@Test
	void descompactaUmaEntradaParaMemoria() throws IOException {
		String zip = zipDeTeste();
		try (InputStream is = Zip.unzipAnEntry(zip, "c.txt")) {
			assertEquals("ccccc", new String(is.readAllBytes(), StandardCharsets.US_ASCII));
		}
		assertNull(Zip.unzipAnEntry(zip, "nada.txt"));
	}

	@Test
	void entradasQueSaemDoDestinoSaoRecusadas() throws Exception {
		String zip = dir.resolve("mau.zip").toString();
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			Zip.zip("raiz/../../fora.txt", zos, "x".getBytes());
			Zip.zip("raiz/ok.txt", zos, "ok".getBytes());
		}
		// Relative to a/b, the name raiz/../../fora.txt normalizes to a/fora.txt, outside the
		// destination; the last assertion checks that file was never written.
		Path destino = dir.resolve("a/b");
		try (InputStream is = new FileInputStream(zip)) {
			assertThrows(IOException.class, () -> Zip.unzip(is, destino.toString()));
		}
		assertThrows(IOException.class, () -> Zip.unzipReplaceDir(zip, destino.toString(), "raiz"));

		ThreadUnzipArquivos acao = new ThreadUnzipArquivos(zip, destino.toString(), List.of("raiz/../../fora.txt"), 1);
		acao.iniciar();
		// join waits for the worker to finish, so getExcecao is read only after the work has
		// ended. The error is stored on the object rather than thrown to the caller.
		acao.join();
		assertNotNull(acao.getExcecao());
		assertFalse(Files.exists(dir.resolve("a/fora.txt")));
	}

	@Test
	void copiaArquivosEPastas() throws IOException {
		Path base = base();
		Path lista = dir.resolve("lista");
		Zip.copy(lista.toString(), new Vector<>(List.of(base.resolve("a.txt").toString(), "-r" + base.resolve("e"))));
		// a.txt is copied flat. With "-r", the contents of e land directly in the target, without
		// an e folder, and keep their subfolder g.
		assertEquals(Set.of("a.txt", "f.txt", "g/", "g/h.txt"), conteudo(lista));
		assertEquals("H", Files.readString(lista.resolve("g/h.txt")));

		Path pasta = dir.resolve("pasta");
		// The target ends in a separator. Only .txt files in d are copied, under a d folder, and
		// the expected set holds neither c.dat nor anything from d/sub.
		Zip.copyDirectory(pasta + File.separator, base.toString(), "d", ".txt");
		assertEquals(Set.of("d/", "d/b.txt"), conteudo(pasta));

		Path estrutura = dir.resolve("estrutura");
		// An empty filter admits every file in d. The expected set shows they land directly in the
		// target, with no d folder and no d/sub contents.
		Zip.copyDirectorySaveStructure(estrutura.toString(), base.toString(), "d", "");
		assertEquals(Set.of("b.txt", "c.dat"), conteudo(estrutura));
		assertEquals("C", Files.readString(estrutura.resolve("c.dat")));
	}
}
