package br.gov.tordetra.comum.infra.log;

import br.gov.tordetra.comum.infra.excecao.FabricaExcecaoBasica;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class LoggerComponente {

	protected static Logger logger = null;

	/**
	 * Creates the log directory and loads /logger/logging.properties only on the first call. The
	 * null check is unsynchronized, so concurrent first calls may each do this setup.
	 */
	public static Logger getLogger(){
		try{
			if(logger==null){
				criarDiretorioLog();
				// The directory has to exist before the configuration is read, so a file handler
				// pointing into it can open its file.
				try (InputStream configuracao = LoggerComponente.class.getResourceAsStream("/logger/logging.properties")) {
					LogManager.getLogManager().readConfiguration(configuracao);
				}
				logger = Logger.getLogger("LoggerComponentesSped");
			}
			return logger;
		}catch(SecurityException|IOException e){
			// Security and I/O failures are rethrown unchecked, so callers need no throws clause.
			throw FabricaExcecaoBasica.getExcecaoConfiguracao(e);
		}
	}

	/**
	 * Cria o diretório de log dentro do diretório principal de componente Sped<br/>
	 * Ex.: &lt;home do usuário&gt;/.componentesSped/logs/ 
	 * 
	 * @return o caminho completo para o diretório de log.
	 * @throws IOException um erro de I/O ocorreu.
	 */
	public static String criarDiretorioLog() throws IOException {
		String diretorioLog = criarDiretorioComponentesSped() + "logs" + File.separator;
		final File dir = new File(diretorioLog);

		// An existing directory is reused as is. When mkdirs fails the method throws, so the
		// returned path always exists.
		if (!dir.exists()) {
			if (!dir.mkdirs()) {
				throw new IOException("Falha ao criar diretório de log.");
			}
		}          
		return diretorioLog;
	}

	/**
	 * Cria o diretório de componentes sped dentro do diretório home do usuário<br/>
	 * Ex.: &lt;home do usuário&gt;/.componentesSped/ 
	 * 
	 * @return o caminho completo para o diretório de componentes sped.
	 * @throws IOException - um erro de I/O ocorreu.
	 */
	public static String criarDiretorioComponentesSped() throws IOException {
		// The path ends with a separator, so callers can append names to it directly.
		String diretorioComponentesSped = System.getProperty("user.home") + File.separator + ".componentesSped" + File.separator;
		final File dir = new File(diretorioComponentesSped);

		if (!dir.exists()) {
			if (!dir.mkdirs()) {
				throw new IOException("Falha ao criar diretório de componetes do SPED.");
			}
		}          
		return diretorioComponentesSped;
	}
}
