package serpro.ppgd.negocio;

/**
 * Stand-in for the host platform's validation result: the message shown to the user (the
 * severity given to the constructor is not kept).
 */
public class RetornoValidacao {

	private String mensagemValidacao;

	public RetornoValidacao(byte severidade) {
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}
}
