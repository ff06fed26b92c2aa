package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde ao método de exportação<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "metodo_export")
public class ItemTabelaMetodoExport extends ItemTabela {

    private static final long serialVersionUID = 1L;
}
