/*
 * Binds the fields inherited from ItemTabelaContasRef to table reg_s100, adding no instance
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_s100")
public class ItemTabelaDinamicaS100 extends ItemTabelaContasRef {
	private static final long serialVersionUID = 1L;

}
