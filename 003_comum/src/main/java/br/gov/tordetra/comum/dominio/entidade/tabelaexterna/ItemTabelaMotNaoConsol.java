package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde aos códigos de motivo por não consolidar<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome="mot_nao_consol")
public class ItemTabelaMotNaoConsol extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
