/*
 * Contract for anything that reports an integer version and a module name.
 */
package br.gov.tordetra.comum.infra.versao.controle;

public interface IFornecedorDeVersao {
	int getVersao();
	String getNomeModulo();
}
