/*
 * Describes one field of a record by its start offset and size, each field placed right after the
 * previous one. It reads that slice from a Registro's content without CRC, either as text or as
 * raw bytes.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

public class CampoRecibo {

        private int _inicio;
        private int _tamanho;

        /**
         * Primeiro campo, início =0.
         */
        public CampoRecibo(final int tamanho) {
                this._inicio = 0;
                this._tamanho = tamanho;
        }

        public CampoRecibo(final int tamanho, final CampoRecibo anterior) {
                // The start is fixed here; fields of sizes 4, 6 and 3 chained in order start at 0,
                // 4 and 10.
                this._inicio = anterior._inicio + anterior._tamanho;
                this._tamanho = tamanho;
        }

        public String getValor(final Registro registro) {
                return Conversoes.stringFromBytes(registro.getConteudoSemCRC(), _inicio, _tamanho);
        }

        /**
         * Unlike getValor, nothing is clamped here, so a content shorter than start plus size
         * makes arraycopy throw IndexOutOfBoundsException.
         */
        public byte[] getValorComoBytes(final Registro registro) {
                final byte[] valor = new byte[_tamanho];
                System.arraycopy(registro.getConteudoSemCRC(), _inicio, valor, 0, valor.length);
                return valor;
        }

        /**
         * Resizing does not move fields already chained after this one, since their start was
         * computed when they were built.
         */
        public void setTamanho(final int tamanho) {
                _tamanho = tamanho;
        }

}
