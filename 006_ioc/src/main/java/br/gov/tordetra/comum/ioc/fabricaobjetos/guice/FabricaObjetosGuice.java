package br.gov.tordetra.comum.ioc.fabricaobjetos.guice;

import br.gov.tordetra.comum.ioc.fabricaobjetos.FabricaObjetosSimples;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.ConfiguracaoFabricaObjetos;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

/**
 * Implementação da fábrica de objetos para o framework Guice.
 */
public class FabricaObjetosGuice extends FabricaObjetosSimples
{
	/**
	 * Null until setConfiguracao runs. Every method that uses it needs that call first.
	 */
	private Injector injector;
	
	@Override
	public <T> T getInstancia(Class<T> classeObjetoObter)
	{
		return injector.getInstance( classeObjetoObter );
	}
	
	private void instanciarInjector(Module modulo)
	{
		// Only the first configuration takes effect; later setConfiguracao calls build a module
		// that is then ignored.
		if( injector == null )
		{
			injector = Guice.createInjector( modulo );
		}
	}
	

	@Override
	public <T> T getInstancia(Class<T> classeDoObjetoObter, Class classesParametrosConstrutor[], Object... parametros)
	{
		// The superclass builds the object through its constructor, so Guice has to fill its
		// injectable members afterwards.
		T objeto = super.getInstancia(classeDoObjetoObter, classesParametrosConstrutor, parametros);
		
		injector.injectMembers( objeto );		
		
		return objeto;
	}


	@Override
	public void setConfiguracao(ConfiguracaoFabricaObjetos configuracaoFabricaObjetos)
	{
		ModuloGenerico modulo = new ModuloGenerico(configuracaoFabricaObjetos);
		
		instanciarInjector(modulo);
	}
	
	/**
	 * Injeta as dependências de <code>obj</code> com base no banco de identificadores / dependências
	 * 
	 * @param obj Obj a ser injetado
	 */
	@Override
	public void injetarAtributosDoObjeto( Object obj )
	{
		injector.injectMembers( obj );
	}
}
