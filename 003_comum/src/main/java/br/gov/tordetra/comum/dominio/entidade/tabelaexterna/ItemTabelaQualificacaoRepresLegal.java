package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde aos códigos de qualificação do Representante Legal<br>
 * <i> uso interno para as tabelas externas </i>
 * 
 */
@Tabela(nome = "quali_repres_legal")
public class ItemTabelaQualificacaoRepresLegal extends ItemTabela {

    private static final long serialVersionUID = 1L;

}
