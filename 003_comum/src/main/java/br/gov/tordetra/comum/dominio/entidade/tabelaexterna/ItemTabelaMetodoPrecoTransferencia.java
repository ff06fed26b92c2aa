package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde ao método de preço de transferência<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "metodo_preco_transferencia")
public class ItemTabelaMetodoPrecoTransferencia extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
