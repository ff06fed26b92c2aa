package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde aos códigos de país ou zona do Siscomex<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "pais_siscomex")
public class ItemTabelaPaisSiscomex extends ItemTabela{

    private static final long serialVersionUID = 1L;

}
