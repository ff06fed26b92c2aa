/*
 * Declares the item type bound to the "tip_aj_compensatorio" table through @Tabela, with no fields
 * beyond ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "tip_aj_compensatorio")
public class ItemTabelaTipAjCompensatorio extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
