package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde ao método de controle<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "metodo_controle")
public class ItemTabelaMetodoControle extends ItemTabela {

    private static final long serialVersionUID = 1L;

}
