/*
 * Holds one message text: trimmed from an MC record's message field, or the empty string from the
 * no-argument constructor.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

public class MensagemMC {

        private String mensagem;

    public MensagemMC() {
        mensagem = "";
    }

    public MensagemMC(final RegistroMC corpoMC) {
                mensagem = corpoMC.getCampoMensagem().trim();
        }

        public String getMensagem() {
                return mensagem;
        }
}
