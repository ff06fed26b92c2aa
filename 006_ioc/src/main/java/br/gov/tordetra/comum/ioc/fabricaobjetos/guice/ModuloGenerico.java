package br.gov.tordetra.comum.ioc.fabricaobjetos.guice;

import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.ConfiguracaoFabricaObjetos;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.MapeamentoAnnotationImplementacao;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.MapeamentoInterfaceImplementacao;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.MapeamentoStringImplementacao;

import com.google.inject.AbstractModule;
import com.google.inject.Binder;
import com.google.inject.Scopes;
import com.google.inject.binder.ScopedBindingBuilder;
import com.google.inject.name.Names;

import java.util.Collection;
import java.util.Map;

/**
 * Modulo para mapear dinamicamente o framework.
 */
public class ModuloGenerico extends AbstractModule
{
	private ConfiguracaoFabricaObjetos config;
	
	/**
	 * Construtor padrão
	 * @param config
	 */
	public ModuloGenerico(ConfiguracaoFabricaObjetos config)
	{
		this.config = config;
	}
	
	/**
	 * Guice calls this while creating the injector. Each mapping becomes one binding, and two
	 * mappings with the same type and annotation make injector creation fail because of the
	 * duplicate binding.
	 */
	@Override
	protected void configure()
	{
		Map<String, MapeamentoAnnotationImplementacao> mapeamentoAnnotationImpl  =  config.getMapeamentosAnnotationImplementacao();
		Map<String, MapeamentoInterfaceImplementacao> mapeamentoInterfaceImpl  =  config.getMapeamentosInterfaceImplementacao();
		Map<String, MapeamentoStringImplementacao> mapeamentoStringImpl  =  config.getMapeamentosStringImplementacao();
		
		mapearAnnotationsImplementacao( mapeamentoAnnotationImpl.values() );
		mapearInterfaceImplementacao( mapeamentoInterfaceImpl.values() );
		mapearStringImplementacao( mapeamentoStringImpl.values() );
	}
	
	/**
	 * Mapeia Annotations com Implementacao. Caso ja possua uma instancia deve ser mapeado como tal. Caso contrario, faz mapeamento da classe
	 * com a implementacao referida.
	 * 
	 * @param mapeamento Coleção de mapeamento de anotacao para implementacao
	 */
	protected void mapearAnnotationsImplementacao( Collection<MapeamentoAnnotationImplementacao> mapeamento )
	{
		for(MapeamentoAnnotationImplementacao m : mapeamento)
		{
			// A preset instance takes precedence: impl and the singleton flag are ignored, and
			// that same object is always injected.
			if( m.getInstancia() == null )
			{
				// The key is the annotated type plus the annotation, so the injection point must
				// declare that type and carry that annotation.
				ScopedBindingBuilder scope = binder().bind(m.getClasseQueEstaAnotada()).annotatedWith(m.getAnnotation()).to(m.getImplementacao());

				if( m.isSingleton() )
				{
					// Without this, Guice creates a new implementation object for every injection.
					scope.in(Scopes.SINGLETON);
				}
			}
			else
			{
				binder().bind(m.getClasseQueEstaAnotada()).annotatedWith(m.getAnnotation()).toInstance( m.getInstancia() );
			}
		}		
	}
	
	/**
	 * Mapeia interfaces com Implementacao. Caso ja possua uma instancia deve ser mapeado como tal. Caso contrario, faz mapeamento da classe
	 * com a implementacao referida.
	 * 
	 * @param mapeamento Coleção de mapeamento de interface para implementacao
	 */
	protected void mapearInterfaceImplementacao( Collection<MapeamentoInterfaceImplementacao> mapeamento )
	{
		for(MapeamentoInterfaceImplementacao m : mapeamento)
		{
			if( m.getInstancia() == null )
			{
				ScopedBindingBuilder scope = binder().bind(m.getInterfacez()).to(m.getImplementacao());

				if( m.isSingleton() )
				{
					scope.in(Scopes.SINGLETON);
				}		
			}
			else
			{
				binder().bind(m.getInterfacez()).toInstance( m.getInstancia() );
			}
		}		
	}	
	
	/**
	 * Mapeia strings com Implementacao. Caso ja possua uma instancia deve ser mapeado como tal. Caso contrario, faz mapeamento da classe
	 * com a implementacao referida.
	 * 
	 * @param mapeamento Coleção de mapeamento de String para implementacao
	 */
	protected void mapearStringImplementacao( Collection<MapeamentoStringImplementacao> mapeamento )
	{
		for(MapeamentoStringImplementacao m : mapeamento)
		{
			if( m.getInstancia() == null )
			{
				// Injection points must use @Named with exactly this identifier and declare the
				// identified class as their type.
				ScopedBindingBuilder scope = binder().bind(m.getClasseQueEstaIdentificada()).annotatedWith(Names.named( m.getIdentificador() )).to(m.getImplementacao());

				if( m.isSingleton() )
				{
					scope.in(Scopes.SINGLETON);
				}
			}
			else
			{
				binder().bind(m.getClasseQueEstaIdentificada()).annotatedWith(Names.named( m.getIdentificador() )).toInstance( m.getInstancia() );
			}
		}
	}
	
	/**
	 * binder() is only usable while configure() is running; Guice rejects calls at any other time.
	 */
	public Binder getBinder()
	{
		return binder();
	}
}
