package br.gov.tordetra.comum.mensagem;

import java.io.Serializable;
import java.util.List;

/**
 * Define o contrato para um provedor de mensagem <br>
 *
 */
public interface IProvedorMensagem extends Serializable {

	/**
     * Retorna a mensagem do provedor.
     *
     * @return mensagem do IProvedorMensagem
     */
    String getMensagem();


	/**
     * Retorna a mensagem identificada por id.
     *
	 * @param id identificador da mensagem que é passado para o IProvedorMensagem
	 * @param parametrosMensagem conjunto de String que contém os param da msg, mensagem com curinga(s)
     * @return mensagem com os parâmetros aplicados
     */
	String getMensagem(String id, List<String> parametrosMensagem);

}
