/*
 * Checks the file control singleton: the names it derives for sibling files of a bookkeeping file,
 * deletion, and the overwrite check that asks the user before replacing an existing file. The
 * overwrite prompt is modal. So each such call runs on another thread while helpers from the user
 * interaction test wait for the message and click a button.
 */
package br.gov.tordetra.comum.nucleo.arquivo;

import static br.gov.tordetra.comum.nucleo.interacaousuario.InteracaoUsuarioTest.NAO;
import static br.gov.tordetra.comum.nucleo.interacaousuario.InteracaoUsuarioTest.SIM;
import static br.gov.tordetra.comum.nucleo.interacaousuario.InteracaoUsuarioTest.esperarMensagem;
import static br.gov.tordetra.comum.nucleo.interacaousuario.InteracaoUsuarioTest.responder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.excecao.infra.ExcecaoArquivo;
import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;
import br.gov.tordetra.comum.nucleo.interacaousuario.InteracaoUsuario;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(60)
class ControleArquivosTest {

	private final ControleArquivos controle = ControleArquivos.getSingleton();

	@TempDir
	Path pasta;

	@Test
	void nomesDosArquivosIrmaosEExclusao() throws Exception {
		String escrituracao = pasta.resolve("SpedECD-12345678000195-Dec2023.txt").toString();
		// Strips the four-character extension, so each sibling is the same path with a new suffix;
		// a name ending in .txt becomes one ending in .REC.
		String base = escrituracao.substring(0, escrituracao.length() - 4);

		assertEquals(base + ".REC", controle.getCaminhoRecibo(escrituracao));
		assertEquals(base + ".rqr", controle.getCaminhoRequerimento(escrituracao));
		assertEquals(base + ".aut", controle.getCaminhoAutenticacao(escrituracao));
		assertEquals(base + ".not", controle.getCaminhoNotificacao(escrituracao));
		assertEquals(base + ".des", controle.getCaminhoDesautenticacao(escrituracao));
		// The extension is appended as given, dot included.
		assertEquals("escrituracao.sped", controle.getNomeArquivo("escrituracao", ".sped"));

		Files.writeString(Path.of(escrituracao), "|0000|");
		controle.apagarArquivo(escrituracao);
		assertFalse(new File(escrituracao).exists());
		// Deleting a file that no longer exists is expected to pass without throwing.
		controle.apagarArquivo(escrituracao);
	}

	@Test
	void permissaoDeGravacaoPerguntaAntesDeSobrescrever() throws Exception {
		File destino = Files.writeString(pasta.resolve("recibo.REC"), "RC").toFile();
		// The prompt is the system message with the destination path formatted into it.
		String pergunta = String.format(MensagensSistema.MSG_ARQ_JA_EXISTE.getMensagem(), destino.getPath());

		CompletableFuture<Boolean> recusa = UtilTesteSwing.emOutraThread(
				() -> controle.verificaPermissaoGravacao(destino.getPath(), "Gravar: %s", InteracaoUsuario.getSingleton()));
		assertEquals(pergunta, esperarMensagem().getMessage());
		// Answering no returns false and leaves the file in place.
		assertFalse(responder(recusa, NAO));
		assertTrue(destino.exists());

		CompletableFuture<Boolean> aceite = UtilTesteSwing.emOutraThread(
				() -> controle.verificaPermissaoGravacao(destino.getPath(), "Gravar: %s", InteracaoUsuario.getSingleton()));
		// Answering yes returns true and deletes the existing file, so the caller can write a
		// fresh one.
		assertTrue(responder(aceite, SIM));
		assertFalse(destino.exists());

		// The parent folder does not exist, so the check throws on the test thread instead of
		// prompting.
		File semPasta = pasta.resolve("nao-existe").resolve("recibo.REC").toFile();
		ExcecaoArquivo e = assertThrows(ExcecaoArquivo.class,
				() -> controle.verificaPermissaoGravacao(semPasta.getPath(), "Gravar: %s", InteracaoUsuario.getSingleton()));
		assertEquals("Gravar: " + String.format(MensagensSistema.MSG_ARQUIVO_DIRETORIO_NAO_EXISTE.getMensagem(), semPasta.getParent()),
				e.getMessage());
	}
}
