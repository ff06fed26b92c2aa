package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde aos códigos de países da tabela de acordos<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome="pais_acordo")
public class ItemTabelaPaisAcordo extends ItemTabela{ 
    
    private static final long serialVersionUID = 1L;
}
