/*
 * Tests reading messages from a properties stream, filling {n} placeholders, and the exceptions
 * that carry these messages. The first test installs the provider globally through
 * ProvedorMensagensEnum.setMensagensProperties, which the enum constants then read. That global
 * state stays shared with any later use in the same JVM.
 */
package br.gov.tordetra.comum.mensagem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.gov.tordetra.comum.excecao.ExcecaoArquivoMensagem;
import br.gov.tordetra.comum.excecao.ExcecaoIO;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProvedorMensagensTest {

	@Test
	void mensagensDoArquivoChegamAsExcecoes() throws Exception {
		// Encoded as ISO-8859-1, the byte form in which the accented text is expected to be read.
		String arquivo = "MSG=Opera\u00e7\u00e3o n\u00e3o permitida\nerro.arquivo=Arquivo {0} n\u00e3o encontrado em {1}\n";
		ProvedorMensagensProperties provedor = new ProvedorMensagensProperties(
				new ByteArrayInputStream(arquivo.getBytes(StandardCharsets.ISO_8859_1)));

		// Argument i fills {i}, so a.txt goes to {0} and /tmp goes to {1}. With null arguments the
		// text comes back unfilled; an unknown key gives null.
		assertEquals("Arquivo a.txt não encontrado em /tmp", provedor.getMensagem("erro.arquivo", List.of("a.txt", "/tmp")));
		assertEquals("Arquivo {0} não encontrado em {1}", provedor.getMensagem("erro.arquivo", null));
		assertNull(provedor.getMensagem("inexistente", List.of("x")));

		ProvedorMensagensEnum.setMensagensProperties(provedor);
		// MSG alone gives the text of the key MSG; given a key and arguments, it looks up and
		// fills that other key.
		assertEquals("Operação não permitida", ProvedorMensagensEnum.MSG.getMensagem());
		assertEquals("Arquivo b não encontrado em c", ProvedorMensagensEnum.MSG.getMensagem("erro.arquivo", List.of("b", "c")));

		Exception causa = new IllegalStateException("causa original");
		ExcecaoChecada checada = new ExcecaoChecada(ProvedorMensagensEnum.MSG, causa) { };
		assertEquals("Operação não permitida", checada.getMessage());
		assertSame(causa, checada.getCause());
		assertEquals("Operação não permitida", new ExcecaoNaoChecada(ProvedorMensagensEnum.MSG).getMessage());
		// With only a cause, both exceptions take the cause's message.
		assertEquals("causa original", new ExcecaoChecada(causa) { }.getMessage());
		assertEquals("causa original", new ExcecaoIO(causa).getMessage());
	}

	@Test
	void falhaDeLeituraDoArquivoDeMensagens() {
		IOException falha = new IOException("disco");
		// A stream that fails on its first read makes the constructor throw
		// ExcecaoArquivoMensagem, with that same IOException as the cause.
		InputStream quebrado = new InputStream() {
			@Override
			public int read() throws IOException {
				throw falha;
			}
		};
		ExcecaoArquivoMensagem e = assertThrows(ExcecaoArquivoMensagem.class, () -> new ProvedorMensagensProperties(quebrado));
		assertSame(falha, e.getCause());
	}
}
