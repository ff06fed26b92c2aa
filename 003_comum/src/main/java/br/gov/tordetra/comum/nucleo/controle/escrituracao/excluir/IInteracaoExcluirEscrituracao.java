/*
 * Declares no members of its own, inheriting only the IInteracaoUsuario contract.
 */
package br.gov.tordetra.comum.nucleo.controle.escrituracao.excluir;

import br.gov.tordetra.comum.nucleo.interacaousuario.IInteracaoUsuario;

public interface IInteracaoExcluirEscrituracao extends IInteracaoUsuario {
	
}
