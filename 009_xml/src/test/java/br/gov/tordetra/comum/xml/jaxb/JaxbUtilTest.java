/*
 * Round-trips a small annotated class through JaxbUtil. First the JAXB context is named by package
 * (classes listed in jaxb.index) and the result is a DOM; then it is named by class and the result
 * is an InputStream. The adapters on the date fields decide how they print: emissao as dd/MM/yyyy
 * and vencimento as an ISO date. An unknown package or truncated XML must raise
 * ExcecaoSerializacaoXml.
 */
package br.gov.tordetra.comum.xml.jaxb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.gov.tordetra.comum.xml.LerXML;
import br.gov.tordetra.comum.xml.excecao.ExcecaoSerializacaoXml;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class JaxbUtilTest {

	/** Listada em jaxb.index (recurso de teste) para o contexto por nome de pacote. */
	@XmlRootElement(name = "nota")
	@XmlAccessorType(XmlAccessType.FIELD)
	public static class Nota {
		public String numero;
		@XmlJavaTypeAdapter(AdapterDateDDMMYYYY.class)
		public Date emissao;
		@XmlJavaTypeAdapter(AdapterDateSomenteData.class)
		public Date vencimento;
	}

	/**
	 * GregorianCalendar months start at 0, so 6 is July and 7 is August: 29/07/2017 and
	 * 31/08/2017, at midnight.
	 */
	private static final Date EMISSAO = new GregorianCalendar(2017, 6, 29).getTime();
	private static final Date VENCIMENTO = new GregorianCalendar(2017, 7, 31).getTime();

	private static Nota nota() {
		Nota nota = new Nota();
		nota.numero = "42";
		// The 15:45 time is dropped by the dd/MM/yyyy adapter, so the value read back equals
		// EMISSAO at midnight, not the value set here.
		nota.emissao = new GregorianCalendar(2017, 6, 29, 15, 45).getTime();
		nota.vencimento = VENCIMENTO;
		return nota;
	}

	@Test
	void contextoPorPacoteComAdaptadoresDeData() throws Exception {
		String pacote = JaxbUtilTest.class.getPackage().getName();

		Document dom = JaxbUtil.marshall(pacote, nota());
		LerXML ler = LerXML.obterUnicaInstancia();
		assertEquals("42", ler.getCampo("/nota/numero", dom));
		// Through AdapterDateDDMMYYYY the time of day is dropped: 29 July 2017 at 15:45 prints as
		// "29/07/2017".
		assertEquals("29/07/2017", ler.getCampo("/nota/emissao", dom));
		assertEquals("2017-08-31", ler.getCampo("/nota/vencimento", dom));

		// unmarshall returns Object, so the result is cast to Nota.
		Nota lida = (Nota) JaxbUtil.unmarshall(pacote, dom);
		assertEquals("42", lida.numero);
		assertEquals(EMISSAO, lida.emissao);
		assertEquals(VENCIMENTO, lida.vencimento);

		// A package with no classes for JAXB must surface as ExcecaoSerializacaoXml.
		assertThrows(ExcecaoSerializacaoXml.class, () -> JaxbUtil.marshall("pacote.inexistente", nota()));
	}

	@Test
	void contextoPorClasse() throws Exception {
		InputStream xml = JaxbUtil.marshall(Nota.class, nota());
		Nota lida = (Nota) JaxbUtil.unmarshall(Nota.class, xml);
		assertEquals("42", lida.numero);
		assertEquals(EMISSAO, lida.emissao);
		assertEquals(VENCIMENTO, lida.vencimento);

		// "<nota>" is never closed, so unmarshalling must fail.
		assertThrows(ExcecaoSerializacaoXml.class,
				() -> JaxbUtil.unmarshall(Nota.class, new ByteArrayInputStream("<nota>".getBytes(StandardCharsets.UTF_8))));
		// This class, in the xjc subpackage, is a different one from the adapter on emissao; it
		// offers static parseDate and printDate with the same dd/MM/yyyy format.
		assertEquals(EMISSAO, br.gov.tordetra.comum.xml.jaxb.xjc.AdapterDateDDMMYYYY.parseDate("29/07/2017"));
		assertEquals("29/07/2017", br.gov.tordetra.comum.xml.jaxb.xjc.AdapterDateDDMMYYYY.printDate(EMISSAO));
	}
}
