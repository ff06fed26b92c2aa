/*
 * Base for unzip tasks that holds an open ZipFile and an input stream; cleanup closes the
 * inherited file, then the stream, then the ZipFile.
 */
package br.gov.tordetra.comum.arquivo.zip;

import br.gov.tordetra.comum.infra.log.LoggerComponente;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.zip.ZipFile;

/**
 * Classe base que descompacta os dados de um arquivo ZIP.
 * 
 */
public abstract class ThreadUnzipBase extends ThreadZipUnzipBase {
	
    protected ZipFile zf;
    protected InputStream dos;

    protected ThreadUnzipBase() {
        this.zf = null;
        this.dos = null;
    }
    
    /**
     * Libera recursos
     */
	@Override
	protected void fecharStreams() {
		try {
			super.fecharStreams();
			if (dos != null) 
				dos.close();
			if (zf != null)
				zf.close();
		} catch (IOException e) {
			// An IOException from any close skips the closes after it and is only logged, so
			// callers never see it.
			LoggerComponente.getLogger().log(Level.INFO, "Erro ao liberar recursos.", e);
		}
	}	
}
