package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde ao código de Forma de Pagamento ou Recebimento<br/>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "forma_recto_pagto")
public class ItemTabelaFormaRectoPagto extends ItemTabela {

    private static final long serialVersionUID = 1L;

}
