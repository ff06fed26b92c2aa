package br.gov.tordetra.comum.dominio.entidade.transmissao;

import br.gov.tordetra.comum.excecao.infra.ExcecaoLinhaRecibo;
import br.gov.tordetra.comum.infra.excecao.FabricaExcecao;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Dá acesso aos campos da linha RC, ou ao corpo da mesma. Informa, entre
 * outros, o número de linhas do recibo.
 */
public class RegistroRC implements Registro {

	/**
	 * This width is shared by the NI field and each slot of the certificate NI list, and it is
	 * used to slice that list.
	 */
	private static final int TAMANHO_NI = 14;

	private Linha _dados;

	private static CampoRecibo _campoRC = new CampoRecibo(2);
	private static CampoRecibo _ambiente = new CampoRecibo(1, _campoRC);
	private static CampoRecibo _campoLinhas = new CampoRecibo(2, _ambiente);
	private static CampoRecibo _campoNI = new CampoRecibo(TAMANHO_NI, _campoLinhas);
	private static CampoRecibo _campoData = new CampoRecibo(8, _campoNI);
	private static CampoRecibo _campoHora = new CampoRecibo(6, _campoData);
	private static CampoRecibo _campoControleSRF = new CampoRecibo(40, _campoHora);
	private static CampoRecibo _campoAssinaturaEletronica = new CampoRecibo(40, _campoControleSRF);
	private static CampoRecibo _campoHashTransmissao = new CampoRecibo(40, _campoAssinaturaEletronica);
	private static CampoRecibo _campoNumeroNIsCertificado = new CampoRecibo(1, _campoHashTransmissao);
	private CampoRecibo _campoNIsCertificado = new CampoRecibo(TAMANHO_NI, _campoNumeroNIsCertificado);
	
	/**
	 * The certificate NI field belongs to each instance, so each RC sizes it from its own NI count.
	 */
	public RegistroRC(Linha dados) {
		_dados = dados;
		// O campo de NIs de certificados tem tamanho variável, dado pelo
		// número de NIs informado na própria linha.
		_campoNIsCertificado.setTamanho(getNumeroNIsCertificado() * TAMANHO_NI);
	}

	public int getLinhas() {
		String linhasString = _campoLinhas.getValor(this);
		// The two-character count includes the RC line itself.
		return Integer.parseInt(linhasString);
	}

	public String getNI() {
		return _campoNI.getValor(this).trim();
	}

	public Date getDataHora() {
		String stData = _campoData.getValor(this);
		// The date is laid out as DDMMYYYY and the time as HHMMSS; Calendar months start at zero,
		// hence mes - 1.
		int dia = Integer.parseInt(stData.substring(0, 2));
		int mes = Integer.parseInt(stData.substring(2, 4));
		int ano = Integer.parseInt(stData.substring(4, 8));
		String stHora = _campoHora.getValor(this);
		int horas = Integer.parseInt(stHora.substring(0, 2));
		int minutos = Integer.parseInt(stHora.substring(2, 4));
		int segundos = Integer.parseInt(stHora.substring(4, 6));
		// Calendar.set leaves milliseconds from the current time untouched, so they are cleared.
		Calendar c = GregorianCalendar.getInstance();
		c.set(ano, mes - 1, dia, horas, minutos, segundos);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	public String getControleSRF() {
		return _campoControleSRF.getValor(this).trim();
	}

	public int getNumeroNIsCertificado() {
		String numeroNIsString = _campoNumeroNIsCertificado.getValor(this).trim();
		return Integer.parseInt(numeroNIsString);
	}

	/**
	 * Retorna o NI existente na posicao indicada.
	 * 
	 * 
	 * @param posicao
	 *            0 <= posicao < numeroNIsCertificado
	 * 
	 * @return
	 */
	public String getNICertificado(int posicao) throws ExcecaoLinhaRecibo {
		// Posicoes vao de 0 ao numero de NIs de certificados menos um
		if ( (posicao < 0) || (posicao >= getNumeroNIsCertificado()) )
			throw FabricaExcecao.getExcecaoLinhaRecibo("Indice do NI fora da faixa permitida");

		// Each NI sits in a fixed 14-character slot; position 1 covers characters 14 to 28,
		// trimmed.
		String nis = _campoNIsCertificado.getValor(this);
		return nis.substring(posicao*TAMANHO_NI, (posicao+1)*TAMANHO_NI).trim();
	}

	public String getAssinaturaEletronica() {
		return _campoAssinaturaEletronica.getValor(this).trim();
	}

	/**
	 * Sem CRC, de acordo com o comportamento previsto nos serviços da
	 * interface.
	 */
	public byte[] getConteudoSemCRC() {
		return _dados.obterRegistro();
	}

	public boolean eTipoValido() {
		// The first two bytes must be "RC"; a line shorter than two bytes throws an index
		// exception.
		return (getConteudoSemCRC()[0] == 'R') && (getConteudoSemCRC()[1] == 'C');
	}

	@Override
	public long getTamanho() {
		return _dados.obterTamanho();
	}

	public boolean eCRCValido() {
		// RC is validated on its own, with no preceding content, unlike the validator lines.
		return _dados.validarRegistro();
	}

	@Override
	public byte[] getConteudoCompleto() {
		return _dados.toArray();
	}

	public byte[] getHashTransmissao() {
		String stHash = _campoHashTransmissao.getValor(this).trim();
		// The 40-character field is read as hexadecimal text and returned as raw bytes.
		return Conversoes.bytesFromHexString(stHash);
	}

	public boolean equals(Object outroObjeto) {
		if (this == outroObjeto)
			return true;
		if (outroObjeto == null)
			return false;
		if (getClass() != outroObjeto.getClass())
			return false;
		return _dados.equals(((RegistroRC)outroObjeto)._dados);
	}

	public int hashCode() {
		return 1;
	}
		
}
