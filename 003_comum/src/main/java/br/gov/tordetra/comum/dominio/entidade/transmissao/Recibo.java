/*
 * Loads a receipt file as one RC record followed by zero or more validator lines, then checks and
 * reads it. The constructor runs carregar, which fills _corpoRC and _opcionais or throws
 * ExcecaoRecibo; validation, getters and equals read those fields. eValido checks line tags, the
 * RC's line count and a CRC chain over the CRC-free content of earlier lines, and calculaDV
 * derives a modulo-11 check digit.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoRecibo;
import br.gov.tordetra.comum.infra.excecao.FabricaExcecao;
import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;
import br.gov.tordetra.vepxml.nucleo.excecao.ExcecaoRegistroCorrompido;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Recibo lido de um arquivo texto: uma linha RC seguida de linhas
 * validadoras, cada uma com seu CRC.
 */
public class Recibo {
	protected static final String MENSAGEM_ERRO = "Recibo inválido.";

	/**
	 * Set only after a successful load; equals compares receipts by its absolute path.
	 */
	protected File _arquivoRecibo;
	protected RegistroRC _corpoRC;
	/**
	 * Validator lines in file order, which sets the tag each one is expected to carry.
	 */
	protected List<RegistroValidador> _opcionais = new ArrayList<RegistroValidador>();
	protected IEscrituracao _escrituracao;

	/**
	 * Cria um objeto a partir de um arquivo, sem depender da existência do
	 * escriturador. 
	 * @param arquivoRecibo
	 * @throws ExcecaoRecibo
	 */
	public Recibo(File arquivoRecibo) throws ExcecaoRecibo {
		this.carregar(arquivoRecibo);
	}

	protected void carregar(File arquivoRecibo) {
		InputStream stream = null;
		try {
			// The first line becomes the RC record; later lines become validators until Linha
			// reports a null line.
			stream = new BufferedInputStream(new FileInputStream(arquivoRecibo));
			_corpoRC = new RegistroRC(Linha.criar(stream));
			Linha lida = Linha.criar(stream);
			while (!lida.eNula()) {
				_opcionais.add(new RegistroValidador(lida));
				lida = Linha.criar(stream);
			}
		} catch (ExcecaoRegistroCorrompido e) {
			// A corrupt record clears both fields before the error is thrown, leaving no partial
			// receipt.
			_corpoRC = null;
			_opcionais.clear();
			throw FabricaExcecao.getExcecaoRecibo(MensagensSistema.MSG_RECIBO_ESTRUTURA_INVALIDA.getMensagem());
		} catch (FileNotFoundException e) {
			// A missing file gets its own message; any other failure is reported as an invalid
			// structure.
			throw FabricaExcecao.getExcecaoRecibo(MensagensSistema.MSG_RECIBO_INEXISTENTE.getMensagem());
		} catch (Exception e) {
			throw FabricaExcecao.getExcecaoRecibo(MensagensSistema.MSG_RECIBO_ESTRUTURA_INVALIDA.getMensagem());
		} finally {
			if (stream != null) {
				try {
					// A close failure is only logged and never replaces the load outcome.
					stream.close();
				} catch (IOException e) {
					LoggerComponente
							.getLogger()
							.log(Level.INFO, "Erro ao fechar stream.", e);
				}
			}
		}
		_arquivoRecibo = arquivoRecibo;
	}

	public IEscrituracao getEscrituracao() {
		return _escrituracao;
	}

	public void setEscrituracao(IEscrituracao escrituracao) {
		_escrituracao = escrituracao;
	}

	public Date getDataHora() {
		return _corpoRC.getDataHora();
	}

	/**
	 * Verifica os tipos das linhas, o número de linhas e os CRCs, sendo o CRC
	 * de cada linha validadora calculado sobre o conteúdo acumulado das
	 * linhas anteriores.
	 */
	public boolean eValido() {
		int i;
		StringBuilder acumulado;

		if (_corpoRC == null)
			return false;
		if (!_corpoRC.eTipoValido())
			return false;
		i = 1;
		// Validators are numbered from 1: the first must start with R01, the second with R02.
		for (RegistroValidador r : _opcionais)
			if (!r.eTipoValido(i++))
				return false;
		// The RC counts itself, so with two validators its line field must parse to 3.
		if (_corpoRC.getLinhas() != 1 + _opcionais.size())
			return false;
		if (!_corpoRC.eCRCValido())
			return false;
		// The accumulator starts with the RC content without CRC; validator n is checked against
		// RC plus validators 1 to n-1, and its own content is appended only after it passes.
		acumulado = new StringBuilder(Conversoes.stringFromBytes(_corpoRC
				.getConteudoSemCRC()));
		for (RegistroValidador r : _opcionais) {
			if (!r.eCRCValido(acumulado))
				return false;
			acumulado.append(Conversoes.stringFromBytes(r.getConteudoSemCRC()));
		}
		return true;
	}

	public boolean eValido(String niArquivo) {
		boolean eValido;

		eValido = eValido();
		if (eValido) {
			String niRecibo = _corpoRC.getNI();
			// niArquivo must not be null once the structural checks pass, since equals is called
			// on it.
			if (!niArquivo.equals(niRecibo)) {
				Logger.getLogger("serpro.receitanet").fine(
						"NI do recibo não bate com o do arquivo.");
				return false;
			}
		}

		return eValido;
	}

	public String getNIArquivo() {
		return _corpoRC.getNI();
	}

	public String getHashArquivoOriginalTransmitido() {
		return _corpoRC.getControleSRF();
	}

	public String getNumeroRecibo() {
		return _corpoRC.getControleSRF();
	}

	public String getAssinaturaDigital() {
		return _corpoRC.getAssinaturaEletronica();
	}

	public String toString() {
		String s = "";
		if (_corpoRC != null)
			s += Conversoes.stringFromBytes(_corpoRC.getConteudoCompleto());
		else
			s += "Corpo nulo";
		for (RegistroValidador r : _opcionais)
			s += Conversoes.stringFromBytes(r.getConteudoCompleto());
		return s;
	}

	public boolean equals(Object outroObjeto) {
		if (this == outroObjeto)
			return true;
		if (outroObjeto == null)
			return false;
		if (getClass() != outroObjeto.getClass())
			return false;
		Recibo outro = (Recibo) outroObjeto;
		return _arquivoRecibo.getAbsolutePath().equals(
				outro._arquivoRecibo.getAbsolutePath())
				&& _corpoRC.equals(outro._corpoRC)
				&& _opcionais.equals(outro._opcionais);

	}

	/**
	 * A constant hash stays consistent with equals.
	 */
	public int hashCode() {
		return 1;
	}

	public String obterDV() {
		return calculaDV(_corpoRC.getControleSRF());
	}
	
	/**
	 * Calcula o dígito verificador módulo 11, aceitando dígitos hexadecimais.
	 */
	public static String calculaDV(final String strNumero){
		String strNumeroTemp = strNumero;
		String strZero = "0";
		String strDV = "";
		int intTamanho = strNumeroTemp.length();

		for (int intContador = 0; intContador < 1; intContador++) {
			int intDV = 0;

			// Weights fall from length+1 on the first character to 2 on the last, and the
			// subtracted term is always 0. For 12 the sum is 3*1 + 2*2 = 7, giving 11 - 7 = 4.
			for (int intIndex = 0; intIndex < intTamanho + intContador; intIndex++) {
				intDV += (intTamanho + intContador - intIndex + 1)
						* (Integer.parseInt(converterCaracterParaNumero(strNumeroTemp.substring(intIndex, intIndex + 1)))
								- Integer.parseInt(strZero.substring(0, 1)));
			}

			intDV = 11 - (intDV % 11);

			// Remainders 1 and 0 give 10 and 11, both turned into 0.
			if (intDV >= 10) {
				intDV = 0;
			}

			strNumeroTemp = strNumeroTemp + intDV;
			strDV += intDV;
		}

		return strDV;
	}
	
	/**
	 * Decimal digits pass through, uppercase A to F become 10 to 15, and anything else, lowercase
	 * letters included, becomes 0.
	 */
	private static String converterCaracterParaNumero(String caracter) {
		try {
			Integer.parseInt(caracter);
			return caracter;
		} catch (Exception e) {
			switch (caracter) {
				case "A": return "10";
				case "B": return "11";
				case "C": return "12";
				case "D": return "13";
				case "E": return "14";
				case "F": return "15";
				default:  return "0";
			}
		}
	}
}
