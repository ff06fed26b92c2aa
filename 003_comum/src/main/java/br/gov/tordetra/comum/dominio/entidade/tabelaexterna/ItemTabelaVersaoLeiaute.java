/*
 * Declares the item type bound to the "versao_leiaute" table through @Tabela, with no fields
 * beyond ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "versao_leiaute")
public class ItemTabelaVersaoLeiaute extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
