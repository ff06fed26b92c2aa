/*
 * Exercises the LerXML instance: parsing a file or a stream into a DOM, with and without namespace
 * awareness, and XPath queries for a string, a node list and a single node, including expressions
 * relative to a node. It also pins which exception each failure raises: ExcecaoLerXML for a bad
 * XPath, ExcecaoXMLMalFormado for broken XML and ExcecaoManipulacaoXML for a missing file.
 */
package br.gov.tordetra.comum.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.gov.tordetra.comum.xml.excecao.ExcecaoLerXML;
import br.gov.tordetra.comum.xml.excecao.ExcecaoManipulacaoXML;
import br.gov.tordetra.comum.xml.excecao.ExcecaoXMLMalFormado;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class LerXMLTest {

	private final LerXML ler = LerXML.obterUnicaInstancia();

	@Test
	void leArquivoEConsultaPorXPath(@TempDir Path tmp) throws Exception {
		Path arquivo = tmp.resolve("recibo.xml");
		// The file is written in UTF-8 to match its own declaration, so "Ação" reads back intact.
		Files.writeString(arquivo, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
				+ "<recibo versao=\"2\"><item cod=\"1\">Ação</item><item cod=\"2\">Bem</item></recibo>", StandardCharsets.UTF_8);

		Document dom = ler.getDOM(arquivo.toString(), true);

		assertEquals("2", ler.getCampo("/recibo/@versao", dom));
		// XPath positions start at 1, so item[1] is the item with cod="1".
		assertEquals("Ação", ler.getCampo("/recibo/item[1]", dom));
		// A path that matches nothing gives an empty string from getCampo, whereas
		// getElementoNoXml gives null (see 100).
		assertEquals("", ler.getCampo("/recibo/nada", dom));
		NodeList itens = ler.getListaDeElementosNoXml("//item", dom);
		assertEquals(2, itens.getLength());
		Node segundo = ler.getElementoNoXml("//item[@cod='2']", dom);
		// "." and "@cod" are evaluated against the node passed in, not the document root. DOM
		// indexes start at 0, so itens.item(1) is the second item, giving "2".
		assertEquals("Bem", ler.getCampo(".", segundo));
		assertEquals("2", ler.getCampo("@cod", itens.item(1)));
		assertNull(ler.getElementoNoXml("//outro", dom));
		// "//[" is not a valid XPath expression, for both query methods.
		assertThrows(ExcecaoLerXML.class, () -> ler.getCampo("//[", dom));
		assertThrows(ExcecaoLerXML.class, () -> ler.getListaDeElementosNoXml("//[", dom));
	}

	@Test
	void streamComESemNamespaceEErros(@TempDir Path tmp) throws Exception {
		String xml = "<p:raiz xmlns:p=\"urn:teste\"><p:filho/></p:raiz>";

		Document comNamespace = ler.getDOM(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), true);
		assertEquals("urn:teste", comNamespace.getDocumentElement().getNamespaceURI());
		assertEquals("raiz", comNamespace.getDocumentElement().getLocalName());

		// With false, the prefix stays part of the node name, and the namespace URI and local name
		// are both null.
		Document semNamespace = ler.getDOM(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), false);
		assertNull(semNamespace.getDocumentElement().getNamespaceURI());
		assertEquals("p:raiz", semNamespace.getDocumentElement().getNodeName());
		assertNull(semNamespace.getDocumentElement().getLocalName());

		assertThrows(ExcecaoXMLMalFormado.class,
				() -> ler.getDOM(new ByteArrayInputStream("<a><b></a>".getBytes(StandardCharsets.UTF_8)), true));
		assertThrows(ExcecaoManipulacaoXML.class, () -> ler.getDOM(tmp.resolve("inexistente.xml").toString(), true));
	}
}
