/*
 * Shared state for zip and unzip tasks run as progressive actions: a cancel flag, progress
 * counters, a recorded IOException and a RandomAccessFile that cleanup closes.
 */
package br.gov.tordetra.comum.arquivo.zip;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.progresso.AcaoProgressiva;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.logging.Level;

public abstract class ThreadZipUnzipBase extends AcaoProgressiva {
	protected static final int BUFFERSIZE = 65536;
	protected boolean cancelado;
	protected int iteracao;
	protected long tamanhoTotalProgresso;
	protected long progressoJaDecorrido;
	protected IOException excecao;
	protected RandomAccessFile raf;

	protected ThreadZipUnzipBase() {
		cancelado = false;
		iteracao = 0;
		tamanhoTotalProgresso = 0L;
		progressoJaDecorrido = 0L;
		raf = null;
	}

	public int getProgresso() {
		// Adds whole buffers of the current pass to bytes already done; e.g. 0 done, 8 iterations
		// and a total of 1048576 give 50.
		long bytesProcessados = progressoJaDecorrido + (long) iteracao * BUFFERSIZE;
		// A zero total yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or
		// 0.
		return (int) ((float) bytesProcessados / tamanhoTotalProgresso * 100F);
	}

	public void encerrar() {
		// Only sets the flag; nothing in this class stops work.
		cancelado = true;
	}

	/**
	 * Não há objeto processado; retorna sempre null.
	 */
	@Override
	public Object getObjetoProcessado() {
		return null;
	}

	protected void registrarExcecao(IOException exception) {
		excecao = exception;
		LoggerComponente.getLogger().log(Level.SEVERE, "Erro de IO.", exception);
	}

	public IOException getExcecao() {
		return excecao;
	}

	protected void fecharStreams() throws IOException {
		if (raf != null)
			raf.close();
	}
	
}
