/*
 * Converts a list of external-table metadata to and from an XML document rooted at
 * metadadosEscrituracao, with each table as a tabelaExterna element inside a tabelasExternas
 * wrapper. obterXmlString marshals the current instance to a string, and the static obterObjeto
 * parses such a string back into a new instance. Both build a new JAXBContext on each call and
 * turn any failure into the system error from FabricaExcecao.
 */
package br.gov.tordetra.comum.dominio.transferobject.transmissao.v1;

import br.gov.tordetra.comum.infra.excecao.FabricaExcecao;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

@XmlRootElement(name="metadadosEscrituracao")
public class ValidacaoMetadados {

	/**
	 * Starting with an empty list means getTabelasExternas returns a usable collection on a new
	 * instance, so callers can add to it directly.
	 */
	private Collection<TabelaExternaMetadados> tabelasExternas = new ArrayList<TabelaExternaMetadados>();

	/**
	 * Because the annotations are on the getter, JAXB reads and writes this property through the
	 * getter and setter pair.
	 */
	@XmlElement(name="tabelaExterna")
	@XmlElementWrapper(name="tabelasExternas")
	public Collection<TabelaExternaMetadados> getTabelasExternas() {
		return tabelasExternas;
	}

	public void setTabelasExternas(Collection<TabelaExternaMetadados> tabelasExternas) {
		this.tabelasExternas = tabelasExternas;
	}

	public String obterXmlString(){
		try {
			JAXBContext jContext = JAXBContext.newInstance(ValidacaoMetadados.class);
			Marshaller marshaller = jContext.createMarshaller();
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			marshaller.marshal(this, outputStream);
			// The marshaller writes UTF-8 by default, so the bytes are decoded as UTF-8.
			return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
		} catch (Exception e) {
			// Neither method declares a checked exception, so whatever getExcecaoErroSistema
			// returns must be unchecked; checked JAXB exceptions and runtime failures are wrapped
			// alike.
			throw FabricaExcecao.getExcecaoErroSistema(e);
		}
	}

	public static ValidacaoMetadados obterObjeto(String xml) {
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(ValidacaoMetadados.class);
			// Encoded as UTF-8, the encoding the XML declares; a null xml throws here and is wrapped
			// as a system error.
			ByteArrayInputStream inputStream = new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
			// Leitor sem DTD nem entidades externas
			XMLInputFactory factory = XMLInputFactory.newInstance();
			// Set before createXMLStreamReader because factory properties take effect on readers
			// created after they are set.
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader reader = factory.createXMLStreamReader(inputStream);
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			// JAXB reads through the restricted reader, not the raw stream; a document with any
			// root other than metadadosEscrituracao fails here or at the cast and is wrapped
			// below.
			return (ValidacaoMetadados) unmarshaller.unmarshal(reader);
		} catch (Exception e) {
			throw FabricaExcecao.getExcecaoErroSistema(e);
		}
	}


}
