package br.gov.tordetra.comum.swing.tratamentoerros.hash;

import br.gov.tordetra.comum.hash.Hash;

/**
 * Calcula o hash de um texto com o algoritmo informado.
 */
public class CalculoHash {

	private CalculoHash() {
	}

	/**
	 * @return o hash em hexadecimal do texto.
	 */
	public static String gerarHash(String texto, String algoritmo) {
		Hash hash = new Hash(Hash.PROV_SUN, algoritmo);
		// The bytes use the platform default charset, so non-ASCII text can hash differently
		// between machines.
		byte[] bytes = texto.getBytes();
		hash.atualizar(bytes, 0, bytes.length);
		return hash.gerarHashString();
	}
}
