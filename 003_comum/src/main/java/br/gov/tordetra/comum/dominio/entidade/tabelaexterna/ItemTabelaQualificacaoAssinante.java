package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde aos códigos de qualificação do assinante<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "quali_assinante")
public class ItemTabelaQualificacaoAssinante extends ItemTabela {

    private static final long serialVersionUID = 1L;

}
