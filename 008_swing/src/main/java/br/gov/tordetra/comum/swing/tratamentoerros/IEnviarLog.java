/*
 * Contract for sending a log string and returning the reply, with a development-mode switch.
 */
package br.gov.tordetra.comum.swing.tratamentoerros;

public interface IEnviarLog {

	void setDesenvolvimento(boolean isDesenvolvimento);

	String enviarLog(String parametro);

}
