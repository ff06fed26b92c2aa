package br.gov.tordetra.comum.nucleo.controle.escrituracao.excluir;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;

/**
 * Deletion is registered under the general module id, not the layout module id used by the
 * creation service.
 */
@ModuloQueUtilizaServico(id="MODULO_GERAL_PVA")
@Servico(descricaoServico="Serviço de exclusão da escrituração")
public interface IControleExcluirEscrituracao {

	/**
	 * This is a key string rather than display text, so it must stay identical wherever the wait
	 * message for deletion is looked up.
	 */
	public static final String AGUARDE_EXCLUIR_ESCRITURACAO = "AGUARDE_EXCLUIR_ESCRITURACAO";

	/**
	 * Exclui uma escrituração. Se a interface for nula, a exclusão ocorre automaticamente, sem pedir confirmação ao usuário.
	 * 
	 * @param escrituracao
	 * @param interacao
	 */
	public abstract void excluirEscrituracao(IEscrituracao escrituracao, IInteracaoExcluirEscrituracao interacao);

	/**
	 * Exclui uma escrituração SEM pedir confirmação do usuário.
	 * 
	 * Esse método é usado quando a exclusão da escrituração deve ser feita programaticamente, por exemplo, na exclusão
	 * de uma pessoa.
	 * 
	 * @param escrituracao
	 */
	public abstract void excluirEscrituracao(IEscrituracao escrituracao);

}
