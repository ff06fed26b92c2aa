package br.gov.tordetra.comum.hash;

import java.util.zip.CRC32;

/**
 * Classe utilitária para cálculos CRC32.
 * 
 */
public class UtilCRC {

	/**
	 * Construtor privado para evitar instância de classe utilitária.
	 */
	private UtilCRC() {
	}

	/**
	 * Elabora um CRC32 dos elementos deste array a partir da ordem em que eles se encontram no array.
	 * 
	 * Cada Strings é realizado o <i>trim</i> para retirar os espaços desnecessários, se não é inserido uma <i>String</i> vazia na geração
	 * do CRC.
	 * 
	 * @param dados
	 *            a informação para o calculo do CRC.
	 * @return o <i>hash</i> em formato CRC32.
	 */
	public static long calcularCrc(final String... dados) {
		final CRC32 crc = new CRC32();
		for (int i = 0; i < dados.length; i++) {
			if (dados[i] != null) {
				// Null entries are skipped, and values are trimmed and fed in order with no
				// separator. ("ab","c") gives the same CRC as ("a","bc"). getBytes uses the
				// platform default charset.
				crc.update(dados[i].trim().getBytes());
			}
		}
		// With no data, or only nulls, the result is 0.
		return crc.getValue();
	}

	/**
	 * Envia um <code>StringBuilder</code> para cálculo de <i>hash</i> CRC32;
	 * 
	 * @param dados
	 *            dados para o hash CRC32.
	 * @return um long representando o valor numérico do CRC32.
	 */
	public static long calcularCrc(final StringBuilder dados) {
		final CRC32 crc = new CRC32();
		if (dados != null) {
			// A null builder gives 0. Unlike the varargs form, the content is not trimmed.
			crc.update(dados.toString().getBytes());
		}
		return crc.getValue();
	}
}
