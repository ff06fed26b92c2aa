/*
 * Static factory for the exception types in the comum.excecao.infra package. Each method returns a
 * new instance without throwing it, so the caller must write the throw. Two methods fix the
 * message text themselves and take only the cause. The others pass the caller's message, and the
 * cause where one is given, through unchanged. The class lives in a different package, so it can
 * reach only public constructors.
 */
package br.gov.tordetra.comum.infra.excecao;

import br.gov.tordetra.comum.excecao.infra.ExcecaoArquivo;
import br.gov.tordetra.comum.excecao.infra.ExcecaoAssinatura;
import br.gov.tordetra.comum.excecao.infra.ExcecaoConfiguracao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoConsultaSituacao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoCopiaSeguranca;
import br.gov.tordetra.comum.excecao.infra.ExcecaoEscrituracaoInvalida;
import br.gov.tordetra.comum.excecao.infra.ExcecaoEscrituracaoNaoSuportada;
import br.gov.tordetra.comum.excecao.infra.ExcecaoExportacao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoInconsistencia;
import br.gov.tordetra.comum.excecao.infra.ExcecaoLinhaRecibo;
import br.gov.tordetra.comum.excecao.infra.ExcecaoRecibo;

public class FabricaExcecaoBasica {

	/**
	 * The message is fixed and the cause is passed in. This uses the public two-argument
	 * constructor, because the message-only one is package-private and cannot be called from here.
	 */
	public static ExcecaoConfiguracao getExcecaoConfiguracao(Throwable e) {
		return new ExcecaoConfiguracao("Houve um erro ao ler a configuração do sistema.", e);
	}

	/**
	 * The message is fixed and names the supported period; the cause is kept so the underlying
	 * failure stays in the stack trace.
	 */
	public static ExcecaoEscrituracaoNaoSuportada getExcecaoEscrituracaoNaoSuportada(Throwable e) {
		return new ExcecaoEscrituracaoNaoSuportada("A escrituração informada não está no período suportado pela aplicação (a partir de 2014).", e);
	}

	/**
	 * Overload pairs like this one differ only in whether a cause is chained; the result is
	 * unchecked, so callers need not declare it.
	 */
	public static ExcecaoArquivo getExcecaoArquivo(String msg, Throwable e) {
		return new ExcecaoArquivo(msg, e);
	}

	public static ExcecaoArquivo getExcecaoArquivo(String msg) {
		return new ExcecaoArquivo(msg);
	}

	/**
	 * The result is checked, so a method that throws it must declare ExcecaoEscrituracaoInvalida
	 * or a supertype. There is no cause overload because that constructor is package-private.
	 */
	public static ExcecaoEscrituracaoInvalida getExcecaoEscrituracaoInvalida(String msg) {
		return new ExcecaoEscrituracaoInvalida(msg);
	}

	public static ExcecaoCopiaSeguranca getExcecaoCopiaSeguranca(String msg, Throwable e) {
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

	public static ExcecaoLinhaRecibo getExcecaoLinhaRecibo(String msg) {
		return new ExcecaoLinhaRecibo(msg);
	}

	public static ExcecaoRecibo getExcecaoRecibo(String msg) {
		return new ExcecaoRecibo(msg);
	}

	/**
	 * ExcecaoAssinatura is checked, like ExcecaoEscrituracaoInvalida and ExcecaoExportacao; the
	 * other results here are unchecked through ExcecaoErroSistema.
	 */
	public static ExcecaoAssinatura getExcecaoAssinatura(String msg) {
		return new ExcecaoAssinatura(msg);
	}

	public static ExcecaoAssinatura getExcecaoAssinatura(String msg, Throwable e) {
		return new ExcecaoAssinatura(msg, e);
	}

	public static ExcecaoConsultaSituacao getExcecaoConsultaSituacao(String msg, Throwable e) {
		return new ExcecaoConsultaSituacao(msg, e);
	}

	public static ExcecaoConsultaSituacao getExcecaoConsultaSituacao(String msg) {
		return new ExcecaoConsultaSituacao(msg);
	}

	/**
	 * There is only a message form, matching the single constructor ExcecaoExportacao declares.
	 */
	public static ExcecaoExportacao getExcecaoExportacao(String msg) {
		return new ExcecaoExportacao(msg);
	}

}
