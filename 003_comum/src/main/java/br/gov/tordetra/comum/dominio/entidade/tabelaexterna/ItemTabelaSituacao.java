/*
 * Declares the item type bound to the "sit_doc" table through @Tabela, adding nothing else to
 * ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "sit_doc")
public class ItemTabelaSituacao extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
