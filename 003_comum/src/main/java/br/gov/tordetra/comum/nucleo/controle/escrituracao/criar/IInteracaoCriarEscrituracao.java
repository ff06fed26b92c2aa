package br.gov.tordetra.comum.nucleo.controle.escrituracao.criar;

import br.gov.tordetra.comum.nucleo.controle.escrituracao.excluir.IInteracaoExcluirEscrituracao;

/**
 * Interface para permitir que o módulo de controle entre em contato com a interface gráfica.
 */
public interface IInteracaoCriarEscrituracao extends IInteracaoExcluirEscrituracao {

}
