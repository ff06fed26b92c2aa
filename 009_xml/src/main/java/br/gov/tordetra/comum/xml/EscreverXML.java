package br.gov.tordetra.comum.xml;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.xml.excecao.ExcecaoManipulacaoXML;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Level;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Classe que escreve XML em ByteArray, em Arquivo ou na Saida Padrao a partir
 * de um Node.
 */
public class EscreverXML {

	private static EscreverXML unicaInstancia;

	private EscreverXML() {
	}
	
	/**
	 * Metodo singleton.
	 * @return EscreverXML unicaInstancia
	 */
	public static synchronized EscreverXML obterUnicaInstancia() {
		if (unicaInstancia == null) {
			unicaInstancia = new EscreverXML();
		}
		
		return unicaInstancia;
		
	}

	/**
	 * Grava um arquivo XML em disco.
	 * 
	 * @param caminhoArquivoDestino
	 * @param dom
	 * @param encoding
	 */
	public void gravarXML(String caminhoArquivoDestino, Node dom, EnumEncoding encoding) throws ExcecaoManipulacaoXML {
		// The try-with-resources closes the file even when the transformation fails. An
		// IOException reaches the caller as ExcecaoManipulacaoXML, as the file was not written.
		try (FileOutputStream fos = new FileOutputStream(caminhoArquivoDestino)) {
			transformarXml(dom, fos, encoding);  
		} catch (IOException e) {
			throw new ExcecaoManipulacaoXML("Erro ao gravar arquivo.", e);
		} catch (TransformerException e) {
			throw new ExcecaoManipulacaoXML("Erro ao gravar arquivo.", e);
		}
	}

	/**
	 * Escreve no bytearray o XML transformado
	 * 
	 * @param byteArray
	 * @param dom
	 * @throws ExcecaoManipulacaoXML
	 */
	public void escreverEmByteArray(ByteArrayOutputStream byteArray, Node dom, EnumEncoding encoding) throws ExcecaoManipulacaoXML {
		
		// Every failure, including runtime ones, is wrapped in ExcecaoManipulacaoXML.
		try {
			transformarXml(dom, byteArray, encoding);
			byteArray.flush();
		} catch (Exception e) {
			throw new ExcecaoManipulacaoXML("Erro ao ler arquivo.", e);
		}

	}

	/**
	 * A new factory is created per call, so no Transformer is shared between threads. Secure
	 * processing limits what the transformation may load or run. Only the encoding is set;
	 * indentation and the XML declaration follow the transformer defaults.
	 */
	public void transformarXml(Node dom, OutputStream out, EnumEncoding encoding) throws TransformerException {

		TransformerFactory tf = TransformerFactory.newInstance();
		tf.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		Transformer trans = tf.newTransformer();
		trans.setOutputProperty(OutputKeys.ENCODING, encoding.getEncoding());
		trans.transform(new DOMSource(dom), new StreamResult(out));

	}

	/**
	 * Escrever o XML na saida padrão (console) transformado em string com
	 * o encoding informado.
	 * 
	 * @param dom
	 */
	public void escreverXmlNaSaidaPadrao(Node dom, EnumEncoding encoding) {

		/* Gera uma imagem do byte array na variável b */
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// If the transformation fails, the error is logged and whatever was already written to b
		// is still printed, possibly nothing.
		try {
			/* Grava o XML na variável b passada como referência */
			escreverEmByteArray(b, dom, encoding);
		} catch (ExcecaoManipulacaoXML e) {
			LoggerComponente.getLogger().log(Level.INFO, "Erro de Manipulação do XML.", e);
		}
		/* Mostra o conteúdo do byte na saída padrão */
		System.out.println(new String(b.toByteArray()));

	}

}
