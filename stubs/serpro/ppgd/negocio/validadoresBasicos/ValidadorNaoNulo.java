package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Stand-in for the host platform's base validator: the check is left to validarImplementado(),
 * which returns null when the value is valid (the severity given to the constructor is not kept).
 */
public abstract class ValidadorNaoNulo {

	public ValidadorNaoNulo(byte severidade) {
	}

	public abstract RetornoValidacao validarImplementado();
}
