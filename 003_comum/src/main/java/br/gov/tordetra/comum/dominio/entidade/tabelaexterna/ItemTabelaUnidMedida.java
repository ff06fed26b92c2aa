/*
 * Declares the item type bound to the "unid_medida" table through @Tabela, adding nothing else to
 * ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "unid_medida")
public class ItemTabelaUnidMedida extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
