/*
 * Writes records into per-record-id temporary files, one pipe-delimited line per record, using
 * ISO-8859-1. Before the first record of each id it writes a header line. The writer lookup and
 * the line conversion come from the inherited base.
 */
package br.gov.tordetra.comum.nucleo.controle.insercaolote;

import br.gov.tordetra.vepxml.nucleo.descritorescrituracao.metadados.MetadadosCampo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.controles.impl.ControleInsercaoLote;

import java.io.PrintWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ControleInsercaoLoteH2 extends ControleInsercaoLote {

    /**
     * Record ids whose header this instance has already written. The set is never cleared, so each
     * id gets at most one header per object.
     */
    private Set<String> setIds;

    public ControleInsercaoLoteH2() {
        setEnconding("ISO-8859-1");
        setIds = new HashSet<>();
    }

    @Override
    public void insereRegistroEmArquivoTemporario(Registro registro) {
        String idRegistro = registro.getMetadadosRegistro().getId();
        // The inherited map must already hold an entry for this id, or the writer lookup fails.
        PrintWriter pw = this.mapIdRegistrosArquivosTemporarios.get(idRegistro).getEscritorArquivo();

        if (setIds.add(idRegistro)) { // caso não exista id, escreve o cabecalho
            // With fields A and B, the header becomes id|idPai|numeroLinhaArquivo|hash|A|B.
            String cabecalho = "id|idPai|numeroLinhaArquivo|hash";
            List<MetadadosCampo> meta = registro.getMetadadosRegistro().getMetadadosCampos();
            for (MetadadosCampo campo : meta) {
                cabecalho += "|" + campo.getId();
            }
            pw.println(cabecalho);
        }
        String valorLinhaAEscrever = this.converteRegistroEmLinhaParaArquivoTemporario(registro);
        pw.println(valorLinhaAEscrever);
    }
}
