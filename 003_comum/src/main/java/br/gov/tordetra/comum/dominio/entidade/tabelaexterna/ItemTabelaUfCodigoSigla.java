/*
 * Declares the item type bound to the "uf_codigo_sigla" table through @Tabela, with no fields
 * beyond ItemTabela.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "uf_codigo_sigla")
public class ItemTabelaUfCodigoSigla extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
