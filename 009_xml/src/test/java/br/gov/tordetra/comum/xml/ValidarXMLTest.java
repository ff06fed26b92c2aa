/*
 * Checks ValidarXML against a small namespaced schema built in memory. A file that meets the
 * schema comes back as a parsed DOM. One that breaks a type rule, or is not well-formed, gives
 * null rather than an exception. It also checks that validating leaves the
 * javax.xml.transform.TransformerFactory system property as it was.
 */
package br.gov.tordetra.comum.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;

class ValidarXMLTest {

	/**
	 * elementFormDefault="qualified" puts nome and idade in urn:pessoa too, which the default
	 * xmlns written by pessoa() provides.
	 */
	private static final String XSD = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"urn:pessoa\""
			+ " elementFormDefault=\"qualified\"><xs:element name=\"pessoa\"><xs:complexType><xs:sequence>"
			+ "<xs:element name=\"nome\" type=\"xs:string\"/><xs:element name=\"idade\" type=\"xs:int\"/>"
			+ "</xs:sequence></xs:complexType></xs:element></xs:schema>";

	private static String pessoa(String idade) {
		return "<pessoa xmlns=\"urn:pessoa\"><nome>Ana</nome><idade>" + idade + "</idade></pessoa>";
	}

	@Test
	void validoDaODocumentoEInvalidoDaNull(@TempDir Path tmp) throws Exception {
		Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(new StringReader(XSD)));
		ValidarXML validar = ValidarXML.obterUnicaInstancia();
		// Read before any validation so that 165 can compare, including when the property is unset
		// and both sides are null.
		String fabricaAntes = System.getProperty("javax.xml.transform.TransformerFactory");

		Path valido = Files.writeString(tmp.resolve("valido.xml"), pessoa("30"));
		Document dom = validar.validarXml(valido.toString(), schema);
		// getFirstChild reaches nome only because pessoa() writes no whitespace between elements,
		// so there is no leading text node.
		assertEquals("Ana", dom.getDocumentElement().getFirstChild().getTextContent());

		// "trinta" is not an xs:int, so this document is well-formed but invalid; the next line
		// covers a document that is not well-formed.
		assertNull(validar.validarXml(Files.writeString(tmp.resolve("invalido.xml"), pessoa("trinta")).toString(), schema));
		assertNull(validar.validarXml(Files.writeString(tmp.resolve("malformado.xml"), "<pessoa xmlns=\"urn:pessoa\">").toString(), schema));
		assertEquals(fabricaAntes, System.getProperty("javax.xml.transform.TransformerFactory"));
	}
}
