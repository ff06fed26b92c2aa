package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde a Tabela de Naturezas de Contas de Segregação.<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome="natureza_subconta")
public class ItemTabelaNaturezaSubconta extends ItemTabela {

    private static final long serialVersionUID = 1L;
    
}
