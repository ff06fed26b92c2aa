package br.gov.tordetra.comum.dominio.entidade.transmissao;

import java.io.UnsupportedEncodingException;

public class Conversoes {

      /**
       * Converte a array de bytes para string como padrão ISO-8859-1.
       *
       * @param bytes array de bytes a converter
       * @return String com o conteúdo do array
       */
    public static String stringFromBytes(final byte[] bytes) {
        return stringFromBytes(bytes, 0, bytes.length);
    }

    /**
     * Converte um trecho do conteúdo da array de bytes para string como padrão
     * ISO-8859-1.
     *
     * @param bytes array de bytes a converter
     * @param inicio a partir de onde incluir o conteúdo
     * @param tamanho quantos bytes
     * @return String com o conteúdo do array
     */
    public static String stringFromBytes(final byte[] bytes, int inicio, int tamanho) {
        // A start past the end or a non-positive size gives an empty string.
        if ((inicio >= bytes.length) || (tamanho <= 0)) {
                return "";
        }

        if (inicio < 0) {
                inicio = 0;
        }
        // Clips the size to the bytes available, e.g. length 10, start 7, size 5 reads only 3
        // bytes.
        if (tamanho > (bytes.length - inicio)) {
                tamanho = bytes.length - inicio;
        }

        String saida;
        try {
                saida = new String(bytes, inicio, tamanho, "ISO-8859-1");
        } catch (final UnsupportedEncodingException e) {
                // ISO-8859-1 nem deve ser um encoding inválido
                saida = new String(bytes, inicio, tamanho);
        }
        return saida;
     }

    /**
     * Converte uma string de bytes em sua forma hexadecimal para bytes.
     * @param stHex Exemplo "3af2"
     * @return Um byte array preenchido com os valores hexadecimais
     */
    public static byte[] bytesFromHexString(final String stHex) {

        try {
            final int tamanho = stHex.length();
            // An odd trailing hex digit is ignored, e.g. "3af" yields one byte.
            final byte[] resultado = new byte[tamanho / 2];
            for (int i = 0; i < (tamanho / 2); i++) {
                final String hexByte = stHex.substring(2 * i, (2 * i) + 2);
                final int valorByte = Integer.parseInt(hexByte, 16);
                // Values above 127 wrap into negative bytes, e.g. "f2" becomes -14.
                resultado[i] = (byte) valorByte;
            }
            return resultado;
        } catch (final NumberFormatException e) {
            // Non-hex input becomes IllegalArgumentException; a null argument throws
            // NullPointerException first.
            throw new IllegalArgumentException("Parâmetro inválido.");
        }
    }
}
