/*
 * Wraps one VC line and reads its fixed-width fields as trimmed strings: tag 2, campoCargo 58,
 * campoVersaoNotificacao 2, campoCalculo 145, campoDiasAtraso 5, campoNomeEmpresarial 150,
 * campoFundamentacaoLegal 150 and campoNrControle 10, widths that sum to 522. Content and size
 * come from the wrapped Linha, and the CRC check needs both the first line and the previous line
 * of the receipt.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

public class RegistroVC implements Registro {

	private Linha dados;

	/**
	 * The tag field has no getter; eTipoValido reads the first two bytes directly.
	 */
	private static CampoRecibo campoTpReg = new CampoRecibo(2);
		private static CampoRecibo campoCargo = new CampoRecibo(58,campoTpReg);
		private static CampoRecibo campoVersaoNotificacao = new CampoRecibo(2,campoCargo);
		private static CampoRecibo campoCalculo = new CampoRecibo(145,campoVersaoNotificacao);
		private static CampoRecibo campoDiasAtraso = new CampoRecibo(5,campoCalculo);
		private static CampoRecibo campoNomeEmpresarial = new CampoRecibo(150,campoDiasAtraso);
		private static CampoRecibo campoFundamentacaoLegal = new CampoRecibo(150,campoNomeEmpresarial);
		private static CampoRecibo campoNrControle = new CampoRecibo(10,campoFundamentacaoLegal);
	
		public boolean eTipoValido() {
			// Lines shorter than two bytes make this indexing throw.
			return (getConteudoSemCRC()[0] == 'V') && (getConteudoSemCRC()[1] == 'C');
		}
		
	public RegistroVC(Linha dados) {
		this.dados = dados;
	}

	public boolean equals(Object outroObjeto) {
		if (this == outroObjeto)
			return true;
		if (outroObjeto == null)
			return false;
		if (getClass() != outroObjeto.getClass())
			return false;
		return dados.equals(((RegistroVC) outroObjeto).dados);
	}

	/**
	 * Constant, which keeps it consistent with equals on the wrapped line.
	 */
	public int hashCode() {
		return 1;
	}

	public String getCampoCargo() {
		return campoCargo.getValor(this).trim();
	}

	public String getCampoCalculo() {
		return campoCalculo.getValor(this).trim();
	}

	public String getCampoVersaoNotificacao() {
		return campoVersaoNotificacao.getValor(this).trim();
	}

	public String getCampoDiasAtraso() {
		return campoDiasAtraso.getValor(this).trim();
	}

	public String getCampoNrControle() {
		return campoNrControle.getValor(this).trim();
	}

	public String getCampoNomeEmpresarial() {
		return campoNomeEmpresarial.getValor(this).trim();
	}

	public String getCampoFundamentacaoLegal() {
		return campoFundamentacaoLegal.getValor(this).trim();
	}

	@Override
	public byte[] getConteudoCompleto() {
		return dados.toArray();
	}

	@Override
	public byte[] getConteudoSemCRC() {
		return dados.obterRegistro();
	}
	
	@Override
	public long getTamanho() {
		return dados.obterTamanho();
	}

	/**
	 * Valida o CRC do registro a partir da primeira linha e da linha
	 * anterior, ambas sem CRC.
	 * 
	 * @param linhaAnteriorSemCRC
	 * @param primeiraLinhaSemCRC
	 * @return
	 */
	public boolean eCRCValido(String linhaAnteriorSemCRC,
			String primeiraLinhaSemCRC) {
		// The caller passes the previous line first, but Linha receives the first line first, so
		// the two arguments swap places here.
		return dados.validarRegistro(primeiraLinhaSemCRC, linhaAnteriorSemCRC);
	}
}
