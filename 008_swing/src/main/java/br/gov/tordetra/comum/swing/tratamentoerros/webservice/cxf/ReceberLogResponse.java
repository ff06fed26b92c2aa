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
 *         &lt;element name="ReceberLogResult" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "receberLogResult" })
@XmlRootElement(name = "ReceberLogResponse")
public class ReceberLogResponse {

	// The name attribute must match the server's element exactly, including case, or the result
	// stays null.
	@XmlElement(name = "ReceberLogResult")
	protected String receberLogResult;

	/**
	 * Gets the value of the receberLogResult property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReceberLogResult() {
		// Null when the reply had no result element.
		return receberLogResult;
	}

	/**
	 * Sets the value of the receberLogResult property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setReceberLogResult(String value) {
		this.receberLogResult = value;
	}

}
