package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Adds no columns of its own; it is bound to table projeto.
 */
@Tabela(nome = "projeto")
public class ItemTabelaProjeto extends ItemTabela {

    private static final long serialVersionUID = 1L;

}
