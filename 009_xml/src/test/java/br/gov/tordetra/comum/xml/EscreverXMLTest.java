/*
 * Checks that the EscreverXML instance writes a DOM to a file and to a byte stream, and that the
 * XML declaration names the chosen encoding. It checks that accented text survives a round trip
 * through LerXML, and that a missing destination folder raises ExcecaoManipulacaoXML. It also
 * checks that transformarXml, given a child element, writes only that subtree.
 */
package br.gov.tordetra.comum.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.xml.excecao.ExcecaoManipulacaoXML;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class EscreverXMLTest {

	@Test
	void gravaEmArquivoEEmMemoriaNoEncodingPedido(@TempDir Path tmp) throws Exception {
		Document dom = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element nota = dom.createElement("nota");
		Element texto = dom.createElement("texto");
		// The accented text makes each check depend on the bytes really being in the requested
		// charset rather than in plain ASCII.
		texto.setTextContent("Ação");
		nota.appendChild(texto);
		dom.appendChild(nota);
		EscreverXML escrever = EscreverXML.obterUnicaInstancia();

		Path arquivo = tmp.resolve("nota.xml");
		escrever.gravarXML(arquivo.toString(), dom, EnumEncoding.ISO_8859_1);
		// Decoding as ISO-8859-1 makes the check at 40 fail if the file had been written in UTF-8,
		// because "ç" would then come back as two characters.
		String gravado = new String(Files.readAllBytes(arquivo), StandardCharsets.ISO_8859_1);
		assertTrue(gravado.contains("encoding=\"ISO-8859-1\""), gravado);
		// The elements must be written back to back, so the writer may not add indentation or line
		// breaks between them.
		assertTrue(gravado.contains("<nota><texto>Ação</texto></nota>"), gravado);
		// Pasta de destino inexistente: o arquivo não é gravado e o chamador é avisado
		assertThrows(ExcecaoManipulacaoXML.class,
				() -> escrever.gravarXML(tmp.resolve("sem-pasta/nota.xml").toString(), dom, EnumEncoding.UTF_8));

		ByteArrayOutputStream memoria = new ByteArrayOutputStream();
		escrever.escreverEmByteArray(memoria, dom, EnumEncoding.UTF_8);
		assertTrue(memoria.toString(StandardCharsets.UTF_8).contains("encoding=\"UTF-8\""));
		// Parsing the bytes again shows that the content itself is UTF-8, not just the
		// declaration.
		Document relido = LerXML.obterUnicaInstancia().getDOM(new ByteArrayInputStream(memoria.toByteArray()), true);
		assertEquals("Ação", LerXML.obterUnicaInstancia().getCampo("/nota/texto", relido));

		ByteArrayOutputStream parte = new ByteArrayOutputStream();
		// Only the inner element is passed, so the check at 55 requires that the parent "nota" is
		// left out; endsWith still allows a leading XML declaration.
		escrever.transformarXml(texto, parte, EnumEncoding.UTF_8);
		String saida = parte.toString(StandardCharsets.UTF_8);
		assertTrue(saida.endsWith("<texto>Ação</texto>"), saida);
		assertFalse(saida.contains("nota"), saida);
	}
}
