package br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.leitor;

import br.gov.tordetra.comum.ioc.excecao.ExcecaoClasseNaoEncontrada;
import br.gov.tordetra.comum.ioc.excecao.ExcecaoLerConfiguracao;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.ConfiguracaoFabricaObjetos;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.MapeamentoAnnotationImplementacao;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.MapeamentoInterfaceImplementacao;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.MapeamentoStringImplementacao;
import br.gov.tordetra.comum.xml.LerXML;
import br.gov.tordetra.comum.xml.excecao.ExcecaoManipulacaoXML;
import br.gov.tordetra.comum.xml.excecao.ExcecaoXMLMalFormado;

import java.io.FileInputStream;
import java.io.InputStream;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Classe leitora da configuração da fábrica de objetos através de um arquivo XML.
 */
public class LeitorConfiguracaoXml implements ILeitorConfiguracao
{
	/**
	 * Parsed configuration root that every query below runs against. Whichever constructor is used
	 * sets it.
	 */
	private Node xmlConfig;
	
	/**
	 * Objeto responsável pela leitura dos arquivos XML.
	 */
	private LerXML leitorXml = LerXML.obterUnicaInstancia();
	/**
	 * Built on the first call to getConfiguracaoFabricaObjetos and returned unchanged by every
	 * later call.
	 */
	private ConfiguracaoFabricaObjetos config = null;
	
	/**
	 * Construtor padrão, onde para ser realizada a leitura da configuração em um XML, é necessário o caminho do arquivo XML
	 * @param caminhoArquivo O caminho do arquivo XML que será lido.
	 */
	public LeitorConfiguracaoXml(String caminhoArquivo)
	{
		try (InputStream is = new FileInputStream(caminhoArquivo))
		{
			lerXml(is);
		}
		catch(Exception e)
		{
			// Any failure, such as a missing file or malformed XML, reaches the caller as
			// ExcecaoLerConfiguracao.
			throw new ExcecaoLerConfiguracao(e);
		}
	}
	
	/**
	 * Construtor padrão, onde para ser realizada a leitura da configuração em um XML, é necessário o inputstream contendo o xml.
	 */	
	public LeitorConfiguracaoXml(InputStream is)
	{
		try
		{
			lerXml( is );
		}
		catch(Exception e)
		{
			throw new ExcecaoLerConfiguracao(e);
		}
	}

	/**
	 * Takes an already parsed node, so nothing is read or validated here; the queries are
	 * evaluated against this node as given.
	 */
	public LeitorConfiguracaoXml(Node configuracoes)
	{
		this.xmlConfig = configuracoes;
	}	
	
	private void lerXml( InputStream is ) throws ExcecaoXMLMalFormado, ExcecaoManipulacaoXML
	{
		this.xmlConfig = leitorXml.getDOM(is, true);
	}

	/**
	 * Realiza a leitura do xml de configuração da fábrica de objetos e devolve o objeto {@link ConfiguracaoFabricaObjetos} contendo as informações do XML para
	 * a fábrica de objetos utilizar.
	 */
	public ConfiguracaoFabricaObjetos getConfiguracaoFabricaObjetos()
	{
		// The XML is only turned into mappings and classes on the first call, so class loading
		// errors surface here, not in the constructor.
		if( config == null )
		{
			config = new ConfiguracaoFabricaObjetos();
			
			try
			{
				String classeFabrica = leitorXml.getCampo("//comum.ioc.config/@fabrica", xmlConfig);
				
				// The fabrica attribute must name a class on the classpath, otherwise
				// ExcecaoClasseNaoEncontrada is thrown.
				config.setClasseFabricaObjetos( Class.forName(classeFabrica) );
			}
			catch(ClassNotFoundException e)
			{
				throw new ExcecaoClasseNaoEncontrada(e);
			}
			
			carregarConfiguracoesMapeamentoAnnotationImplementacao();
			carregarConfiguracoesMapeamentoInterfaceImplementacao();
			carregarConfiguracoesMapeamentoStringImplementacao();
		}
		
		return config;
	}
	
	protected void carregarConfiguracoesMapeamentoStringImplementacao()
	{
		// Each idString element uses the attributes nome (identifier), impl and
		// classeIdentificada; singleton is optional.
		NodeList configsStringImplementacao = leitorXml.getListaDeElementosNoXml("//comum.ioc.config/mapeamentos/idString-impl/idString", xmlConfig);
		
		for(int i = 0; i < configsStringImplementacao.getLength(); i++)
		{
			Node noConfig = configsStringImplementacao.item( i );
			
			MapeamentoStringImplementacao m = new MapeamentoStringImplementacao();
			m.setIdentificador( getNomeIdentificador(noConfig) );
			m.setImplementacao( getImplementacao(noConfig) );
			m.setClasseQueEstaIdentificada( getClasseQueEstaIdentificada(noConfig) );
			
			m.setSingleton( getSingleton(noConfig) );
			
			config.adicionarMapeamentoStringImplementacao( m );
		}
	}
	
	/**
	 * Carrega as configurações realizadas através de interfaces com implementacoes
	 */
	protected void carregarConfiguracoesMapeamentoInterfaceImplementacao()
	{
		// For interface elements the nome attribute holds the interface class name, read through
		// getClasse(Node).
		NodeList configsInterfaceImplementacao = leitorXml.getListaDeElementosNoXml("//comum.ioc.config/mapeamentos/interface-impl/interface", xmlConfig);
		
		for(int i = 0; i < configsInterfaceImplementacao.getLength(); i++)
		{
			Node noConfig = configsInterfaceImplementacao.item( i );
			
			MapeamentoInterfaceImplementacao m = new MapeamentoInterfaceImplementacao();
			m.setInterfacez( getClasse(noConfig) );
			m.setImplementacao( getImplementacao(noConfig) );
			
			m.setSingleton( getSingleton(noConfig) );
			
			config.adicionarMapeamentoInterfaceImplementacao(m);
		}	
	}
	
	/**
	 * Carrega as configurações realizadas através de annotations com implementacoes
	 */
	protected void carregarConfiguracoesMapeamentoAnnotationImplementacao()
	{
		// For annotation elements nome holds the annotation class, classeAnotada the bound type
		// and impl the implementation.
		NodeList configsAnnotationImplementacao = leitorXml.getListaDeElementosNoXml("//comum.ioc.config/mapeamentos/annotation-impl/annotation", xmlConfig);
		
		for(int i = 0; i < configsAnnotationImplementacao.getLength(); i++)
		{
			Node noConfig = configsAnnotationImplementacao.item( i );
			
			MapeamentoAnnotationImplementacao m = new MapeamentoAnnotationImplementacao();
			m.setAnnotation( getClasse(noConfig) );
			m.setClasseQueEstaAnotada( getClasseQueEstaAnotada(noConfig) );
			m.setImplementacao( getImplementacao(noConfig) );
			
			m.setSingleton( getSingleton(noConfig) );
			
			config.adicionarMapeamentoAnnotationImplementacao(m);
		}
	}
	
	/**
	 * Obtém a classe que será acessada passando a string e chamando o metodo getClasse
	 * @param nodeConfig
	 * @return
	 */
	public Class getClasseQueEstaIdentificada(Node nodeConfig)
	{
		String nomeClasse = leitorXml.getCampo("@classeIdentificada", nodeConfig);
		
		return getClasse(nomeClasse);
	}	
	
	/**
	 * Obtém a classe que será acessada passando a string e chamando o metodo getClasse
	 * @param nodeConfig
	 * @return
	 */
	public Class getClasseQueEstaAnotada(Node nodeConfig)
	{
		String nomeClasse = leitorXml.getCampo("@classeAnotada", nodeConfig);
		
		return getClasse(nomeClasse);
	}
	
	/**
	 * Devolve o objeto Class correspondente a classe passada como parâmetro.
	 * @param nomeClasse Nome completo da classe a ser obtida
	 * @return O objeto Class correspondente a classe passada como parâmetro.
	 */
	protected Class getClasse(String nomeClasse)
	{
		try
		{
			return Class.forName(nomeClasse);
		}
		catch(ClassNotFoundException e)
		{
			// Only ClassNotFoundException is wrapped; other errors from loading the class
			// propagate unchanged.
			throw new ExcecaoClasseNaoEncontrada(e);
		}
	}	
	
	
	/**
	 * Obtém o nome do identificador
	 * @param nodeConfig
	 * @return
	 */
	public String getNomeIdentificador(Node nodeConfig)
	{
		return leitorXml.getCampo("@nome", nodeConfig);
	}
	
	/**
	 * Obtém a classe que será acessada passando a string e chamando o metodo getClasse
	 * @param nodeConfig
	 * @return
	 */
	public Class getClasse(Node nodeConfig)
	{
		String nomeClasse = leitorXml.getCampo("@nome", nodeConfig);
		
		return getClasse(nomeClasse);
	}
	
	/**
	 * Obtém a classe de implementação
	 * @param nodeConfig
	 * @return
	 */
	public Class getImplementacao(Node nodeConfig)
	{
		String nomeClasseImpl = leitorXml.getCampo("@impl", nodeConfig);
		
		return getClasse(nomeClasseImpl);
	}
	
	public boolean getSingleton(Node nodeConfig)
	{
		String singleton = leitorXml.getCampo("@singleton", nodeConfig);
		
		// Only "true", in any letter case, gives true; a missing value or any other text gives
		// false.
		return Boolean.parseBoolean( singleton );
	}
	
}
