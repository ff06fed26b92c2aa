/*
 * JAX-WS client for the wsRecepcaoLog service in the tempuri.org namespace. It exposes the same
 * WsRecepcaoLogSoap interface through a SOAP 1.1 port and a SOAP 1.2 port. Each constructor either
 * takes a WSDL location or falls back to a fixed local file URL, which the static block resolves
 * once.
 */
package br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceFeature;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

@WebServiceClient(name = "wsRecepcaoLog", wsdlLocation = "file:/C:/git/comum-swing/src/main/resources/wsdl/wsRecepcaoLog.wsdl", targetNamespace = "http://tempuri.org/")
public class WsRecepcaoLog extends Service {

	/**
	 * Holds null when the fixed URL cannot be built, and the constructors without a location then
	 * pass that null to Service.
	 */
	public final static URL WSDL_LOCATION;

	/**
	 * SERVICE must match the service name in the WSDL, and the two port names below decide which
	 * binding getPort uses.
	 */
	public final static QName SERVICE = new QName("http://tempuri.org/", "wsRecepcaoLog");
	public final static QName WsRecepcaoLogSoap12 =
			new QName("http://tempuri.org/", "wsRecepcaoLogSoap12");
	public final static QName WsRecepcaoLogSoap =
			new QName("http://tempuri.org/", "wsRecepcaoLogSoap");
	static {
		// A malformed URL is only logged at INFO level, which leaves WSDL_LOCATION null instead of
		// failing class loading.
		URL url = null;
		try {
			url =
					URI.create(
							"file:/C:/git/comum-swing/src/main/resources/wsdl/wsRecepcaoLog.wsdl")
							.toURL();
		} catch (MalformedURLException e) {
			Logger
					.getLogger(WsRecepcaoLog.class.getName())
					.log(
							Level.INFO,
							"Can not initialize the default wsdl from {0}",
							"file:/C:/git/comum-swing/src/main/resources/wsdl/wsRecepcaoLog.wsdl");
		}
		WSDL_LOCATION = url;
	}

	/**
	 * ReceptorLogClient passes the endpoint address here, so the WSDL is read from that URL. It
	 * then calls getPort(Class), which lets the runtime pick the port.
	 */
	public WsRecepcaoLog(URL wsdlLocation) {
		super(wsdlLocation, SERVICE);
	}

	public WsRecepcaoLog(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public WsRecepcaoLog() {
		super(WSDL_LOCATION, SERVICE);
	}

	public WsRecepcaoLog(WebServiceFeature... features) {
		super(WSDL_LOCATION, SERVICE, features);
	}

	public WsRecepcaoLog(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SERVICE, features);
	}

	public WsRecepcaoLog(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns WsRecepcaoLogSoap
	 */
	@WebEndpoint(name = "wsRecepcaoLogSoap12")
	public WsRecepcaoLogSoap getWsRecepcaoLogSoap12() {
		// Returns the SOAP 1.2 port, while the getWsRecepcaoLogSoap methods return the SOAP 1.1
		// port of the same interface.
		return super.getPort(WsRecepcaoLogSoap12, WsRecepcaoLogSoap.class);
	}

	/**
	 * 
	 * @param features
	 *        A list of {@link WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns WsRecepcaoLogSoap
	 */
	@WebEndpoint(name = "wsRecepcaoLogSoap12")
	public WsRecepcaoLogSoap getWsRecepcaoLogSoap12(WebServiceFeature... features) {
		return super.getPort(WsRecepcaoLogSoap12, WsRecepcaoLogSoap.class, features);
	}

	/**
	 * 
	 * @return returns WsRecepcaoLogSoap
	 */
	@WebEndpoint(name = "wsRecepcaoLogSoap")
	public WsRecepcaoLogSoap getWsRecepcaoLogSoap() {
		return super.getPort(WsRecepcaoLogSoap, WsRecepcaoLogSoap.class);
	}

	/**
	 * 
	 * @param features
	 *        A list of {@link WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns WsRecepcaoLogSoap
	 */
	@WebEndpoint(name = "wsRecepcaoLogSoap")
	public WsRecepcaoLogSoap getWsRecepcaoLogSoap(WebServiceFeature... features) {
		return super.getPort(WsRecepcaoLogSoap, WsRecepcaoLogSoap.class, features);
	}

}
