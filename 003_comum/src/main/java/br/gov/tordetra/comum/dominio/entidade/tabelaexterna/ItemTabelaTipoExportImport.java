/*
 * Declares the item type bound to the "tipo_export_import" table through @Tabela, with no fields
 * beyond ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "tipo_export_import")
public class ItemTabelaTipoExportImport extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
