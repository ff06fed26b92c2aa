/*
 * Service contract for transmitting one escrituração, tagged by annotations with the module that
 * uses it and a service description. The caller supplies a progress display and a parent AWT
 * Frame, and gets back a ResultadoProcessamento.
 */
package br.gov.tordetra.comum.nucleo.controle.transmitir;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.dominio.entidade.ResultadoProcessamento;
import br.gov.tordetra.comum.progresso.IMostrarProgresso;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;

import java.awt.Frame;

@ModuloQueUtilizaServico(id="MODULO_GERAL_PVA")
@Servico(descricaoServico="Transmissão de escrituração ou lista de escriturações")
public interface IControleTransmitirEscrituracao {

    /**
     * Transmite a escrituração informada.
     */
    ResultadoProcessamento transmitirEscrituracao(IEscrituracao escrituracao, IMostrarProgresso progresso, Frame frame);
}
