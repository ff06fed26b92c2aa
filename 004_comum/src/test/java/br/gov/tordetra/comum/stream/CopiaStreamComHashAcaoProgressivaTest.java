/*
 * Runs CopiaStreamComHashAcaoProgressiva under ControleProgresso with a progress dialog. It checks
 * that every byte of a slow, progress-reporting input reaches the output and that the reported
 * result is the SHA-1 of those bytes.
 */
package br.gov.tordetra.comum.stream;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import br.gov.tordetra.comum.progresso.ControleProgresso;
import br.gov.tordetra.comum.progresso.InputStreamComProgresso;
import br.gov.tordetra.comum.swing.progresso.DialogProgresso;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.Random;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The test body runs on its own thread, so a stalled copy or dialog fails after 60 seconds instead
 * of hanging the build.
 */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class CopiaStreamComHashAcaoProgressivaTest {

	@Test
	void copiaOStreamEDaOSha1DoQueCopiou() throws Exception {
		byte[] dados = new byte[50_000];
		// A fixed seed makes the 50,000 bytes the same on every run.
		new Random(3).nextBytes(dados);
		ByteArrayInputStream origem = new ByteArrayInputStream(dados);
		// Um stream lento, como o de uma rede, que diz quanto ja foi lido.
		InputStreamComProgresso entrada = new InputStreamComProgresso() {
			@Override
			public int read() {
				return origem.read();
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				try {
					// The 2 ms pause on each bulk read stretches the copy so the controller sees
					// progress between reads.
					Thread.sleep(2);
				} catch (InterruptedException e) {
					throw new IOException(e);
				}
				return origem.read(b, off, len);
			}

			@Override
			public int obterProgresso() {
				// Progress is computed in long from bytes already consumed; after 25,000 of
				// 50,000, 25,000 * 100 / 50,000 = 50.
				return (int) ((dados.length - origem.available()) * 100L / dados.length);
			}
		};
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		CopiaStreamComHashAcaoProgressiva copia = new CopiaStreamComHashAcaoProgressiva(entrada, saida);
		DialogProgresso dialogo = new DialogProgresso((JFrame) null, "Copiando");
		// addNotify makes the dialog displayable without showing it.
		dialogo.addNotify();
		try {
			new ControleProgresso(copia, dialogo).iniciar();
		} finally {
			dialogo.dispose();
		}
		assertArrayEquals(dados, saida.toByteArray());
		String esperado = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(dados));
		// HexFormat writes lowercase, so the result is lowercased before comparing.
		assertEquals(esperado, copia.getResultadoProcessamento().toLowerCase());
	}
}
