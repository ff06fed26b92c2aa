package br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="basedados" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "basedados" })
@XmlRootElement(name = "ConsultarLog")
public class ConsultarLog {

	// May be absent in the message, since minOccurs is 0, and is then null.
	protected String basedados;

	/**
	 * Gets the value of the basedados property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBasedados() {
		// Returns null when the element was absent.
		return basedados;
	}

	/**
	 * Sets the value of the basedados property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setBasedados(String value) {
		this.basedados = value;
	}

}
