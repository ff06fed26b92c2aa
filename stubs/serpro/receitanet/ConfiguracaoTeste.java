package serpro.receitanet;

import java.util.Date;

/**
 * Stand-in for the transmission program's test configuration: it keeps the values it is given.
 */
public class ConfiguracaoTeste {

	private Date dataServidor;
	private String testeValidador;
	private boolean validadorAtivo;
	private boolean assinaturaObrigatoria;

	public void setDataServidor(Date dataServidor) {
		this.dataServidor = dataServidor;
	}

	public void setTesteValidador(String testeValidador) {
		this.testeValidador = testeValidador;
	}

	public void ativarValidador() {
		validadorAtivo = true;
	}

	public void desativarValidador() {
		validadorAtivo = false;
	}

	public void obrigarAssinatura() {
		assinaturaObrigatoria = true;
	}

	public void desobrigarAssinatura() {
		assinaturaObrigatoria = false;
	}

	public Date getDataServidor() {
		return dataServidor;
	}

	public String getTesteValidador() {
		return testeValidador;
	}

	public boolean isValidadorAtivo() {
		return validadorAtivo;
	}

	public boolean isAssinaturaObrigatoria() {
		return assinaturaObrigatoria;
	}
}
