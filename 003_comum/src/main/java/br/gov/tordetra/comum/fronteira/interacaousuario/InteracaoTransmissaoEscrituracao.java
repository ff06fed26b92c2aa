/*
 * Shows the server's transmission warnings by opening a DialogErrosTransmissao over the platform's
 * main window, passing true for its modal flag and the given list unchanged.
 */
package br.gov.tordetra.comum.fronteira.interacaousuario;

import br.gov.tordetra.comum.dominio.transferobject.transmissao.v1.ErroValidacaoServer;
import br.gov.tordetra.comum.fronteira.transmitirescrituracao.DialogErrosTransmissao;
import br.gov.tordetra.comum.nucleo.controle.transmitir.IInteracaoTransmissaoEscrituracao;

import java.util.List;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class InteracaoTransmissaoEscrituracao implements IInteracaoTransmissaoEscrituracao {

   @Override
   public void exibirDialogAvisosTransmissao( List<ErroValidacaoServer> avisos ) {
      DialogErrosTransmissao dialog = new DialogErrosTransmissao( PlataformaPPGD.getPlataforma().getJanelaPrincipal(), true, avisos );
      // The dialog builds all its content in its constructor, so it can be shown right away.
      dialog.setVisible( true );
   }

}
