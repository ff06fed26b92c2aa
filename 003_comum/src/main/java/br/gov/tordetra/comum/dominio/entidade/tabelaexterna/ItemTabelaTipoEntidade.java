/*
 * Declares the item type bound to the "tip_entidade" table through @Tabela, adding nothing else to
 * ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "tip_entidade")
public class ItemTabelaTipoEntidade extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
