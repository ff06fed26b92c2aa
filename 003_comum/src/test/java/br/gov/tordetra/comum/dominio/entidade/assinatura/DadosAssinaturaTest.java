/*
 * Checks that DadosAssinatura masks the NI as a CPF, and that the escrituração data embedded in a
 * signature survive a round trip: they are formatted, decoded as UTF-16LE text and parsed back
 * into the same fields.
 */
package br.gov.tordetra.comum.dominio.entidade.assinatura;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class DadosAssinaturaTest {

	@Test
	void dadosDaAssinaturaEDaEscrituracaoAssinada() {
		DadosAssinatura assinatura = new DadosAssinatura();
		assinatura.setNi("12345678901");
		assinatura.setDadosDaEscrituracaoNaAssinatura(new DadosDaEscrituracaoNaAssinatura("9.1.0", 5, 3));

		assertEquals("123.456.789-01", assinatura.getCpfFormatado());

		// Os dados vão para a assinatura como bytes UTF-16LE; quem lê a assinatura os decodifica e remonta o objeto.
		String formatados = assinatura.getDadosDaEscrituracaoNaAssinatura().getDadosFormatados();
		String lidos = new String(formatados.getBytes(), StandardCharsets.UTF_16LE);
		// The pipe-separated form starts with data-format version 1, followed by versaoPVA, the
		// descriptor id and the descriptor version.
		assertEquals("|1|9.1.0|5|3", lidos);

		DadosDaEscrituracaoNaAssinatura relido = new DadosDaEscrituracaoNaAssinatura(lidos);
		assertEquals("1", relido.getVersaoFormatoDosDados());
		assertEquals("9.1.0", relido.getVersaoPVA());
		assertEquals(5, relido.getIdXmlDescritorEscrituracao());
		assertEquals(3, relido.getVersaoXmlDescritorEscrituracao());
	}
}
