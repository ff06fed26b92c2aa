/*
 * Checks that test settings are read from an ini file in the user's home folder into the embedded
 * client object. The home property points at a temporary folder during the test and is restored
 * afterwards, because it is global to the JVM.
 */
package br.gov.tordetra.comum.receitanet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.receitanet.ConfiguracaoTeste;
import serpro.receitanet.ReceitanetEmbutido;

class RecnetUtilTest {

	private final String homeOriginal = System.getProperty("user.home");

	@TempDir
	Path home;

	@AfterEach
	void restaurar() {
		System.setProperty("user.home", homeOriginal);
	}

	@Test
	void configuraOModoDeTesteDoRecnetIni() throws Exception {
		System.setProperty("user.home", home.toString());
		ReceitanetEmbutido semArquivo = new ReceitanetEmbutido();
		RecnetUtil.configurarParametrosDeTeste(semArquivo);
		// With no ini file present, no test configuration is set.
		assertNull(semArquivo.getConfiguracaoTeste());

		Files.createDirectories(home.resolve(".receitanet"));
		Files.writeString(home.resolve(".receitanet").resolve("recnet.ini"),
				"DataServidor=31122023235959\nTesteReceitanet=10\nTesteValidador=validador-homologacao\n");
		ReceitanetEmbutido recnet = new ReceitanetEmbutido();
		RecnetUtil.configurarParametrosDeTeste(recnet);

		ConfiguracaoTeste configuracao = recnet.getConfiguracaoTeste();
		assertEquals("31/12/2023 23:59:59", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(configuracao.getDataServidor()));
		assertEquals("validador-homologacao", configuracao.getTesteValidador());
		// For these settings the validator is expected to be active and signing not mandatory.
		assertTrue(configuracao.isValidadorAtivo());
		assertFalse(configuracao.isAssinaturaObrigatoria());
	}
}
