/*
 * Adds the two choices an export needs to the user-interaction contract: which escrituração to
 * export, and the path to write it to.
 */
package br.gov.tordetra.comum.nucleo.interacaousuario;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;

public interface IInteracaoExportarEscrituracao extends IInteracaoUsuario {
	public IEscrituracao getEscrituracaoQueSeraExportada();
	public String getCaminhoEmQueAEscrituracaoSeraGravada(IEscrituracao escrituracaoASerGravada);
}
