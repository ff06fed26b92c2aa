package br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConsultarLogResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consultarLogResult" })
@XmlRootElement(name = "ConsultarLogResponse")
public class ConsultarLogResponse {

	// The explicit name maps the capitalised XML element to the lower-case field; without it JAXB
	// would look for an element named "consultarLogResult".
	@XmlElement(name = "ConsultarLogResult")
	protected String consultarLogResult;

	/**
	 * Gets the value of the consultarLogResult property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConsultarLogResult() {
		// Null when the server sent no result element.
		return consultarLogResult;
	}

	/**
	 * Sets the value of the consultarLogResult property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setConsultarLogResult(String value) {
		this.consultarLogResult = value;
	}

}
