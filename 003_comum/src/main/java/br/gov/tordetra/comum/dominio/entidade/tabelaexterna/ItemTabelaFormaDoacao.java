package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde ao código de Forma de Doação<br/>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "forma_doacao")
public class ItemTabelaFormaDoacao extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
