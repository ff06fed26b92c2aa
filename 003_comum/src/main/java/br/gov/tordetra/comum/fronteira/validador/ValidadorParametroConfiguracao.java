/*
 * Checks that a text field holds an integer from 1 to 5000 inclusive, returning null when it does
 * and a result carrying the fixed message otherwise.
 */
package br.gov.tordetra.comum.fronteira.validador;

import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class ValidadorParametroConfiguracao extends ValidadorNaoNulo {

	private JEditAlfa campo;

	static final String MSG_ERRO = "Entre com um inteiro de 1 a 5000";

	public ValidadorParametroConfiguracao(JEditAlfa _campo) {
		super((byte) 3);
		campo = _campo;
	}

	@Override
	public RetornoValidacao validarImplementado() {

		try {
			// Empty, null, spaced or non-numeric text ends in the NumberFormatException branch, so
			// "abc" is rejected like "0" or "5001".
			int valor = Integer.parseInt(campo.getInformacao().asString());

			if (valor >= 1 && 5000 >= valor)
				return null;
			else{
				RetornoValidacao retorno = new RetornoValidacao(
						(byte) 3);
				retorno.setMensagemValidacao(MSG_ERRO);
				return retorno;
			}
		}catch (NumberFormatException e) {

			RetornoValidacao retorno = new RetornoValidacao(
					(byte) 3);
			retorno.setMensagemValidacao(MSG_ERRO);
			return retorno;
		}

	}

}
