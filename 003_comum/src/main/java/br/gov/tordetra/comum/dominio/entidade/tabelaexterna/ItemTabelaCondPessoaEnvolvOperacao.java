/*
 * Binds the shared code, description and validity columns of ItemTabela to table
 * cond_pessoa_envolv_operacao.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "cond_pessoa_envolv_operacao")
public class ItemTabelaCondPessoaEnvolvOperacao extends ItemTabela {

	private static final long serialVersionUID = 1L;
	
}
