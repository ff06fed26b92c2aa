/*
 * Service endpoint interface for two SOAP operations, ReceberLog and ConsultarLog. Each operation
 * sends one string inside a wrapper element and returns the string result element. @XmlSeeAlso
 * registers ObjectFactory so that JAXB knows the wrapper classes.
 */
package br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.ws.RequestWrapper;
import jakarta.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://tempuri.org/", name = "wsRecepcaoLogSoap")
@XmlSeeAlso({ ObjectFactory.class })
public interface WsRecepcaoLogSoap {

	// ReceptorLogClient.enviarLog calls this with its parameter unchanged and returns the
	// ReceberLogResult text, or an empty string if the call fails.
	@WebResult(name = "ReceberLogResult", targetNamespace = "http://tempuri.org/")
	@RequestWrapper(localName = "ReceberLog", targetNamespace = "http://tempuri.org/", className = "br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf.ReceberLog")
	@WebMethod(operationName = "ReceberLog", action = "http://tempuri.org/ReceberLog")
	@ResponseWrapper(localName = "ReceberLogResponse", targetNamespace = "http://tempuri.org/", className = "br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf.ReceberLogResponse")
	public String receberLog(
			@WebParam(name = "dados", targetNamespace = "http://tempuri.org/") java.lang.String dados);

	// Runs a query with a basedados argument. Runner calls it with a fixed value and prints the
	// reply.
	@WebResult(name = "ConsultarLogResult", targetNamespace = "http://tempuri.org/")
	@RequestWrapper(localName = "ConsultarLog", targetNamespace = "http://tempuri.org/", className = "br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf.ConsultarLog")
	@WebMethod(operationName = "ConsultarLog", action = "http://tempuri.org/ConsultarLog")
	@ResponseWrapper(localName = "ConsultarLogResponse", targetNamespace = "http://tempuri.org/", className = "br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf.ConsultarLogResponse")
	public String consultarLog(
			@WebParam(name = "basedados", targetNamespace = "http://tempuri.org/") java.lang.String basedados);
}
