package br.gov.tordetra.comum.mensagem;

import java.util.List;

/**
 * Esta classe é resposável por retornar mensagens específicas do sistema 
 * localizadas nos arquivo properties.
 */
public enum ProvedorMensagensEnum implements IProvedorMensagem {
	
	MSG;

	/**
	 * Shared by every constant and null until setMensagensProperties runs; the getMensagem methods
	 * need it set first, and the last call wins.
	 */
	private static ProvedorMensagensProperties props;

	@Override
	public String getMensagem() {
		// Uses the constant's name, "MSG", as the property key.
		return props.getMensagem(this.toString() );
	}
	
	public static void setMensagensProperties(ProvedorMensagensProperties prop){
		props = prop;
	}

	@Override
	public String getMensagem(String id, List<String> parametrosMensagem){
		return props.getMensagem(id, parametrosMensagem);
	}

}
