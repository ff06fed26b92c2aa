package br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.leitor;

import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.ConfiguracaoFabricaObjetos;

/**
 * Interface com a espeficicação dos métodos que a classe responsável pela leitura da configuração deve possuir.
 */
public interface ILeitorConfiguracao
{
	/**
	 * Devolve a configuração da fábrica de objetos lida pelo leitor.
	 */
	public ConfiguracaoFabricaObjetos getConfiguracaoFabricaObjetos();
}
