package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

/**
 * Adds no columns beyond the base.
 */
@Tabela(nome = "beneficios_sociais")
public class ItemTabelaBeneficiosSociais extends ItemTabela {

	private static final long serialVersionUID = 1L;
	
}
