package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Classe que corresponde às qualificações de sócio e titular<br> 
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "qualif_socio_titular")
public class ItemTabelaQualifSocioTitular extends ItemTabela {

    private static final long serialVersionUID = 1L;

}
