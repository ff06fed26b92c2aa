package br.gov.tordetra.comum.xml;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.progresso.Aguarde;
import br.gov.tordetra.comum.xml.excecao.ExcecaoLerXML;
import br.gov.tordetra.comum.xml.excecao.ExcecaoManipulacaoXML;
import br.gov.tordetra.comum.xml.excecao.ExcecaoXMLMalFormado;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Todos m&eacute;todos de leitura do XML est&atilde;o aqui. Utilizando o DOM e
 * o {@link XPath}.
 */
public class LerXML {

	/**
	 * One XPath object is shared by every caller of the singleton.
	 */
	XPath xpath;
	private static LerXML unicaInstancia;

	private LerXML() {
		XPathFactory factory = XPathFactory.newInstance();
		xpath = factory.newXPath();
	}

	/**
	 * Metodo singleton.
	 * @return LerXML unicaInstancia
	 */
	public static synchronized LerXML obterUnicaInstancia() {
		if (unicaInstancia == null) {
			unicaInstancia = new LerXML();
		}
		
		return unicaInstancia;
	}
	
	/**
	 * Metodo de leitura de um arquivo xml.
	 * 
	 * @param caminhoArquivoXml
	 * @return
	 * @throws ExcecaoManipulacaoXML
	 * @throws ExcecaoXMLMalFormado
	 */
	@Aguarde(tituloJanela = "Aguarde...", tituloAcao = "Lendo Arquivo...", identificador = "AGUARDE_GETDOM")
	public Document getDOM(final String caminhoArquivoXml, final boolean boolNameSpaceAware) throws ExcecaoManipulacaoXML, ExcecaoXMLMalFormado {
		try (FileInputStream arquivo = new FileInputStream(caminhoArquivoXml)) {
			return getDOM(arquivo, boolNameSpaceAware);
		} catch (FileNotFoundException e) {
			throw new ExcecaoManipulacaoXML("Arquivo não encontrado " + caminhoArquivoXml, e);
		} catch (IOException e) {
			throw new ExcecaoManipulacaoXML("Erro lendo arquivo ", e);
		}
	}
	
	/**
	 * Trabalha com inputStream obtendo o documento de uma fonte externa e não
	 * necessariamente de um arquivo
	 * 
	 * @param xml
	 *            - um xml em forma stream que será convertido em documento
	 * @param comNamespace
	 *            - indica se o xml possui namespace
	 * @return o documento com o xml obtido
	 * @throws ExcecaoXMLMalFormado 
	 * @throws ExcecaoManipulacaoXML
	 */
	public Document getDOM(InputStream xml, boolean comNamespace) throws ExcecaoXMLMalFormado, ExcecaoManipulacaoXML {
		// External general and parameter entities and external DTD loading are all turned off, so
		// parsing never fetches content named in the document.
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// impede a resolucao de entidades e DTDs externos
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			// Without namespace awareness, prefixed names stay literal and XPath expressions that
			// use namespaces will not match.
			if (comNamespace){
				dbf.setNamespaceAware(true);
				dbf.setAttribute("http://xml.org/sax/features/namespaces",true);
			}
			ValidadorErrorHandler error = new ValidadorErrorHandler();
			DocumentBuilder parser = dbf.newDocumentBuilder();
			parser.setErrorHandler(error);
			InputSource is = new InputSource(xml);
			Document dom = parser.parse(is);
			// Any warning or error the handler recorded makes this method return null instead of a
			// partial document, so callers must check for null as well as catching exceptions.
			if (error.getNumErros() > 0) {
				dom = null;
			}
			return dom;
		} catch (IllegalArgumentException e) {
			LoggerComponente.getLogger().log(Level.INFO, "IllegalArgumentException.", e);	
		} catch (ParserConfigurationException | SAXException e) {
			// The stream is closed only on failure. On success it stays open and the caller must
			// close it; the path overload closes the FileInputStream it opens.
			fecharArquivo(xml);
			throw new ExcecaoXMLMalFormado("O arquivo XML está mal formado.", e);
		} catch (IOException e) {
			fecharArquivo(xml);
			throw new ExcecaoManipulacaoXML("Erro lendo arquivo ", e);
		}
		return null;
	}

	private void fecharArquivo(InputStream arq) {
		try {
			if (arq != null) {
				arq.close();
			}
		} catch (IOException e) {
			LoggerComponente.getLogger().log(Level.INFO, "Erro de IO.", e);
		}
	}

	/**
	 * Helper method que obtem um elemento de acordo com uma expressao xpath,
	 * podendo ser um elemento ou um no filho. Trabalha com o objeto Document
	 * ou Element
	 * 
	 * @param expressaoXpath
	 * @param no
	 * @return
	 */
	public Node getElementoNoXml(String expressaoXpath, Node no) {
		try {
			// Returns null when the expression matches no node.
			return (Node) xpath.evaluate(expressaoXpath, no, XPathConstants.NODE);
		} catch (XPathExpressionException e) {
			throw new ExcecaoLerXML(e);
		}
	}

	/**
	 * Busca o campo dentro do XML por meio do XPath passado e do node de onde
	 * deve ser buscado. Carrega a partir do node.
	 * 
	 * @param caminhoNodo
	 * @param node
	 * @return
	 */
	public String getCampo(String caminhoNodo, Node node) {
		try {
			// The XPath string conversion returns an empty string, not null, when nothing matches.
			// The original exception is not attached to ExcecaoLerXML.
			return (String) xpath.evaluate(caminhoNodo, node, XPathConstants.STRING);
		} catch (XPathExpressionException e) {
			throw new ExcecaoLerXML("Erro ao ler xml");
		}
	}

	/**
	 * Helper method que obtem uma lista de elementos de acordo com uma
	 * expressao xpath, podendo ser um elemento ou um no filho. Trabalha com o
	 * objeto Document ou Element
	 * 
	 * @param expressaoXpath
	 * @param no
	 * @return
	 */
	public NodeList getListaDeElementosNoXml(String expressaoXpath, Node no) {
		try {
			return (NodeList) xpath.evaluate(expressaoXpath, no, XPathConstants.NODESET);
		} catch (XPathExpressionException e) {
			throw new ExcecaoLerXML(e);
		}
	}
	
}
