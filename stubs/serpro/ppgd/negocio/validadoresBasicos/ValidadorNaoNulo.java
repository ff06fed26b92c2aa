package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Stand-in for the host platform's base validator: it keeps the severity and leaves the check to
 * validarImplementado(), which returns null when the value is valid.
 */
public abstract class ValidadorNaoNulo {

	private final byte severidade;

	public ValidadorNaoNulo(byte severidade) {
		this.severidade = severidade;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public abstract RetornoValidacao validarImplementado();
}
