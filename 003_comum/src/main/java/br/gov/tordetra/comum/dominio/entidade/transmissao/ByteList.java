/*
 * Collects bytes in an array that starts with 128 slots and doubles when full; toArray returns a
 * copy trimmed to the number of bytes added.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

import java.util.Arrays;

/**
 * Lista de bytes que cresce conforme são adicionados.
 */
public class ByteList {

	private byte[] bytes = new byte[128];
	private int tamanho;

	public void add(final byte b) {
		if (tamanho == bytes.length) {
			bytes = Arrays.copyOf(bytes, tamanho * 2);
		}
		bytes[tamanho++] = b;
	}

	public int size() {
		return tamanho;
	}

	public byte[] toArray() {
		return Arrays.copyOf(bytes, tamanho);
	}
}
