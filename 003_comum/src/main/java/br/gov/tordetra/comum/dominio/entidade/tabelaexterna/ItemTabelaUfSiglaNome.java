/*
 * Declares the item type bound to the "uf_sigla_nome" table through @Tabela, adding nothing else
 * to ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "uf_sigla_nome")
public class ItemTabelaUfSiglaNome extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
