/*
 * Loads message texts from a properties stream once, in the constructor, and serves them by key,
 * optionally filling MessageFormat placeholders with the given parameters.
 */
package br.gov.tordetra.comum.mensagem;

import br.gov.tordetra.comum.excecao.ExcecaoArquivoMensagem;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;
import java.util.Properties;

/**
 * Provê mensagens lidas de um arquivo de propriedades.
 *
 */
public class ProvedorMensagensProperties implements IProvedorMensagem, Serializable {

	private static final long serialVersionUID = 238541072029433152L;
	protected Properties propMensagens = new Properties();
	
	public ProvedorMensagensProperties(final InputStream arquivoMensagens) throws ExcecaoArquivoMensagem {
		try {
			propMensagens.load(arquivoMensagens);
		} catch (IOException e) {
			throw new ExcecaoArquivoMensagem("Erro lendo arquivo de mensagens", e);
		}
	}
	
	public String getMensagem(String key) {
		return propMensagens.getProperty(key);
	}
	
	@Override
	public String getMensagem() {
		// The no-argument form returns null, so an exception built from this provider carries a
		// null message.
		return null;
	}

	@Override
    public String getMensagem(final String id, List<String> parametrosMensagem) {
	    String msg = propMensagens.getProperty(id);
	    // A missing key yields null, and null parameters return the raw pattern; with parameters,
	    // "Valor {0}" and ["10"] gives "Valor 10".
	    if (msg != null && parametrosMensagem!=null){
			msg = MessageFormat.format(msg, parametrosMensagem.toArray());
	    }
		return msg;
    }


}
