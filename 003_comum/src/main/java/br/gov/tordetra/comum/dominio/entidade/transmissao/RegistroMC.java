/*
 * Wraps one MC line and reads its fixed-width fields: a two-character tag, a 512-character message
 * and a 10-character control number, each field built from its width and the field before it.
 * Content, size and CRC come from the wrapped Linha, and eCRCValido checks the CRC against the
 * previous line's CRC-free content.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

public class RegistroMC implements Registro {

	private Linha _dados;

	private static CampoRecibo campoMC = new CampoRecibo(2);
		private static CampoRecibo campoMensagem = new CampoRecibo(512,campoMC);
		private static CampoRecibo campoNroControle = new CampoRecibo(10,campoMensagem);
		
	public RegistroMC(Linha dados) {
		_dados = dados;
	}

	public boolean equals(Object outroObjeto) {
		if (this == outroObjeto)
			return true;
		if (outroObjeto == null)
			return false;
		if (getClass() != outroObjeto.getClass())
			return false;
		return _dados.equals(((RegistroMC) outroObjeto)._dados);
	}

	public int hashCode() {
		return 1;
	}

	public String getCampoMC() {
		// Getters trim, so padding spaces are dropped.
		return campoMC.getValor(this).trim();
	}

	public String getCampoMensagem() {
		return campoMensagem.getValor(this).trim();
	}

	public String getCampoNroControle() {
		return campoNroControle.getValor(this).trim();
	}

	@Override
	public byte[] getConteudoCompleto() {
		return _dados.toArray();
	}

	@Override
	public byte[] getConteudoSemCRC() {
		return _dados.obterRegistro();
	}

	public boolean eTipoValido() {
		// Content shorter than two bytes makes this indexing throw instead of returning false.
		return (getConteudoSemCRC()[0] == 'M') && (getConteudoSemCRC()[1] == 'C');
	}

	public byte[] obterCRC() {
		return _dados.obterCrcEmArray();
	}

	@Override
	public long getTamanho() {
		return _dados.obterTamanho();
	}

	/**
	 * Valida o CRC do registro a partir do conteúdo anterior sem CRC.
	 * 
	 * @param linhaAnteriorSemCRC
	 * @return
	 */
	public boolean eCRCValido(String linhaAnteriorSemCRC) {
		return _dados.validarRegistro(linhaAnteriorSemCRC);
	}
}
