/*
 * Wraps one NC line and exposes its fixed-width fields as trimmed strings through static
 * CampoRecibo definitions shared by all instances. Each field is built from its width and the
 * field before it, so the declaration order sets the chain; the declared widths sum to 262.
 * Whole-record access, size, CRC bytes and CRC checks are delegated to the wrapped Linha.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

/**
 * Dá acesso aos campos da linha NC, ou ao corpo da mesma.
 */

public class RegistroNC implements Registro {
	/**
	 * The only per-instance state; every field read passes this record to a shared CampoRecibo.
	 */
	private Linha dados;

	/**
	 * Static, so one layout serves every NC line.
	 */
	private static CampoRecibo campoNC = new CampoRecibo(2);
	private static CampoRecibo campoAno = new CampoRecibo(4, campoNC);
	private static CampoRecibo campoFiller = new CampoRecibo(1, campoAno);
	private static CampoRecibo campoUnidadeLocal = new CampoRecibo(7,
			campoFiller);
	private static CampoRecibo campoMunicipio = new CampoRecibo(4,
			campoUnidadeLocal);
	private static CampoRecibo campoDataFinalEntrega = new CampoRecibo(8,
			campoMunicipio);
	private static CampoRecibo campoMesesAtraso = new CampoRecibo(2,
			campoDataFinalEntrega);
	private static CampoRecibo campoCodigoMulta = new CampoRecibo(4,
			campoMesesAtraso);
	/**
	 * Money fields are 15 characters wide and are returned as raw text, with no numeric parsing.
	 */
	private static CampoRecibo campoValorMulta = new CampoRecibo(15,
			campoCodigoMulta);
	private static CampoRecibo campoValorUnitario = new CampoRecibo(15,
			campoValorMulta);
	private static CampoRecibo campoDelegado = new CampoRecibo(60,
			campoValorUnitario);
	private static CampoRecibo campoCargoFuncao = new CampoRecibo(1,
			campoDelegado);
	private static CampoRecibo campoMatriculaSiape = new CampoRecibo(8,
			campoCargoFuncao);
	private static CampoRecibo campoDRFLocal = new CampoRecibo(60,
			campoMatriculaSiape);
	private static CampoRecibo campoValorDARF = new CampoRecibo(15, campoDRFLocal);
	private static CampoRecibo campoDataApuracao = new CampoRecibo(8,
			campoValorDARF);
	private static CampoRecibo campoDataCiencia = new CampoRecibo(8,
			campoDataApuracao);
	private static CampoRecibo campoDataVencimentoDARF = new CampoRecibo(8,
			campoDataCiencia);
	private static CampoRecibo campoModelo = new CampoRecibo(1,
			campoDataVencimentoDARF);
	private static CampoRecibo campoNroNotificacao = new CampoRecibo(14,
			campoModelo);
	private static CampoRecibo campoFiller2 = new CampoRecibo(7,
			campoNroNotificacao);
	/**
	 * The control number closes the chain of fields.
	 */
	private static CampoRecibo campoNroControle = new CampoRecibo(10,
			campoFiller2);
	
	public RegistroNC(Linha dados) {
		this.dados = dados;
	}
	
	/**
	 * Parses the untrimmed four-character campoAno field as an int; any space or letter in it
	 * makes parseInt throw NumberFormatException.
	 */
	public int getLinhas() {
		String linhasString = campoAno.getValor(this);
		return Integer.parseInt(linhasString);
	}

	public boolean equals(Object outroObjeto) {
		if (this == outroObjeto)
			return true;
		if (outroObjeto == null)
			return false;
		if (getClass() != outroObjeto.getClass())
			return false;
		// Records are equal when their wrapped lines are equal, so equality rests on Linha.equals.
		return dados.equals(((RegistroNC) outroObjeto).dados);
	}

	/**
	 * A constant hash stays consistent with equals.
	 */
	public int hashCode() {
		return 1;
	}

	/**
	 * Every getter trims, so a blank field comes back as an empty string.
	 */
	public String getCampoNC() {
		return campoNC.getValor(this).trim();
	}

	public String getCampoAno() {
		return campoAno.getValor(this).trim();
	}

	/**
	 * Filler fields are exposed like the others, returned as read apart from trimming.
	 */
	public String getCampoFiller() {
		return campoFiller.getValor(this).trim();
	}

	public String getCampoUnidadeLocal() {
		return campoUnidadeLocal.getValor(this).trim();
	}

	public String getCampoMunicipio() {
		return campoMunicipio.getValor(this).trim();
	}

	public String getCampoDataFinalEntrega() {
		return campoDataFinalEntrega.getValor(this).trim();
	}

	public String getCampoMesesAtraso() {
		return campoMesesAtraso.getValor(this).trim();
	}

	public String getCampoCodigoMulta() {
		return campoCodigoMulta.getValor(this).trim();
	}

	public String getCampoValorMulta() {
		return campoValorMulta.getValor(this).trim();
	}

	public String getCampoValorUnitario() {
		return campoValorUnitario.getValor(this).trim();
	}

	public String getCampoDelegado() {
		return campoDelegado.getValor(this).trim();
	}

	public String getCampoCargoFuncao() {
		return campoCargoFuncao.getValor(this).trim();
	}

	public String getCampoMatriculaSiape() {
		return campoMatriculaSiape.getValor(this).trim();
	}

	public String getCampoDRFLocal() {
		return campoDRFLocal.getValor(this).trim();
	}

	public String getCampoValorDARF() {
		return campoValorDARF.getValor(this).trim();
	}

	public String getCampoDataApuracao() {
		return campoDataApuracao.getValor(this).trim();
	}

	public String getCampoDataCiencia() {
		return campoDataCiencia.getValor(this).trim();
	}

	public String getCampoDataVencimentoDARF() {
		return campoDataVencimentoDARF.getValor(this).trim();
	}

	public String getCampoModelo() {
		return campoModelo.getValor(this).trim();
	}

	public String getCampoNroNotificacao() {
		return campoNroNotificacao.getValor(this).trim();
	}

	public String getCampoFiller2() {
		return campoFiller2.getValor(this).trim();
	}

	public String getCampoNroControle() {
		return campoNroControle.getValor(this).trim();
	}

	@Override
	public byte[] getConteudoCompleto() {
		// Includes the trailing CRC, unlike getConteudoSemCRC.
		return dados.toArray();
	}

	@Override
	public byte[] getConteudoSemCRC() {
		return dados.obterRegistro();
	}

	public boolean eTipoValido() {
		// Reads the tag from the CRC-free content; lines shorter than two bytes make the indexing
		// throw.
		return (getConteudoSemCRC()[0] == 'N') && (getConteudoSemCRC()[1] == 'C');
	}

	/**
	 * Returns the CRC portion as bytes, as Linha gives it.
	 */
	public byte[] obterCRC() {
		return dados.obterCrcEmArray();
	}

	@Override
	public long getTamanho() {
		return dados.obterTamanho();
	}

	/**
	 * Valida o CRC do registro a partir do conteúdo anterior sem CRC.
	 * 
	 * @param linhaAnteriorSemCRC
	 * @return
	 */
	public boolean eCRCValido(String linhaAnteriorSemCRC) {
		// Checks this line's CRC using the previous line's CRC-free content, supplied by the
		// caller as a string.
		return dados.validarRegistro(linhaAnteriorSemCRC);
	}

}
