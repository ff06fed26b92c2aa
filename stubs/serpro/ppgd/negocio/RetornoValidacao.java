package serpro.ppgd.negocio;

/**
 * Stand-in for the host platform's validation result: a severity and the message shown to the
 * user.
 */
public class RetornoValidacao {

	private final byte severidade;

	private String mensagemValidacao;

	public RetornoValidacao(byte severidade) {
		this.severidade = severidade;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}
}
