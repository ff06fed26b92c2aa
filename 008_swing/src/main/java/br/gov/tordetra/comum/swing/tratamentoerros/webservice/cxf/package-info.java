/**
 * Puts every element of the wrapper classes, including dados and basedados, in the tempuri.org
 * namespace.
 */
@XmlSchema(namespace = "http://tempuri.org/", elementFormDefault = XmlNsForm.QUALIFIED)
package br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
