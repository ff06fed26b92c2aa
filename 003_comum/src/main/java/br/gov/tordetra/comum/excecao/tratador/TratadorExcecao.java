/*
 * Logs exceptions and derives their display text under one rule: a progressive-action wrapper is
 * replaced by its cause, and anything that is not a business exception is replaced by
 * FabricaExcecao's system error. tratarExcecao applies that rule and logs at SEVERE with the text
 * from extrairMensagem, which repeats the same unwrapping and conversion on its own.
 */
package br.gov.tordetra.comum.excecao.tratador;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioChecked;
import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioUnchecked;
import br.gov.tordetra.comum.infra.excecao.FabricaExcecao;
import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;

import java.awt.IllegalComponentStateException;
import java.util.logging.Level;

/**
 * Deve ser o unico ponto responsavel por tratar excecoes no seus
 * logs e mensagens para a interface.
 *
 */
public class TratadorExcecao {

	private static TratadorExcecao singleton;

	public static TratadorExcecao getSingleton() {
		if (singleton == null)
			singleton = new TratadorExcecao();
		return singleton;
	}

	/**
	 * Registra nos logs as exceções ocorridas de forma padronizada
	 * @param excecao
	 */
	public void tratarExcecao(Throwable excecao){
		if (excecao instanceof ExcecaoAcaoProgressiva)
			excecao = excecao.getCause();

		// IllegalComponentStateException is also logged unconverted here, but extrairMensagem does
		// not exempt it, so its message text comes from the system error built from it.
		if (!(excecao instanceof ExcecaoErroNegocioChecked) &&
			!(excecao instanceof ExcecaoErroNegocioUnchecked) &&
			!(excecao instanceof IllegalComponentStateException)) {

			excecao = FabricaExcecao.getExcecaoErroSistema(excecao);
		}

		LoggerComponente.getLogger().log(Level.SEVERE, extrairMensagem(excecao), excecao);
	}

	public String extrairMensagem(Throwable excecao) {
		if (excecao instanceof ExcecaoAcaoProgressiva)
			excecao = excecao.getCause();

		if ( !(excecao instanceof ExcecaoErroNegocioChecked) &&
		     !(excecao instanceof ExcecaoErroNegocioUnchecked) ) {

			excecao = FabricaExcecao.getExcecaoErroSistema(excecao);
		}

		String mensagem;
		// Falls back to toString when the message is null or empty; for a null message that is
		// just the exception's class name.
		if (excecao.getMessage() == null || excecao.getMessage().equals(""))
			mensagem = excecao.toString();
		else
			mensagem = excecao.getMessage();
		return mensagem;
	}

}
