/*
 * Adds to user interaction a single query for the path where an escrituração's file will be
 * written.
 */
package br.gov.tordetra.comum.nucleo.controle.gerararquivoentrega;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.nucleo.interacaousuario.IInteracaoUsuario;

public interface IInteracaoGerarArquivo extends IInteracaoUsuario {
	
	String getCaminhoEmQueAEscrituracaoSeraGravada(IEscrituracao escrituracao);


}
