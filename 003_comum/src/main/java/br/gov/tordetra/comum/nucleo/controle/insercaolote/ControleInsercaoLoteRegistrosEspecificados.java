/*
 * Runs the inherited batch-insert cycle of temporary files only for a list of record ids given by
 * the caller. Creating the files, flushing them to the database and removing them each pass that
 * same list to the base class's overloads that take a list.
 */
package br.gov.tordetra.comum.nucleo.controle.insercaolote;

import br.gov.tordetra.comum.arquivo.excecao.ExcecaoManipulacaoArquivo;
import br.gov.tordetra.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;
import br.gov.tordetra.vepxml.persistencia.IPersistencia;
import br.gov.tordetra.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;
import br.gov.tordetra.vepxml.validador.controles.IControleOcorrencia;
import br.gov.tordetra.vepxml.validador.controles.impl.ControleInsercaoLote;

import java.util.List;

public class ControleInsercaoLoteRegistrosEspecificados extends ControleInsercaoLote {

    /**
     * Lista de ids dos registros que devem ser inseridos em lote
     */
    List<String> listaIdRegistros;

    /**
     * Overrides the inherited setter but stores the list only in this field. The three lifecycle
     * overrides read the field when they are called, so a replacement list affects every later
     * call.
     */
    @Override
    public void setListaIdRegistros(List<String> listaIdRegistros) {
        this.listaIdRegistros = listaIdRegistros;
    }

    /**
     * Hands the descriptor, persistence and occurrence control to the base and sets ISO-8859-1
     * encoding. The list is kept by reference, as passed.
     */
    public ControleInsercaoLoteRegistrosEspecificados(DescritorEscrituracao descritor, IPersistencia persistencia, IControleOcorrencia controleOcorrencia, List<String> listaIdRegistros) {
        setEnconding("ISO-8859-1");
        super.setDescritorEscrituracao(descritor);
        super.setPersistencia(persistencia);
        super.setControleOcorrencia(controleOcorrencia);
        this.listaIdRegistros = listaIdRegistros;
    }

    /**
     * Each no-argument lifecycle operation is routed to the base overload that takes a list, so
     * only the listed record ids get files created, flushed and removed.
     */
    @Override
    public void criarArquivosTemporarios() throws ExcecaoManipulacaoArquivo {
        super.criarArquivosTemporarios(this.listaIdRegistros);
    }

    @Override
    public void realizaFlushArquivosTemporariosParaBanco() throws ExcecaoAcessoPersistencia, ExcecaoManipulacaoArquivo {
        super.realizaFlushArquivosTemporariosParaBanco(this.listaIdRegistros);
    }

    @Override
    public void removeArquivosTemporarios() throws ExcecaoManipulacaoArquivo {
        super.removeArquivosTemporarios(this.listaIdRegistros);
    }
}
