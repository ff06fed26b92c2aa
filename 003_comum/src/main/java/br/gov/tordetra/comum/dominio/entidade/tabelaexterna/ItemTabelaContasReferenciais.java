/*
 * Binds the account columns of ItemTabelaContasRef to table contas_referenciais.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Tabela de contas referenciais.
 */
@Tabela(nome = "contas_referenciais")
public class ItemTabelaContasReferenciais extends ItemTabelaContasRef {

	private static final long serialVersionUID = 1L;
	
}
