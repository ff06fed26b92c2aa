/*
 * Declares the item type bound to the "tipo_beneficiario" table through @Tabela, with no fields
 * beyond ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "tipo_beneficiario")
public class ItemTabelaTipoBeneficiario extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
