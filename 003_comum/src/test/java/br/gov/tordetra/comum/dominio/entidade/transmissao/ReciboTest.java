/*
 * Writes receipt files into a temporary folder and checks how Recibo reads them: an RC header plus
 * validator lines, each followed by a CRC and ending in CRLF, LF or CR. The tests cover the parsed
 * header fields, validity checks on the CRC chain, record order and declared line count, the
 * errors for a missing or truncated file, and the certificate NIs kept for each RC record.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.excecao.infra.ExcecaoLinhaRecibo;
import br.gov.tordetra.comum.excecao.infra.ExcecaoRecibo;
import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.zip.CRC32;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReciboTest {

	static final String NI = "12345678000195";
	static final String NUMERO = "0A1B2C3D4E";

	@TempDir
	Path pasta;

	/** Registro seguido do CRC32 (10 dígitos) do conteúdo anterior somado ao registro, e do fim de linha. */
	static String linha(String anterior, String registro, String eol) {
		CRC32 crc = new CRC32();
		crc.update((anterior + registro).getBytes(StandardCharsets.ISO_8859_1));
		return registro + String.format("%010d", crc.getValue()) + eol;
	}

	/**
	 * Left-justifies valor in a field of exactly tamanho characters: shorter text is padded with
	 * spaces, and longer text is cut.
	 */
	static String campo(String valor, int tamanho) {
		return String.format("%-" + tamanho + "s", valor).substring(0, tamanho);
	}

	/**
	 * Lays out an RC record: a fixed "1", the declared line count in two digits, the NI in 14
	 * characters, date and time as ddMMyyyy and HHmmss, three 40-character fields, then the
	 * certificate count written without padding and each NI in 14 characters.
	 */
	static String registroRC(String ni, int linhas, String... nisCertificado) {
		String rc = "RC" + "1" + String.format("%02d", linhas) + campo(ni, 14) + "15032024" + "134501"
				+ campo(NUMERO, 40) + campo("ASSINATURA", 40) + campo("ab12", 40) + nisCertificado.length;
		for (String niCertificado : nisCertificado)
			rc += campo(niCertificado, 14);
		return rc;
	}

	/**
	 * Each call creates a new file, so several receipts in one test never overwrite each other;
	 * ISO-8859-1 writes one byte per character, matching the bytes the CRC was computed over.
	 */
	File gravar(String conteudo) throws Exception {
		Path arquivo = Files.createTempFile(pasta, "recibo", ".REC");
		Files.write(arquivo, conteudo.getBytes(StandardCharsets.ISO_8859_1));
		return arquivo.toFile();
	}

	/** Recibo de uma linha RC e duas validadoras, cada CRC sobre o conteúdo acumulado. */
	String recibo(String eol, String r01, String r02, int linhas) {
		String rc = registroRC(NI, linhas);
		// Because every CRC also covers the records before it, altering r01 would break the CRC of
		// r02 as well as its own.
		return linha("", rc, eol) + linha(rc, r01, eol) + linha(rc + r01, r02, eol);
	}

	@Test
	void leEValidaReciboComSeusDados() throws Exception {
		// All three line endings must give a valid receipt, which holds only if the reader leaves
		// the ending out of the CRC, as linha does.
		for (String eol : new String[] { "\r\n", "\n", "\r" }) {
			Recibo recibo = new Recibo(gravar(recibo(eol, "R01validador um", "R02validador dois", 3)));

			assertTrue(recibo.eValido(), eol);
			assertTrue(recibo.eValido(NI));
			assertFalse(recibo.eValido("99999999000199"));
			assertEquals(NI, recibo.getNIArquivo());
			assertEquals("15/03/2024 13:45:01", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(recibo.getDataHora()));
			assertEquals(NUMERO, recibo.getNumeroRecibo());
			// Both getters yield NUMERO without the trailing spaces of its 40-character field.
			assertEquals(NUMERO, recibo.getHashArquivoOriginalTransmitido());
			assertEquals("ASSINATURA", recibo.getAssinaturaDigital());
			// 0*11 + 10*10 + 1*9 + 11*8 + 2*7 + 12*6 + 3*5 + 13*4 + 4*3 + 14*2 = 390; 11 - 390 % 11 = 6
			assertEquals("6", recibo.obterDV());
		}
	}

	@Test
	void reciboAlteradoNaoEValido() throws Exception {
		String rc = registroRC(NI, 3);
		String r01 = linha(rc, "R01um", "\n");
		// CRC da segunda validadora calculado sem a primeira
		assertFalse(new Recibo(gravar(linha("", rc, "\n") + r01 + linha(rc, "R02dois", "\n"))).eValido());
		// validadoras fora de ordem
		assertFalse(new Recibo(gravar(recibo("\n", "R02um", "R01dois", 3))).eValido());
		// número de linhas declarado no RC diferente do lido
		assertFalse(new Recibo(gravar(recibo("\n", "R01um", "R02dois", 2))).eValido());
		// registro RC alterado depois de calculado o CRC
		assertFalse(new Recibo(gravar(linha("", registroRC(NI, 1), "\n").replace(NUMERO, "0A1B2C3D4F"))).eValido());
		assertTrue(new Recibo(gravar(linha("", registroRC(NI, 1), "\n"))).eValido());
	}

	@Test
	void arquivoAusenteOuCorrompidoDaExcecaoRecibo() throws Exception {
		File ausente = pasta.resolve("nao-existe.REC").toFile();
		ExcecaoRecibo e = assertThrows(ExcecaoRecibo.class, () -> new Recibo(ausente));
		assertEquals(MensagensSistema.MSG_RECIBO_INEXISTENTE.getMensagem(), e.getMessage());

		// The RC declares 2 lines, but the second line holds only "R01" without a CRC, which
		// Recibo reports as an invalid structure by throwing.
		File truncado = gravar(linha("", registroRC(NI, 2), "\r\n") + "R01\r\n");
		e = assertThrows(ExcecaoRecibo.class, () -> new Recibo(truncado));
		assertEquals(MensagensSistema.MSG_RECIBO_ESTRUTURA_INVALIDA.getMensagem(), e.getMessage());
	}

	static RegistroRC lerRC(String registro) throws Exception {
		byte[] bytes = linha("", registro, "\n").getBytes(StandardCharsets.ISO_8859_1);
		return new RegistroRC(Linha.criar(new ByteArrayInputStream(bytes)));
	}

	@Test
	void niCertificadoPertenceACadaRecibo() throws Exception {
		// Two RC records read one after the other keep separate certificate lists; asking the
		// second for an index past its single entry throws ExcecaoLinhaRecibo.
		RegistroRC primeiro = lerRC(registroRC(NI, 1, "11111111111", "22222222000122"));
		RegistroRC segundo = lerRC(registroRC(NI, 1, "33333333333"));

		assertEquals("11111111111", primeiro.getNICertificado(0));
		assertEquals("22222222000122", primeiro.getNICertificado(1));
		assertEquals("33333333333", segundo.getNICertificado(0));
		assertThrows(ExcecaoLinhaRecibo.class, () -> segundo.getNICertificado(1));
	}
}
