/*
 * Reads one line from a markable byte stream and splits it into record bytes, a trailing ten-byte
 * decimal CRC text and the line terminator. It then checks the record with CRC32, optionally
 * preceded by prefix strings. criar collects bytes up to CR, LF or end of stream and hands them to
 * the constructor, which peeks past a CR to tell a lone CR from CR LF. An empty read gives the
 * shared LinhaNula. obterProximoByte walks a cursor over the record and terminator only, so it
 * never returns the CRC text.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

import br.gov.tordetra.comum.excecao.infra.ExcecaoLinhaRecibo;
import br.gov.tordetra.comum.infra.excecao.FabricaExcecao;
import br.gov.tordetra.vepxml.nucleo.excecao.ExcecaoRegistroCorrompido;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.zip.CRC32;

public class Linha {
    private static final int CARRIAGE_RETURN = 13;
    private static final int LINE_FEED = 10;
    private static final byte[] EOL_WINDOWS = {Linha.CARRIAGE_RETURN, Linha.LINE_FEED};
    private static final byte[] EOL_UNIX  = {Linha.LINE_FEED};
    private static final byte[] EOL_MAC  = {Linha.CARRIAGE_RETURN};
    public static final int TAMANHO_CRC = 10;

    private byte[] _eol;
    private long _crc;
    private byte[] _crcEmArray;
    private byte[] _registro;
    private int _ixLinha;
    /**
     * Counts record plus terminator but not the CRC text, unlike obterTamanho; the cursor bounds
     * in obterProximoByte rely on it.
     */
    private int _tamanhoLinha;

    private Linha(final InputStream in, final int ultimoByte, final ByteList buffer) throws IOException {
        // This must run first because it reads from the stream just after the line; the next two
        // steps use only the buffer.
        extrairEOL(in, ultimoByte);
        extrairRegistro(buffer);
        extrairCrc(buffer);
        _tamanhoLinha = _registro.length + _eol.length;
    }

    private Linha() {
    }

    public static Linha criar(final InputStream in) throws IOException, ExcecaoRegistroCorrompido {
        // Mark and reset are needed so that a CR not followed by LF can give its next byte back to
        // the stream.
        if (!in.markSupported()) {
            throw new IllegalArgumentException("Stream informado não suporta a operação de marcação.");
        }
        final ByteList buffer = new ByteList();
        int b = in.read();
        while ((b != Linha.CARRIAGE_RETURN) && (b != Linha.LINE_FEED) && (b != -1)) {
            buffer.add((byte) b);
            b = in.read();
        }
        // An empty line and end of stream with nothing read both return the same LinhaNula.
        if (buffer.size() == 0) {
            return LinhaNula.singleton();
        } else if (buffer.size() < TAMANHO_CRC) {
            throw new ExcecaoRegistroCorrompido("Dados inválidos.");
        } else {
            return new Linha(in, b, buffer);
        }
    }

    public byte[] obterCrcEmArray() {
        // Each accessor returns a clone, so callers changing the array leave this line unchanged.
        return _crcEmArray.clone();
    }

    public byte[] obterRegistro() {
        return _registro.clone();
    }

    public byte[] obterEol() {
        return _eol.clone();
    }

    public byte[] toArray() {
        final int tamanho = obterTamanho();
        final byte[] linha = new byte[tamanho];
        System.arraycopy(_registro, 0, linha, 0, _registro.length);
        System.arraycopy(_crcEmArray, 0, linha, _registro.length, _crcEmArray.length);
        System.arraycopy(_eol, 0, linha, _registro.length + _crcEmArray.length, _eol.length);
        return linha;
    }

    public int obterTamanho() {
        return _registro.length + _crcEmArray.length + _eol.length;
    }

    public long obterCrc() {
        return _crc;
    }

    /**
     * Bytes are sign-extended, so 0xE9 comes back as -23 rather than 233; after the terminator's
     * last byte it throws.
     */
    public int obterProximoByte() throws ExcecaoLinhaRecibo {
        if (_ixLinha < _registro.length) {
            return _registro[_ixLinha++];
        } else if (_ixLinha < _tamanhoLinha) {
            return _eol[_ixLinha++ - _registro.length];
        }
        throw FabricaExcecao.getExcecaoLinhaRecibo("Tentou ler a linha pós seu fim.");
    }

    public boolean acabouLinha() {
        return _ixLinha == _tamanhoLinha;
    }

    public int obterNumBytesRestantes() {
        return _tamanhoLinha - _ixLinha;
    }

    private void extrairCrc(final ByteList buffer) {
        _crcEmArray = new byte[TAMANHO_CRC];
        // For the 14-byte buffer "ABCD0123456789" the record is "ABCD" and the text "0123456789"
        // parses to 123456789; the text is decoded with the platform default charset.
        System.arraycopy(buffer.toArray(), buffer.size() - TAMANHO_CRC, _crcEmArray, 0, TAMANHO_CRC);
        final String stCrc = new String(_crcEmArray);
        try {
            // On a new object the kept value is 0, so a non-numeric CRC text passes
            // validarRegistro only when the checksum is 0.
            _crc = Long.parseLong(stCrc);
        } catch (final NumberFormatException e) {
            // CRC não numérico: mantém o valor atual
        }
    }

    private void extrairRegistro(final ByteList buffer) {
        _registro = new byte[buffer.size() - TAMANHO_CRC];
        System.arraycopy(buffer.toArray(), 0, _registro, 0, _registro.length);
    }

    private void extrairEOL(final InputStream in, final int ultimoByte) throws IOException {
        // mark(1) lets one byte be read and undone: after CR LF the LF stays consumed, and after a
        // lone CR the peeked byte goes back for the next line. Any other last byte, including -1
        // at end of stream, records an LF terminator.
        in.mark(1);
        if (ultimoByte == Linha.CARRIAGE_RETURN) {
            if (in.read() != Linha.LINE_FEED) {
                in.reset();
                _eol = EOL_MAC;
            } else {
                _eol = EOL_WINDOWS;
            }
        } else {
            _eol = EOL_UNIX;
        }
    }

    public boolean validarRegistro() {
        final CRC32 validador = new CRC32();
        validador.update(_registro);
        return validador.getValue() == _crc;
    }

    /**
     * The checksum covers the prefix encoded in ISO-8859-1 followed by the record, in that order.
     */
    public boolean validarRegistro(final String prefixo) throws ExcecaoLinhaRecibo {
        byte[] bPrefixo;
        try {
            bPrefixo = (prefixo.getBytes("ISO-8859-1"));
        } catch (final UnsupportedEncodingException e) {
            throw FabricaExcecao.getExcecaoLinhaRecibo("Prefixo >" + prefixo + "< não pôde ser codificado.");
        }
        final CRC32 validador = new CRC32();
        validador.update(bPrefixo);
        validador.update(_registro);
        return validador.getValue() == _crc;
    }

    /**
     * The order is RC prefix, then NC prefix, then record; swapping the arguments gives a
     * different checksum.
     */
    public boolean validarRegistro(final String prefixoRC, final String prefixoNC) {
        byte[] bPrefixoRC;
        byte[] bPrefixoNC;
        try {
            bPrefixoRC = (prefixoRC.getBytes("ISO-8859-1"));
            bPrefixoNC = (prefixoNC.getBytes("ISO-8859-1"));
        } catch (final UnsupportedEncodingException e) {
            throw FabricaExcecao.getExcecaoLinhaRecibo("Prefixo >" + prefixoRC + "< não pôde ser codificado.");
        }
        final CRC32 validador = new CRC32();
        validador.update(bPrefixoRC);
        validador.update(bPrefixoNC);
        validador.update(_registro);
        return validador.getValue() == _crc;
    }

    /**
     * Only record, CRC text and terminator are compared; the cursor and the parsed _crc are
     * ignored, and getClass keeps a Linha from equalling LinhaNula.
     */
    @Override
    public boolean equals(final Object outroObjeto) {
        if (this == outroObjeto) {
            return true;
        }
        if (outroObjeto == null) {
            return false;
        }
        if (getClass() != outroObjeto.getClass()) {
            return false;
        }
        final Linha outro = (Linha) outroObjeto;
        return Arrays.equals(_registro, outro._registro) && Arrays.equals(_crcEmArray, outro._crcEmArray) && Arrays.equals(_eol, outro._eol);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 31 * hash + Arrays.hashCode(_registro);
        hash = 31 * hash + Arrays.hashCode(_crcEmArray);
        hash = 31 * hash + Arrays.hashCode(_eol);
        return hash;
    }

    @Override
    public String toString() {
        // The size shown excludes the CRC text, which the printed content does include.
        return "Linha (tam = " + _tamanhoLinha + "): " + Conversoes.stringFromBytes(toArray());
    }

    public boolean eNula() {
        return false;
    }

    /**
     * Its arrays are never set, so callers check eNula before using the byte accessors, sizes or
     * validation methods.
     */
    private static class LinhaNula extends Linha {

        private LinhaNula() {
            super();
        }
        private static LinhaNula _singleton = new LinhaNula();

        public static LinhaNula singleton() {
            return _singleton;
        }

        @Override
        public boolean eNula() {
            return true;
        }
    }
}
