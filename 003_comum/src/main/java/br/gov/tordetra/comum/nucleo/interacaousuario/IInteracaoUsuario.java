/*
 * Contract for user dialogs: warnings and errors taken from system messages, yes/no confirmation,
 * text input, confirmation with a checkbox, and event notification.
 */
package br.gov.tordetra.comum.nucleo.interacaousuario;

import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;

public interface IInteracaoUsuario {

    void exibirMensagemAviso(MensagensSistema mensagem);

    void exibirMensagemErro(MensagensSistema mensagem);

    boolean solicitarConfirmacao(String mensagem);

    void ocorreuUmEvento(Enum codigoEvento, Object... parametros);

    String exibeInputDialog(String mensagem);
    
    Object solicitarConfirmacaoComCheckBox(String mensagem, String mensagemCheckBox);
}
