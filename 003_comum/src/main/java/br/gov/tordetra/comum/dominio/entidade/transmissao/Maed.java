/*
 * Builds, once in its constructor, display strings for a notification from an NC record and a VC
 * record. Dates are reformatted by UtilDataInfra, amounts and the notification number by
 * Formatador, and most text fields are trimmed. Nothing changes after construction; the class
 * offers only getters.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

import br.gov.tordetra.comum.util.Formatador;
import br.gov.tordetra.comum.util.UtilDataInfra;

public class Maed {

        private String localMunicipio;
        private String anoCompetencia;
        private String dataFinalEntrega;
        private String mesesAtraso;
        private String memoriaCalculo;
        private String versaoNotificacao;
        private String diasAtraso;
        private String valorMulta;
        private String valorUnitario;
        private String nomeDelegado;
        private String cargoDelegado;
        private String matriculaDelegado;
        private String localDelegacia;
        private String codigoMulta;
        private String valorDARF;
        private String dataApuracao;
        private String dataVencimento;
        private String numeroNotificacao;
        private String nomeEmpresarial;
        private String fundamentacaoLegal;

        /**
         * Both records must be non-null, and each amount field must be at least 13 characters long
         * or substring throws StringIndexOutOfBoundsException.
         */
        public Maed(final RegistroNC corpoNC, final RegistroVC corpoVCMulta) {
                localMunicipio = Formatador.getLocalMunicipioFormatado(corpoNC.getCampoUnidadeLocal(), corpoNC.getCampoMunicipio());
                anoCompetencia = corpoNC.getCampoAno();
                dataFinalEntrega = UtilDataInfra.converteDataFormatoYYYYMMDDComMascara(corpoNC.getCampoDataFinalEntrega());
                mesesAtraso = corpoNC.getCampoMesesAtraso();
                codigoMulta = corpoNC.getCampoCodigoMulta();
                // A decimal point goes after the 13th character, so "000000000123456" becomes
                // "0000000001234.56" before formatting. substring(3) then drops the first three
                // characters of Formatador's result.
                valorDARF = Formatador.formataMoeda(corpoNC.getCampoValorDARF().substring(0, 13) + '.' + corpoNC.getCampoValorDARF().substring(13), true).substring(3);
                // The calculation text, notification version and days late come from the VC
                // record, while the fine amount just below comes from the NC record.
                memoriaCalculo = corpoVCMulta.getCampoCalculo().trim();
                versaoNotificacao = corpoVCMulta.getCampoVersaoNotificacao().trim();
                diasAtraso = corpoVCMulta.getCampoDiasAtraso().trim();
                valorMulta = Formatador.formataMoeda(corpoNC.getCampoValorMulta().substring(0, 13) + '.' + corpoNC.getCampoValorMulta().substring(13), true).substring(3);
                valorUnitario = "";
                // A null or empty unit value leaves valorUnitario as the empty string instead of
                // going through the formatting.
                if ((corpoNC.getCampoValorUnitario() != null) && !(corpoNC.getCampoValorUnitario().isEmpty())) {
                valorUnitario = Formatador.formataMoeda(corpoNC.getCampoValorUnitario().substring(0, 13) + '.' + corpoNC.getCampoValorUnitario().substring(13), true).substring(3);
                }
                // The delegate's name, cargo and office are trimmed, but the registration number
                // is copied as it stands.
                nomeDelegado = corpoNC.getCampoDelegado().trim();
                cargoDelegado = corpoVCMulta.getCampoCargo().trim();
                matriculaDelegado = corpoNC.getCampoMatriculaSiape();
                localDelegacia = corpoNC.getCampoDRFLocal().trim();
                dataApuracao = UtilDataInfra.converteDataFormatoYYYYMMDDComMascara(corpoNC.getCampoDataApuracao());
                dataVencimento = UtilDataInfra.converteDataFormatoYYYYMMDDComMascara(corpoNC.getCampoDataVencimentoDARF());
                numeroNotificacao = Formatador.getNumeroNotificacao(corpoNC.getCampoNroNotificacao());
                // The company name and legal basis are not trimmed, so any surrounding spaces in
                // the record text are kept.
                nomeEmpresarial = corpoVCMulta.getCampoNomeEmpresarial();
                fundamentacaoLegal = corpoVCMulta.getCampoFundamentacaoLegal();
        }
        public String getLocalMunicipio() {
                return localMunicipio;
        }

        public String getAnoCompetencia() {
                return anoCompetencia;
        }

        public String getDataFinalEntrega() {
                return dataFinalEntrega;
        }

        public String getMesesAtraso() {
                return mesesAtraso;
        }

        public String getMemoriaCalculo() {
                return memoriaCalculo;
        }

        public String getDiasAtraso() {
                return diasAtraso;
        }

        public String getValorMulta() {
                return valorMulta;
        }

        public String getValorUnitario() {
                return valorUnitario;
        }

        public String getNomeDelegado() {
                return nomeDelegado;
        }

        public String getCargoDelegado() {
                return cargoDelegado;
        }

        public String getMatriculaDelegado() {
                return matriculaDelegado;
        }

        public String getLocalDelegacia() {
                return localDelegacia;
        }

        public String getCodigoMulta() {
                return codigoMulta;
        }

        public String getValorDARF() {
                return valorDARF;
        }

        public String getDataApuracao() {
                return dataApuracao;
        }

        public String getDataVencimento() {
                return dataVencimento;
        }

        public String getNumeroNotificacao() {
                return numeroNotificacao;
        }

    public String getNomeEmpresarial() {
        return nomeEmpresarial;
    }

    public String getFundamentacaoLegal() {
        return fundamentacaoLegal;
    }

    public String getVersaoNotificacao() {
        return versaoNotificacao;
    }
}
