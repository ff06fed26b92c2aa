/*
 * Tests how LoggerComponente sets up a file logger under the user's home. The first test runs a
 * small program in a new JVM with user.home pointing at a temp folder, then reads the log file it
 * leaves. The second swaps user.home and the static logger field in this JVM to force a failed
 * setup, and restores both afterwards.
 */
package br.gov.tordetra.comum.infra.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.excecao.infra.ExcecaoConfiguracao;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(120)
class LoggerComponenteTest {

	/**
	 * Programa chamador, rodado numa JVM nova: ali a primeira chamada de getLogger() lê de fato
	 * o logging.properties (o LogManager não recria os handlers de um logger que já existe).
	 */
	public static class Programa {
		/**
		 * Logs an INFO line, a FINE line that must be filtered out and a SEVERE line with an
		 * exception, then exits normally.
		 */
		public static void main(String[] args) {
			Logger log = LoggerComponente.getLogger();
			log.info("mensagem de teste");
			log.fine("detalhe abaixo do nivel");
			log.log(Level.SEVERE, "falha simulada", new IllegalStateException("causa simulada"));
		}
	}

	@Test
	void primeiraChamadaGravaNaPastaDeLogDoHome(@TempDir Path home) throws Exception {
		Path saida = home.resolve("saida.txt");
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Output and errors go to one file, which is shown as the failure message if the exit code
		// is not 0.
		Process processo = new ProcessBuilder(java, "-Duser.home=" + home, "-cp", System.getProperty("java.class.path"),
				Programa.class.getName()).redirectErrorStream(true).redirectOutput(saida.toFile()).start();
		// The 90-second wait stays under the 120-second class timeout.
		if (!processo.waitFor(90, TimeUnit.SECONDS)) {
			processo.destroyForcibly();
		}
		assertEquals(0, processo.exitValue(), Files.readString(saida));

		// Read as UTF-8. Each entry is expected to end with CRLF, with the stack trace right after
		// the SEVERE line.
		String log = Files.readString(home.resolve(".componentesSped/logs/componentesSped0.log"), StandardCharsets.UTF_8);
		assertTrue(log.startsWith("[LoggerComponentesSped]"), log);
		assertTrue(log.contains("] - [INFO] - [Mensagem: mensagem de teste]\r\n"), log);
		assertTrue(log.contains("] - [SEVERE] - [Mensagem: falha simulada]\r\njava.lang.IllegalStateException: causa simulada"), log);
		assertTrue(log.contains("GMT-03:00]"), log);
		assertFalse(log.contains("detalhe abaixo do nivel"), log);
	}

	@Test
	void homeQueNaoEhPastaDaExcecaoDeConfiguracao(@TempDir Path tmp) throws Exception {
		// A regular file is used as home, so the log folder cannot be created beneath it.
		Path arquivo = Files.createFile(tmp.resolve("naoEhPasta"));
		String homeOriginal = System.getProperty("user.home");
		Logger anterior = LoggerComponente.logger;
		System.setProperty("user.home", arquivo.toString());
		// Clearing the cached logger forces getLogger to set it up again under the new home.
		LoggerComponente.logger = null;
		try {
			ExcecaoConfiguracao e = assertThrows(ExcecaoConfiguracao.class, LoggerComponente::getLogger);
			assertInstanceOf(IOException.class, e.getCause());
		} finally {
			LoggerComponente.logger = anterior;
			System.setProperty("user.home", homeOriginal);
		}
	}
}
