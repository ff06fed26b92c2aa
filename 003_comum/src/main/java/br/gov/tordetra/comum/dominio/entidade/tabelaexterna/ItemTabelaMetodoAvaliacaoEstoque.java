/*
 * Maps the table "metodo_avaliacao_estoque" as an ItemTabela row, adding no columns of its own.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome="metodo_avaliacao_estoque")
public class ItemTabelaMetodoAvaliacaoEstoque extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
