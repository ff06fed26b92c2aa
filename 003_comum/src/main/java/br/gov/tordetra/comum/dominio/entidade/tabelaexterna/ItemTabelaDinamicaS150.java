/*
 * Binds the fields inherited from ItemTabelaContasRef to table reg_s150, adding no instance
 * fields.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_s150")
public class ItemTabelaDinamicaS150 extends ItemTabelaContasRef {
	private static final long serialVersionUID = 1L;
}
