/*
 * Builds the application's exception types through static factory methods, each returning a new
 * instance without throwing it. Some methods fix the message text or read it from
 * MensagensSistema, while the rest take the caller's message, with overloads that also keep the
 * cause.
 */
package br.gov.tordetra.comum.infra.excecao;

import br.gov.tordetra.comum.excecao.infra.ExcecaoAcessoBanco;
import br.gov.tordetra.comum.excecao.infra.ExcecaoArquivo;
import br.gov.tordetra.comum.excecao.infra.ExcecaoAssinatura;
import br.gov.tordetra.comum.excecao.infra.ExcecaoConfiguracao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoConsultaSituacao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoCopiaSeguranca;
import br.gov.tordetra.comum.excecao.infra.ExcecaoErroSistema;
import br.gov.tordetra.comum.excecao.infra.ExcecaoEscrituracaoInvalida;
import br.gov.tordetra.comum.excecao.infra.ExcecaoEscrituracaoNaoSuportada;
import br.gov.tordetra.comum.excecao.infra.ExcecaoExportacao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoInconsistencia;
import br.gov.tordetra.comum.excecao.infra.ExcecaoLinhaRecibo;
import br.gov.tordetra.comum.excecao.infra.ExcecaoRecibo;
import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;

/**
 * Classe utilizada para a criação de Exceções
 */

public class FabricaExcecao {

	/**
	 * The message is fixed and the given Throwable is kept as the cause, so the underlying
	 * configuration error still shows in stack traces.
	 */
	public static ExcecaoConfiguracao getExcecaoConfiguracao(Throwable e) {
		return new ExcecaoConfiguracao("Houve um erro ao ler a configuração do sistema.", e);
	}
	
	/**
	 * The supported-period message is fixed whatever the cause says, so callers cannot add the
	 * offending period to it.
	 */
	public static ExcecaoEscrituracaoNaoSuportada getExcecaoEscrituracaoNaoSuportada(Throwable e) {
		return new ExcecaoEscrituracaoNaoSuportada("A escrituração informada não está no período suportado pela aplicação (a partir de 2014).", e);
	}

	/**
	 * This returns an ExcecaoErroSistema built with the system-error message.
	 */
	public static ExcecaoErroSistema getExcecaoErroSistema(Throwable e) {
		return new ExcecaoErroSistema(MensagensSistema.MSG_ERRO_SISTEMA.getMensagem(), e);
	}

	/**
	 * Both ExcecaoArquivo overloads pass the caller's message through; this one also keeps a
	 * lower-level error attached as the cause.
	 */
	public static ExcecaoArquivo getExcecaoArquivo(String msg,
			Throwable e) {
		return new ExcecaoArquivo(msg, e);
	}
	
	public static ExcecaoArquivo getExcecaoArquivo(String msg) {
		return new ExcecaoArquivo(msg);
	}
	
	public static ExcecaoEscrituracaoInvalida getExcecaoEscrituracaoInvalida(String msg) {
		return new ExcecaoEscrituracaoInvalida(msg);
	}

	public static ExcecaoAcessoBanco getExcecaoAcessoBanco(Throwable e) {
		// The text comes from MensagensSistema, as for the system-error factory, so it follows
		// that catalogue rather than anything written here.
		return new ExcecaoAcessoBanco(MensagensSistema.MSG_ERRO_ACESSO_BANCO.getMensagem(), e);
	}

	public static ExcecaoCopiaSeguranca getExcecaoCopiaSeguranca(String msg,
			Throwable e) {
		return new ExcecaoCopiaSeguranca(msg, e);
	}
	
	public static ExcecaoCopiaSeguranca getExcecaoCopiaSeguranca(String msg) {
		return new ExcecaoCopiaSeguranca(msg);
	}


	public static ExcecaoInconsistencia getExcecaoInconsistencia(String msg, Throwable e) {
		return new ExcecaoInconsistencia(msg, e);
	}

	public static ExcecaoInconsistencia getExcecaoInconsistencia(String msg) {
		return new ExcecaoInconsistencia(msg);
	}
	
	/**
	 * Line-receipt, receipt and export exceptions have only message-only factories here, so no
	 * cause can be attached through them.
	 */
	public static ExcecaoLinhaRecibo getExcecaoLinhaRecibo(String msg){
		return new ExcecaoLinhaRecibo(msg);
	}

	public static ExcecaoRecibo getExcecaoRecibo(String msg){
		return new ExcecaoRecibo(msg);
	}
	
	/**
	 * Signature errors come both with and without a cause; the two-argument form keeps the
	 * underlying exception.
	 */
	public static ExcecaoAssinatura getExcecaoAssinatura(String msg){
		return new ExcecaoAssinatura(msg);
	}
	public static ExcecaoAssinatura getExcecaoAssinatura(String msg, Throwable e){
		return new ExcecaoAssinatura(msg,e);
	}

	public static ExcecaoConsultaSituacao getExcecaoConsultaSituacao(
			String msg, Throwable e) {
		return new ExcecaoConsultaSituacao(msg, e);
	}
	
	public static ExcecaoConsultaSituacao getExcecaoConsultaSituacao(String msg) {
		return new ExcecaoConsultaSituacao(msg);
	}
	
	public static ExcecaoExportacao getExcecaoExportacao(String msg) {
		return new ExcecaoExportacao(msg);
	}
}
