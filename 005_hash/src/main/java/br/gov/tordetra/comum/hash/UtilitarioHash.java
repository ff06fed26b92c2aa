package br.gov.tordetra.comum.hash;

import br.gov.tordetra.comum.infra.log.LoggerComponente;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.logging.Level;

/**
 * Fornece mecanismos de geração e checagem de hashes para os algoritmos SHA1 e
 * MD5.
 */

public class UtilitarioHash {

	/**
	 * Recebe uma senha e retorna o hash desta senha usando o algoritmo SHA1.
	 * 
	 * @param senha
	 *            a ser hash.
	 * @return o SHA1 da senha ou null em caso de erro.
	 */
	public static String geraHashSHA1(final String senha) {
		return geraHash(senha, ALGORITMO_SHA1);
	}

	/**
	 * Recebe uma senha e um hash, gera o hash desta senha usando o algoritmo
	 * SHA1 e compara os dois hashes.
	 * 
	 * @param senha
	 *            a ser verificada.
	 * @param phash
	 *            a ser verificado.
	 * @return true se os hashes forem iguais ou false senão.
	 */
	public static boolean comparaHashSHA1(final String senha, final String phash) {
		final String hash = geraHash(senha, ALGORITMO_SHA1);
		if (hash == null) {
			return false;
		}
		// The comparison is case-sensitive, and formataHash emits uppercase, so a lowercase phash
		// never matches. A null phash gives false.
		return hash.equals(phash);
	}

	/**
	 * Recebe um arquivo e retorna o hash deste arquivo usando o algoritmo SHA1.
	 * 
	 * @param file
	 *            a ser hash.
	 * @return o SHA1 do arquivo ou null em caso de erro.
	 */
	public static String geraHashSHA1(final File file) {
		return geraHash(file, ALGORITMO_SHA1);
	}

	/**
	 * Recebe um arquivo e um hash e retorna se os hashes são iguais.
	 * 
	 * @param file
	 *            a ser verificado.
	 * @param phash
	 *            a ser verificado.
	 * @return true. Se os hashes são iguais false, se não
	 */
	public static boolean comparaHashSHA1(final File file, final String phash) {
		final String hash = geraHash(file, ALGORITMO_SHA1);
		if (hash == null) {
			return false;
		}
		return hash.equals(phash);
	}

	/**
	 * Recebe um arquivo e retorna o hash deste arquivo usando o algoritmo SHA1.
	 * 
	 * @param file
	 *            a ser hash.
	 * @param tamanhoArquivoSemAssinatura
	 *            o tamanho do conteúdo a ser verificado, não inclui assinatura
	 * @return o SHA1 do arquivo ou null em caso de erro.
	 */
	public static String geraHashSHA1(final File file, final long tamanhoArquivoSemAssinatura) {
		return geraHash(file, tamanhoArquivoSemAssinatura, ALGORITMO_SHA1);
	}

	/**
	 * Recebe um arquivo e um hash e retorna se os hashes são iguais.
	 * 
	 * @param file
	 *            a ser verificado.
	 * @param tamanhoArquivoSemAssinatura
	 *            o tamanho do conteúdo a ser verificado, não inclui assinatura
	 * @param phash
	 *            a ser verificado.
	 * @return true. Se os hashes são iguais false, se não
	 */
	public static boolean comparaHashSHA1(final File file, final long tamanhoArquivoSemAssinatura, final String phash) {
		final String hash = geraHash(file, tamanhoArquivoSemAssinatura, ALGORITMO_SHA1);
		if (hash == null) {
			return false;
		}
		return hash.equals(phash);
	}

	/**
	 * Recebe um arquivo e retorna o hash deste arquivo usando o algoritmo MD5.
	 * 
	 * @param file
	 *            a ser hash.
	 * @return o MD5 do arquivo ou null em caso de erro.
	 */
	public static String geraHashMD5(final File file) {
		return geraHash(file, ALGORITMO_MD5);
	}

	/**
	 * Recebe uma senha e um algoritmo e retorna o hash desta senha usando o
	 * algoritmo recebido.
	 * 
	 * @param senha
	 *            a ser hash.
	 * @param algoritmo
	 *            a ser usado para geração.
	 * @return o hash da senha ou null em caso de erro.
	 */
	private static String geraHash(final String senha, final String algoritmo) {
		try {
			// Pega o algoritmo de Hash
			final MessageDigest messageDigest = MessageDigest.getInstance(algoritmo, ALGORITMO_PROVEDOR);
			// A null senha raises NullPointerException, which the generic catch turns into null.
			// getBytes uses the platform default charset.
			final byte[] hash = messageDigest.digest(senha.getBytes());
			return formataHash(hash);
		} catch (final NoSuchAlgorithmException e) {
			LoggerComponente.getLogger().log(Level.SEVERE, "Algoritmo do Criptografia não encontrado.", e);
		} catch (final NoSuchProviderException e) {
			LoggerComponente.getLogger().log(Level.SEVERE, "Provedor do Criptografia não encontrado.", e);
		} catch (final Exception e) {
			LoggerComponente.getLogger().log(Level.SEVERE, "Erro não Identificado.", e);
		}
		return null;
	}

	/**
	 * Recebe um arquivo e um algoritmo e retorna o hash deste arquivo usando o
	 * algoritmo recebido.
	 * 
	 * @param arquivo
	 *            a ser hash.
	 * @param algoritmo
	 *            a ser usado para geração.
	 * @return o hash do arquivo ou null em caso de erro.
	 */
	private static String geraHash(final File arquivo, final String algoritmo) {
		try {
			final MessageDigest messageDigest = MessageDigest.getInstance(algoritmo, ALGORITMO_PROVEDOR);
			try (FileInputStream fis = new FileInputStream(arquivo);
					BufferedInputStream origem = new BufferedInputStream(fis, TAMANHO_LEITURA_HASH)) {
				final byte[] dados = new byte[TAMANHO_LEITURA_HASH];
				// Maximo 10 mil bytes de leitura.
				int cont;
				// Reads go until end of file, so the whole file is hashed.
				while ((cont = origem.read(dados, 0, TAMANHO_LEITURA_HASH)) != -1) {
					messageDigest.update(dados, 0, cont);
				}

				final byte[] hash = messageDigest.digest();
				return formataHash(hash);
			}
		} catch (final NoSuchAlgorithmException e) {
			LoggerComponente.getLogger().log(Level.SEVERE, "Algoritmo do Criptografia não encontrado.", e);
		} catch (final NoSuchProviderException e) {
			LoggerComponente.getLogger().log(Level.SEVERE, "Provedor do Criptografia não encontrado.", e);
		} catch (final Exception e) {
			LoggerComponente.getLogger().log(Level.SEVERE, "Erro não Identificado.", e);
		}
		return null;
	}

	/**
	 * Recebe um arquivo, um algoritmo e o tamanho de conteúdo do arquivo e
	 * retorna o hash deste arquivo usando o algoritmo recebido.
	 * 
	 * @param origem
	 *            a ser hash.
	 * @param tamanhoArquivoSemAssinatura
	 *            o tamanho do conteúdo a ser verificado, não inclui assinatura
	 * @param algoritmo
	 *            a ser usado para geração.
	 * @return o hash do arquivo ou null em caso de erro.
	 */
	private static String geraHash(final File origem, final long tamanhoArquivoSemAssinatura, final String algoritmo) {
		try {
			// Provedor de serviço Padrão do Java
			final MessageDigest messageDigest = MessageDigest.getInstance(algoritmo, ALGORITMO_PROVEDOR);
			try (FileInputStream fis = new FileInputStream(origem);
					DataInputStream bis = new DataInputStream(new BufferedInputStream(fis, TAMANHO_LEITURA_HASH))) {
				final byte[] dados = new byte[TAMANHO_LEITURA_HASH];
				// Example: a size of 25000 gives 2 full blocks of 10000 and a remainder of 5000.
				// Bytes past the size are never read.
				final long numIteracoes = tamanhoArquivoSemAssinatura / TAMANHO_LEITURA_HASH;
				final long resto = tamanhoArquivoSemAssinatura % TAMANHO_LEITURA_HASH;
				for (int i = 0; i < numIteracoes; i++) {
					// If the file is shorter than the size, readFully throws EOFException. The
					// generic catch handles it and the method returns null.
					bis.readFully(dados, 0, TAMANHO_LEITURA_HASH);
					messageDigest.update(dados);
				}
				// A remainder of 0 reads and digests nothing.
				bis.readFully(dados, 0, (int) resto);
				messageDigest.update(dados, 0, (int) resto);
				final byte[] hash = messageDigest.digest();
				return formataHash(hash);
			}
		} catch (final NoSuchAlgorithmException e) {
			LoggerComponente.getLogger().log(Level.SEVERE, "Algoritmo do Criptografia não encontrado.", e);
		} catch (final NoSuchProviderException e) {
			LoggerComponente.getLogger().log(Level.SEVERE, "Provedor do Criptografia não encontrado.", e);
		} catch (final Exception e) {
			LoggerComponente.getLogger().log(Level.SEVERE, "Erro não Identificado.", e);
		}
		return null;
	}

	/**
	 * Recebe um hash em string e retorna seu correspondente em byte array. Se a
	 * String estiver nula ou diferente do tamanho necessário, o método retorna
	 * null
	 * 
	 * @param strHash
	 *            o hash a ser convertido.
	 * @return o hash em formato byte[] ou null em caso de erro.
	 */
	public static byte[] getHashBytes(final String strHash) {

		// Verifica se a String é nula
		if (strHash == null) {
			return null;
		}

		// Verifica se o tamanho da String está de acordo
		if (strHash.length() % TAM_HEXA != 0) {
			return null;
		}

		return hexToByteArray(strHash);

	}

	/**
	 * Recebe uma String representando um hexadecimal e retorna o valor desta
	 * String em byte array
	 * 
	 * @param hexa
	 *            a representação.
	 * @return o hash no formato byte array.
	 */
	private static byte[] hexToByteArray(final String hexa) {
		final int tamArray = hexa.length() / 2;
		final byte[] retorno = new byte[tamArray];

		for (int i = 0; i < tamArray; i++) {
			// Each pair of characters becomes one byte, for example "3C" becomes 0x3C.
			retorno[i] = hexToByte(hexa.substring(i * 2, (i * 2) + 2));
		}

		return retorno;
	}

	/**
	 * Recebe uma String que representa um byte em hexadecimal e retorna o valor
	 * desta String em byte
	 * 
	 * @param hexa
	 *            a representação.
	 * @return o hash no formato byte.
	 */
	private static byte hexToByte(final String hexa) {
		final byte[] b = hexa.getBytes();
		// Example: "FF" gives 15*16+15 = 255, which the cast turns into byte -1.
		return (byte) ((hexDigitValue((char) b[0]) * HEX_FATOR) + hexDigitValue((char) b[1]));
	}

	/**
	 * Recebe um hexadecimal e retorna o novo byte
	 * 
	 * @param c
	 *            a ser montado.
	 * @return o novo byte.
	 */
	private static int hexDigitValue(final char c) {
		int retorno = 0;
		if (c >= '0' && c <= '9') {
			retorno = c - '0';
			return retorno;
		}
		if (c >= 'A' && c <= 'F') {
			retorno = c - 'A' + HEX_FATOR_CHAR;
			return retorno;
		}
		if (c >= 'a' && c <= 'f') {
			retorno = c - 'a' + HEX_FATOR_CHAR;
			return retorno;
		}
		// Any character that is not a hex digit counts as 0, with no error.
		return retorno;
	}

	/**
	 * Recebe um vetor de byte e retorna seu hash em string.
	 * 
	 * @param hash
	 *            a ser hash.
	 * @return o hash em string hexadecimal.
	 */
	public static String formataHash(final byte[] hash) {
		/*
		 * Cada byte é convertido em dois caracteres hexadecimais e acrescentado
		 * ao buffer.
		 */
		final StringBuilder buffer = new StringBuilder();
		final char[] hex = new char[2];

		for (int i = 0; i < hash.length; i++) {
			UtilitarioHash.byteToHex(hash[i], hex);
			buffer.append(hex);
		}

		return buffer.toString();
	}

	/**
	 * Recebe um byte e monta seu hexadecimal no vetor de char
	 * 
	 * @param valor
	 *            a ser montado.
	 * @param hex
	 *            o hexadecimall a ser preenchido.
	 */
	public static void byteToHex(final byte valor, final char[] hex) {
		// Example: (byte)0xA7 gives a low nibble of 7, which becomes '7'.
		int d1 = valor & HEX_MASCARA; // Captura os bits menos significativos.
		d1 += d1 < TAM_AJUSTE ? CHAR_0 : CHAR_A - HEX_FATOR_CHAR;

		// Masking before the shift drops the sign extension of negative bytes, so d2 stays in
		// 0..15. For 0xA7, d2 is 10, which becomes 'A', giving "A7" in uppercase.
		int d2 = (valor & HEX_MASCARA_ALTO) >> 4; // Captura o nibble mais
		// significativo.
		d2 += d2 < TAM_AJUSTE ? CHAR_0 : CHAR_A - HEX_FATOR_CHAR;

		hex[0] = (char) d2;
		hex[1] = (char) d1;
	}

	/**
	 * Método para calcular o hash SHA1 para uma colecao de Strings
	 * 
	 * @param identificadorDaEntidade
	 *            identificador da entidade a ser transformada na String usada
	 *            para gerar o hash
	 * @param atributos
	 *            : Array de String com os atributos da entidade para gerar o
	 *            hash
	 * @return o hash gerado via SHA1
	 */
	public static String calcularHashSHA1ParaColecaoDeStrings(final String identificadorDaEntidade, final String[] atributos) {

		// The identifier is required, because new StringBuilder(null) throws NullPointerException.
		// Attributes are trimmed and appended with no separator, and null attributes are skipped.
		final StringBuilder resultado = new StringBuilder(identificadorDaEntidade);

		for (int i = 0; i < atributos.length; i++) {
			final String atributo = atributos[i];
			if (atributo != null) {
				resultado.append(atributo.trim());
			}
		}

		// Returns null if hashing fails, as geraHashSHA1 does.
		return geraHashSHA1(resultado.toString());
	}

	/**
	 * Tamanho do bloco de bytes a ser lido por cada iteração.
	 */
	private static final int TAMANHO_LEITURA_HASH = 10000;

	/**
	 * Provedor padrão do Java para geração dos algoritmos de hash.
	 */
	private static final String ALGORITMO_PROVEDOR = "SUN";

	/**
	 * Algoritmo SHA1 para utilização do MessageDigest
	 */
	private static final String ALGORITMO_SHA1 = "SHA1";

	/**
	 * Algoritmo MD5 para utilização do MessageDigest
	 */
	private static final String ALGORITMO_MD5 = "MD5";

	/**
	 * Tamanho do hash e/ou da hexadecimal
	 */
	private static final int TAM_HEXA = 2;

	/** Fator máscara para conversão de Hexadecimal para byte */
	private static final int HEX_FATOR = 16;

	/** Fator máscara para conversão de Hexadecimal para char */
	private static final int HEX_FATOR_CHAR = 10;

	/** Caracter 0. */
	private static final int CHAR_0 = '0';

	/** Caracter A. */
	private static final int CHAR_A = 'A';

	/** Máscara para mudança de hexadecimal. */
	private static final int HEX_MASCARA = 0x0f;

	/** Máscara para mudança de hexadecimal. */
	private static final int HEX_MASCARA_ALTO = 0xf0;

	/** Tamanho usando na transição de Hexadecimal para char */
	private static final int TAM_AJUSTE = 10;

	/**
	 * Construtor Utilitário
	 */
	private UtilitarioHash() {
		super();
	}

}
