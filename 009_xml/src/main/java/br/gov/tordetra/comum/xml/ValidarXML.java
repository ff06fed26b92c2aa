package br.gov.tordetra.comum.xml;

import br.gov.tordetra.comum.progresso.Aguarde;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoInterrompido;
import br.gov.tordetra.comum.xml.excecao.ExcecaoManipulacaoXML;
import br.gov.tordetra.comum.xml.excecao.ExcecaoXMLMalFormado;

import java.io.IOException;

import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.Validator;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Objeto responsável pela validação do XML com base em um determinado XSD.
 * 
 */
public class ValidarXML {
	
	private static ValidarXML unicaInstancia;
	
	/**
	 * Construtor default privado
	 */
	private ValidarXML(){
	}
	
	/**
	 * Metodo singleton.
	 * @return ValidarXML unicaInstancia
	 */
	public static synchronized ValidarXML obterUnicaInstancia() {
		if (unicaInstancia == null) {
			unicaInstancia = new ValidarXML();
		}
		return unicaInstancia;
	}

	/**
	 * Faz a leitura do XML e envia para o método para uma última validação
	 * estrutural
	 * 
	 * @param caminhoArquivoXml
	 * @return o documento se o xml estiver estruturalmente correto, ou null
	 * @throws ExcecaoManipulacaoXML 
	 */
	public Document validarXml(String caminhoArquivoXml, Schema schema) throws ExcecaoManipulacaoXML, ExcecaoProcessoInterrompido {
		Document dom;
		try {
			// Namespace awareness is required here because XSD validation resolves elements by
			// namespace.
			dom = LerXML.obterUnicaInstancia().getDOM(caminhoArquivoXml, true);
		} catch (ExcecaoXMLMalFormado e) {
			// A malformed document gives null, the same result as a schema failure. getDOM may
			// also return null without throwing, and that null reaches isXMLValido.
			return null;
		}

		if (!isXMLValido(dom, schema)) {
			return null;
		}

		return dom;
	}	

	/**
	 * Realiza uma última validação estrutural comparando os elementos do XML
	 * com o XSD
	 * 
	 * @param documentoXML
	 * @return true se não houver erros, ou false, se houver erros de validação
	 * @throws ExcecaoManipulacaoXML 
	 */
	@Aguarde(tituloJanela = "Aguarde...", tituloAcao = "Verificando Estrutura do Arquivo...", identificador = "AGUARDE_VALIDAR_XML")
	public boolean isXMLValido(Document documentoXML, Schema schema) throws ExcecaoManipulacaoXML {
		ValidadorErrorHandler errorhandlerErrosValidacao = new ValidadorErrorHandler();
		// The system property is global to the JVM, so concurrent callers may briefly see the
		// overridden factory. The finally block restores the previous value, or clears the
		// property if it was unset.
		final String propFactoryAntiga = System.getProperty("javax.xml.transform.TransformerFactory");
		System.setProperty("javax.xml.transform.TransformerFactory", "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
		try {
			// A new Validator is created on every call because Validator is not thread safe, while
			// the Schema can be shared.
			Validator validator = schema.newValidator();
			validator.setErrorHandler(errorhandlerErrosValidacao);
			validator.validate(new DOMSource(documentoXML));
	
			// Verificar o número de erros que fora disparado
			if (errorhandlerErrosValidacao.getNumErros() > 0) {
				return false;
			}
			
		} catch (SAXException e) {
			// A SAXException, such as a fatal error the handler does not suppress, counts as
			// invalid rather than propagating.
			System.out.println(e.getMessage());
			return false;
		} catch (IOException e) {
			throw new ExcecaoManipulacaoXML("Erro lendo arquivo.", e);
		} finally {
			if (propFactoryAntiga != null) {
				System.setProperty("javax.xml.transform.TransformerFactory", propFactoryAntiga);
			} else {
				System.clearProperty("javax.xml.transform.TransformerFactory");
			}
		}
		
		return true;

	}

}
