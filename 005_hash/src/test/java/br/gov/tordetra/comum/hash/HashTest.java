/*
 * Tests the hash module. UtilitarioHash digests text, whole files and file prefixes, and converts
 * to and from hex. Hash and UtilCRC work on byte ranges and strings. HashAcaoProgressiva digests
 * files and channels under ControleProgresso with a progress dialog. Expected digests come either
 * from fixed constants or from the JDK MessageDigest over the same bytes, formatted by
 * formataHash.
 */
package br.gov.tordetra.comum.hash;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioUnchecked;
import br.gov.tordetra.comum.progresso.ControleProgresso;
import br.gov.tordetra.comum.swing.progresso.DialogProgresso;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

@Timeout(60)
class HashTest {

	/**
	 * Uppercase hex, the form formataHash produces. The test pairs these with the inputs "abc" and
	 * empty.
	 */
	private static final String SHA1_ABC = "A9993E364706816ABA3E25717850C26C9CD0D89D";
	private static final String SHA1_VAZIO = "DA39A3EE5E6B4B0D3255BFEF95601890AFD80709";
	private static final String MD5_ABC = "900150983CD24FB0D6963F7D28E17F72";

	@TempDir
	File pasta;

	private File arquivo(String nome, byte[] conteudo) throws Exception {
		File f = new File(pasta, nome);
		Files.write(f.toPath(), conteudo);
		return f;
	}

	/** Conteúdo maior que o bloco de leitura de 10000 bytes. */
	private static byte[] conteudoGrande() {
		// 25,123 bytes is two full 10,000-byte blocks plus a partial third, so the last read is
		// short.
		byte[] b = new byte[25123];
		for (int i = 0; i < b.length; i++) {
			// A deterministic byte pattern, so the same data is hashed every run.
			b[i] = (byte) (i * 31 + 7);
		}
		return b;
	}

	private static String sha1(byte[] b, int n) throws Exception {
		// Reference digest of the first n bytes, computed with the JDK rather than with the code
		// under test.
		return UtilitarioHash.formataHash(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOf(b, n)));
	}

	@Test
	void utilitarioHashGeraEComparaDigestsDeTextosEArquivos() throws Exception {
		assertEquals(SHA1_ABC, UtilitarioHash.geraHashSHA1("abc"));
		assertTrue(UtilitarioHash.comparaHashSHA1("abc", SHA1_ABC));
		assertFalse(UtilitarioHash.comparaHashSHA1("abd", SHA1_ABC));
		// The expected value shows each piece is trimmed and nulls are skipped, so "a", " b " and
		// "c" hash like "abc".
		assertEquals(SHA1_ABC, UtilitarioHash.calcularHashSHA1ParaColecaoDeStrings("a", new String[] { " b ", null, "c" }));

		File abc = arquivo("abc.txt", "abc".getBytes(StandardCharsets.US_ASCII));
		assertEquals(SHA1_ABC, UtilitarioHash.geraHashSHA1(abc));
		assertEquals(MD5_ABC, UtilitarioHash.geraHashMD5(abc));
		assertTrue(UtilitarioHash.comparaHashSHA1(abc, SHA1_ABC));
		assertEquals(SHA1_VAZIO, UtilitarioHash.geraHashSHA1(arquivo("vazio", new byte[0])));

		byte[] grande = conteudoGrande();
		File fGrande = arquivo("grande.bin", grande);
		assertEquals(sha1(grande, grande.length), UtilitarioHash.geraHashSHA1(fGrande));

		// Somente os n primeiros bytes (conteúdo sem a assinatura), dentro e além de um bloco
		File assinado = arquivo("assinado.bin", "abcASSINATURA".getBytes(StandardCharsets.US_ASCII));
		// Only the first 3 bytes, "abc", are digested, so the trailing text does not change the
		// result.
		assertEquals(SHA1_ABC, UtilitarioHash.geraHashSHA1(assinado, 3));
		assertTrue(UtilitarioHash.comparaHashSHA1(assinado, 3, SHA1_ABC));
		assertFalse(UtilitarioHash.comparaHashSHA1(assinado, SHA1_ABC));
		// A limit of 20,003 covers two full blocks plus 3 bytes of the third, checking that the
		// last read is cut to the limit.
		assertEquals(sha1(grande, 20003), UtilitarioHash.geraHashSHA1(fGrande, 20003));

		// Arquivo inexistente: null e comparação falsa
		File inexistente = new File(pasta, "nao-existe");
		// A missing file yields null rather than an exception, with or without a byte limit.
		assertNull(UtilitarioHash.geraHashSHA1(inexistente));
		assertNull(UtilitarioHash.geraHashSHA1(inexistente, 3));
		assertFalse(UtilitarioHash.comparaHashSHA1(inexistente, SHA1_ABC));
		assertFalse(UtilitarioHash.comparaHashSHA1(inexistente, 3, SHA1_ABC));
	}

	@Test
	void conversoesHexadecimais() {
		byte[] bytes = { 0x00, 0x0f, (byte) 0xa9, (byte) 0xff, 0x10 };
		assertEquals("000FA9FF10", UtilitarioHash.formataHash(bytes));
		assertArrayEquals(bytes, UtilitarioHash.getHashBytes("000FA9FF10"));
		assertArrayEquals(bytes, UtilitarioHash.getHashBytes("000fa9ff10"));
		// Three hex digits cannot form whole bytes, so the odd length yields null.
		assertNull(UtilitarioHash.getHashBytes("ABC"));
		assertNull(UtilitarioHash.getHashBytes(null));
	}

	@Test
	void hashEUtilCrc() {
		Hash sha1 = new Hash(Hash.PROV_SUN, Hash.ALG_SHA1);
		byte[] texto = "xxabcxx".getBytes(StandardCharsets.US_ASCII);
		// Offset 2 and length 3 select "abc" out of "xxabcxx".
		sha1.atualizar(texto, 2, 3);
		assertEquals(SHA1_ABC, sha1.gerarHashString());
		// o digest é reiniciado após cada chamada
		assertEquals(SHA1_VAZIO, UtilitarioHash.formataHash(sha1.gerarHashBytes()));
		Hash md5 = new Hash(Hash.PROV_SUN, Hash.ALG_MD5);
		md5.atualizar(texto, 2, 3);
		assertEquals(MD5_ABC, md5.gerarHashString());
		assertThrows(ExcecaoErroNegocioUnchecked.class, () -> new Hash(Hash.PROV_SUN, "NAO-EXISTE"));
		assertThrows(ExcecaoErroNegocioUnchecked.class, () -> new Hash("NAO-EXISTE", Hash.ALG_SHA1));

		assertEquals(0x352441C2L, UtilCRC.calcularCrc("abc"));
		// Trimming and skipping null give the same CRC as "abc", and a null StringBuilder gives 0.
		assertEquals(0x352441C2L, UtilCRC.calcularCrc(" a", null, "bc "));
		assertEquals(0x352441C2L, UtilCRC.calcularCrc(new StringBuilder("abc")));
		assertEquals(0L, UtilCRC.calcularCrc((StringBuilder) null));
	}

	/** Calcula o hash com a janela de progresso, como o programa chamador faz. */
	private static byte[] hashComProgresso(HashAcaoProgressiva acao) throws Exception {
		JFrame janela = new JFrame("principal");
		try {
			// The dialog is owned by this frame, so it is shown before the controller starts and
			// disposed in finally.
			janela.setVisible(true);
			DialogProgresso dialogo = new DialogProgresso(janela, "Hash");
			new ControleProgresso(acao, dialogo, 20).iniciar();
			// iniciar returns only after the work ends, and by then the dialog must already be
			// closed.
			assertFalse(dialogo.isVisible());
			return acao.getHashArquivo();
		} finally {
			janela.dispose();
		}
	}

	@Test
	void hashAcaoProgressivaComJanelaDeProgresso() throws Exception {
		byte[] grande = conteudoGrande();
		// Twenty copies of the large content make 502,460 bytes, enough reads for the dialog to
		// show progress.
		byte[] dados = new byte[grande.length * 20];
		for (int i = 0; i < 20; i++) {
			System.arraycopy(grande, 0, dados, i * grande.length, grande.length);
		}
		File f = arquivo("dados.bin", dados);
		assertEquals(sha1(dados, dados.length), UtilitarioHash.formataHash(hashComProgresso(new HashAcaoProgressiva(f, f.length()))));
		assertEquals(sha1(dados, 40000), UtilitarioHash.formataHash(hashComProgresso(new HashAcaoProgressiva(f, 40000))));
		try (FileInputStream in = new FileInputStream(f)) {
			HashAcaoProgressiva acao = new HashAcaoProgressiva(in.getChannel(), 100000);
			assertEquals(sha1(dados, 100000), UtilitarioHash.formataHash(hashComProgresso(acao)));
			// The action was given an open channel and is expected not to close it.
			assertTrue(in.getChannel().isOpen());
		}

		// Arquivo vazio: o digest de nenhum byte, e a janela se fecha
		File vazio = arquivo("vazio.bin", new byte[0]);
		HashAcaoProgressiva acaoVazio = new HashAcaoProgressiva(vazio, 0);
		assertEquals(SHA1_VAZIO, UtilitarioHash.formataHash(hashComProgresso(acaoVazio)));
		// An empty file still reports 100 percent, so the dialog sees completion and closes.
		assertEquals(100, acaoVazio.getProgresso());
	}
}
