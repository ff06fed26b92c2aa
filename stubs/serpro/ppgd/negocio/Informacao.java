package serpro.ppgd.negocio;

/**
 * Stand-in for the host platform's field value, as returned by JEditAlfa.getInformacao().
 */
public class Informacao {

	private final String conteudo;

	public Informacao(String conteudo) {
		this.conteudo = conteudo;
	}

	public String asString() {
		return conteudo;
	}
}
