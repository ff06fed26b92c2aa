/*
 * Maps the table "ind_ini_per" as an ItemTabela row with no columns of its own.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "ind_ini_per")
public class ItemTabelaIndicador extends ItemTabela {

    private static final long serialVersionUID = 1L;

}
