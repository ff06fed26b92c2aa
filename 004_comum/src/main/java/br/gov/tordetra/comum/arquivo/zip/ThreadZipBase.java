package br.gov.tordetra.comum.arquivo.zip;

import br.gov.tordetra.comum.infra.log.LoggerComponente;

import java.io.IOException;
import java.util.logging.Level;
import java.util.zip.ZipOutputStream;

/**
 * Classe base que compacta entrada de dados para o formato ZIP.
 * 
 */
public abstract class ThreadZipBase extends ThreadZipUnzipBase {

	protected ZipOutputStream zos;

	protected ThreadZipBase() {
		zos = null;
	}

	/**
	 * Libera recursos
	 */
	@Override
	protected void fecharStreams() {
		try {
			super.fecharStreams();
			// Only the current entry is closed; zos itself is left open. An IOException from the
			// base close skips this step.
			if (zos != null) 
				zos.closeEntry();
		} catch (IOException e) {
			LoggerComponente.getLogger().log(Level.INFO, "Erro ao liberar recursos.", e);
		}
	}	
}
