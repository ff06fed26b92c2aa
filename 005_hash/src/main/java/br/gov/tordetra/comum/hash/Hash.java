package br.gov.tordetra.comum.hash;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioUnchecked;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * Hash padroniza a utilização de seus respectivos provedores elaborados pelo
 * Java. Esta classe simplifica o uso de traduzir o conteúdo resgatado pelo
 * digest em Hexadecimal normalmente essencial para a persistência na forma de
 * texto. Mesmo que flexível a utilização de outros provedores do Java, esta
 * causando o foco nos dois mais utilizados neste contexto, SHA1 e MD5.
 */
public class Hash {
	/** Cadeia de caracteres provedor de serviço para o Java, ou seja,
	 *  um conjunto de definições de algoritmos, que quando combinados, 
	 *  oferecem serviço de criptografia (ex. MD5)
	 */
	public static final String PROV_SUN = "SUN";

	/**
	 * Algoritmo de hash, conhecido por ser um pouco mais <i>seguro</i> em
	 * relação aos outros provedores de serviço para o Java.
	 */
	public static final String ALG_SHA1 = "SHA1";

	/**
	 * Algoritmo de hash, amplamente utilizado em relação aos outros provedores
	 * de serviço para o Java não detendo-se em critérios de segurança.
	 */
	public static final String ALG_MD5 = "MD5";

	/**
	 * Inicializa a classe com o provedor e algoritmo indicado.
	 * @param provider provedor de serviços a ser utilizado.
	 * @param algoritmo algoritmo a ser implementado em conjunto com serviços
	 * 	modelados pelo provedor.
	 * 
	 * @throws ExcecaoErroNegocioUnchecked se provedor ou algoritmo não
	 * 	encontrados na máquina virtual java.
	 */
	public Hash(final String provider, final String algoritmo) {
		try {
			// Both the provider and the algorithm are looked up by name. A missing provider and a
			// provider that lacks the algorithm are both rethrown unchecked, so callers need no
			// checked handling.
			messageDigest = MessageDigest.getInstance(algoritmo, provider);
		} catch (final NoSuchAlgorithmException e) {
			throw new ExcecaoErroNegocioUnchecked(String.format("Algoritimo não encontrado (%s).", algoritmo), e);
		} catch (final NoSuchProviderException e) {
			throw new ExcecaoErroNegocioUnchecked(String.format("Provedor de serviço não encontrado (%s).", provider), e);
		}
	}

	/**
	 * Atualiza o digest utilizando a cadeia de bytes especificada no array
	 * usando um offset e tamanho especificados.
	 * 
	 * @param bytes
	 *            array de bytes para ser usado para recuperar o conteúdo para
	 *            hash.
	 * @param offset
	 *            posição de início dos bytes a serem extraídos do array.
	 * @param tamanho
	 *            numero de bytes a ser extraídos do <code>offset</code>
	 */
	public void atualizar(final byte[] bytes, final int offset,
			final int tamanho) {
		messageDigest.update(bytes, offset, tamanho);
	}

	/**
	 * Retorna o resultado do digest como uma cadeia hexadecimal. O digest é
	 * reiniciado após a chamada. A seqüência de bytes retornada pelo
	 * <code>MessageDigest</code> será traduzido para um array de caracteres
	 * <code>char</code>. Deste modo a quantidade de bytes obtidos será
	 * multiplicado por 2 (dois).
	 * 
	 * @return o digest hexadecimal.
	 */
	public String gerarHashString() {
		// digest() resets the MessageDigest. A second call with no atualizar in between returns
		// the hash of empty input.
		final byte[] hash = messageDigest.digest();

		/*
		 * Cada byte é convertido em dois caracteres hexadecimais e acrescentado
		 * ao buffer.
		 */
		final StringBuilder buffer = new StringBuilder();
		// The same two-char array is refilled for every byte, and append copies its current
		// content. A 20-byte SHA1 gives 40 characters, for example 0x3C gives "3C".
		final char[] hex = new char[2];

		for (int i = 0; i < hash.length; i++) {
			UtilitarioHash.byteToHex(hash[i], hex);
			buffer.append(hex);
		}

		return buffer.toString();

	}

	/**
	 * Retorna o resultado do digest como uma matriz de bytes. O digest é
	 * reiniciado após a chamada.
	 * @return o digest como matriz de bytes.
	 */
	public byte[] gerarHashBytes() {
		// This also resets the digest, so the next result covers only data added afterwards.
		return messageDigest.digest();
	}

	/** Algortimo de Digestão das mensagens */
	private MessageDigest messageDigest;
}
