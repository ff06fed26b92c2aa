/*
 * Contract for showing the user the list of warnings returned by the server for a transmission.
 */
package br.gov.tordetra.comum.nucleo.controle.transmitir;

import br.gov.tordetra.comum.dominio.transferobject.transmissao.v1.ErroValidacaoServer;

import java.util.List;

public interface IInteracaoTransmissaoEscrituracao {

    void exibirDialogAvisosTransmissao(List<ErroValidacaoServer> erros);
}
