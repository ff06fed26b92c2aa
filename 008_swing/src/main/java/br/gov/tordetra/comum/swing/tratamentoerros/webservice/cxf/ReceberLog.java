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
 *         &lt;element name="dados" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dados" })
@XmlRootElement(name = "ReceberLog")
public class ReceberLog {

	// Carries the whole pipe-separated report; null when the element is absent.
	protected String dados;

	/**
	 * Gets the value of the dados property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDados() {
		return dados;
	}

	/**
	 * Sets the value of the dados property.
	 * 
	 * @param value
	 *        allowed object is {@link String }
	 * 
	 */
	public void setDados(String value) {
		this.dados = value;
	}

}
