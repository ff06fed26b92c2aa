/*
 * Checks that the configuration parameter validator accepts only whole numbers from 1 to 5000
 * typed into a text field, where a null result means valid.
 */
package br.gov.tordetra.comum.fronteira.validador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import serpro.ppgd.gui.xbeans.JEditAlfa;

class ValidadorParametroConfiguracaoTest {

	@Test
	void aceitaSomenteInteirosDe1A5000() {
		JEditAlfa campo = new JEditAlfa();
		ValidadorParametroConfiguracao validador = new ValidadorParametroConfiguracao(campo);

		// Both ends of the range are accepted, so the bounds are inclusive.
		for (String valido : new String[] { "1", "5000" }) {
			campo.setText(valido);
			assertNull(validador.validarImplementado(), valido);
		}
		// 0 and 5001 sit just outside the bounds, and non-numeric text gets the same message.
		for (String invalido : new String[] { "0", "5001", "abc" }) {
			campo.setText(invalido);
			assertEquals("Entre com um inteiro de 1 a 5000", validador.validarImplementado().getMensagemValidacao(), invalido);
		}
	}
}
