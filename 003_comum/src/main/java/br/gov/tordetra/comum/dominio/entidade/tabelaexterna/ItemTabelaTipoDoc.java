/*
 * Declares the item type bound to the "tipo_doc" table through @Tabela, adding nothing else to
 * ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "tipo_doc")
public class ItemTabelaTipoDoc extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
