package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde aos códigos de qualificação de pessoa jurídica<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "quali_pj")
public class ItemTabelaQualificacaoPJ extends ItemTabela {

    private static final long serialVersionUID = 1L;

}
