/*
 * Derives companion file paths from a bookkeeping file path by replacing its final extension,
 * builds a bookkeeping file name, deletes files and checks whether a destination can be written.
 * getNomeArquivo builds on getExtensaoArquivo, and each getCaminho method calls getNomeArquivo
 * with one extension constant. The class keeps no instance state, so the lazily created singleton
 * is the only shared object. verificaPermissaoGravacao asks the user through IInteracaoUsuario
 * before it deletes an existing destination.
 */
package br.gov.tordetra.comum.nucleo.arquivo;

import br.gov.tordetra.comum.arquivo.Arquivo;
import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.infra.excecao.FabricaExcecao;
import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;
import br.gov.tordetra.comum.nucleo.interacaousuario.IInteracaoUsuario;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.logging.Level;

public class ControleArquivos {

	/**
	 * Bookkeeping files and dado agregado files share the .txt extension, so the extension alone
	 * cannot tell them apart.
	 */
	public static final String EXTENSAO_ESCRITURACAO = ".txt";
	public static final String EXTENSAO_DADO_AGREGADO = ".txt";
	public static final String EXTENSAO_COPIA_SEGURANCA = ".sped";
	public static final String EXTENSAO_ARQUIVO_RECIBO = ".REC";
	public static final String EXTENSAO_ARQUIVO_SEGURANCA_CONTRIBUINTE = ".ctbe";
	public static final String EXTENSAO_AUTENTICACAO = ".aut";
	public static final String EXTENSAO_NOTIFICACAO = ".not";
	public static final String EXTENSAO_DESAUTENTICACAO = ".des";
	public static final String EXTENSAO_REQUERIMENTO = ".rqr";
	public static final int RECIBO = 1;
	public static final String PREFIXO_ESCRITURACAO = "SpedECD-";

	private static ControleArquivos singleton;

	/**
	 * The method is synchronized, so the null check and the creation run under the class lock and
	 * concurrent first calls get one instance.
	 */
	public static synchronized ControleArquivos getSingleton() {
		if(singleton == null) {
			singleton = new ControleArquivos();
		}
		return singleton;
	}

	/**
	 * novaExtensao must carry its own dot because none is inserted: "dados/arq" with ".REC" gives
	 * "dados/arq.REC", and "C:\x\esc.txt" gives "C:\x\esc.REC".
	 */
	public String getNomeArquivo(String localizacaoArquivoEscrituracao, String novaExtensao) {

		String extensao = getExtensaoArquivo(localizacaoArquivoEscrituracao);
		if( extensao == null ) {
			return localizacaoArquivoEscrituracao + novaExtensao;
		}
		// Only the final extension is swapped: "a.txt.dir/b.txt" becomes "a.txt.dir/b.REC".
		return localizacaoArquivoEscrituracao.substring(0, localizacaoArquivoEscrituracao.length() - extensao.length()) + novaExtensao;

	}

	/**
	 * Each getCaminho method yields a path in the same directory as the bookkeeping file,
	 * differing only in the extension.
	 */
	public String getCaminhoRecibo(String localizacaoArquivoEscrituracao) {
		return getNomeArquivo(localizacaoArquivoEscrituracao, EXTENSAO_ARQUIVO_RECIBO);
	}
	
	public String getCaminhoRequerimento(String localizacaoArquivoEscrituracao) {
		return getNomeArquivo(localizacaoArquivoEscrituracao, EXTENSAO_REQUERIMENTO);
	}
	
	public String getCaminhoAutenticacao(String localizacaoArquivoEscrituracao) {
		return getNomeArquivo(localizacaoArquivoEscrituracao, EXTENSAO_AUTENTICACAO);
	}

	public String getCaminhoNotificacao(String localizacaoArquivoEscrituracao) {
		return getNomeArquivo(localizacaoArquivoEscrituracao, EXTENSAO_NOTIFICACAO);
	}

	public String getCaminhoDesautenticacao(String localizacaoArquivoEscrituracao) {
		return getNomeArquivo(localizacaoArquivoEscrituracao, EXTENSAO_DESAUTENTICACAO);
	}

	/**
	 * Returns the text from the last dot onward, dot included, or null when the file name has no
	 * dot; a dot in a directory name does not count.
	 */
	public String getExtensaoArquivo(String nomeArquivo) {
		// lastIndexOf returns -1 when a character is absent, and taking the larger of the two
		// separator positions covers both '/' and '\'. For "dir.v2/arq", the dot is at 3 and the
		// slash at 6, so the result is null. For ".cfg", the dot at 0 beats -1, so the whole name
		// counts as the extension.
		if( nomeArquivo.lastIndexOf('.') > Math.max(nomeArquivo.lastIndexOf('/'), nomeArquivo.lastIndexOf('\\')) ) {
			return nomeArquivo.substring(nomeArquivo.lastIndexOf('.'));	
		}
		return null;
	}

	public String getNomeArquivoEscrituracao(String prefixo, IEscrituracao escrituracao) {

		// A new formatter is made on each call because SimpleDateFormat is not thread-safe. "MMM"
		// renders the month abbreviation in the default locale, followed by the four-digit year of
		// getDataFinal.
		SimpleDateFormat formatter = new SimpleDateFormat("MMMyyyy");
		String strMesAno = formatter.format(escrituracao.getDataFinal());
		
		return    prefixo 
				+ escrituracao.getCnpj()
				+ "-" 
				+ strMesAno
				+ EXTENSAO_ESCRITURACAO;

	}
	
	/**
	 * A missing file is a no-op. A failed delete, including a file that vanishes after the exists
	 * check, is logged at INFO and swallowed, so the caller cannot tell it apart from success.
	 */
	public void apagarArquivo(String caminho) {
		
		File arquivo = new File(caminho);
	
		if( arquivo.exists() ) {
			
			try {
				Files.delete(arquivo.toPath());
			} catch (IOException e) {
				LoggerComponente.getLogger().log(Level.INFO, e.getMessage(), e);
			}
			
		}
		
	}
	
	/**
	 * Returns false only when the user declines to overwrite; otherwise it returns true or throws.
	 * mensagemContexto is a format string whose single placeholder receives the specific error
	 * message. The existing file is deleted right after confirmation, before the directory and
	 * permission checks run.
	 */
	public boolean verificaPermissaoGravacao(String caminhoDestino, String mensagemContexto, IInteracaoUsuario interacaoUsuario) {
		
		Arquivo arquivo = new Arquivo(caminhoDestino);
		
		if( arquivo.exists() ) {
			
			boolean sobrescreverArquivo = interacaoUsuario.solicitarConfirmacao(String.format(MensagensSistema.MSG_ARQ_JA_EXISTE.getMensagem(), caminhoDestino));
			if( ! sobrescreverArquivo ) {
				return false;
			}

			try {
				Files.delete(arquivo.toPath());
			} catch(IOException e) {
				throw FabricaExcecao.getExcecaoArquivo(String.format(mensagemContexto,
						String.format(MensagensSistema.MSG_ARQUIVO_IMPOSSIVEL_SOBRESCREVER.getMensagem(), arquivo.getAbsolutePath())));
			}
		}

		// getParentFile is null for a bare file name, and then the directory check is skipped.
		File diretorio = arquivo.getParentFile();
		if( diretorio != null && !diretorio.exists() ) {
			throw FabricaExcecao.getExcecaoArquivo(String.format(mensagemContexto,
					String.format(MensagensSistema.MSG_ARQUIVO_DIRETORIO_NAO_EXISTE.getMensagem(), arquivo.getParent())));
		}

		if( !arquivo.podeEscrever() ) {
			throw FabricaExcecao.getExcecaoArquivo(String.format(mensagemContexto,
					String.format(MensagensSistema.MSG_ARQUIVO_PERMISSAO_ESCRITA.getMensagem(), arquivo.getParent())));
		}

		return true;

	}
	
}
