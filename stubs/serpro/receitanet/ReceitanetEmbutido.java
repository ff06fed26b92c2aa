package serpro.receitanet;

/**
 * Stand-in for the embedded transmission program: it keeps the test configuration it receives.
 */
public class ReceitanetEmbutido {

	private ConfiguracaoTeste configuracaoTeste;

	public void configurarParaTeste(ConfiguracaoTeste configuracaoTeste) {
		this.configuracaoTeste = configuracaoTeste;
	}

	public ConfiguracaoTeste getConfiguracaoTeste() {
		return configuracaoTeste;
	}
}
