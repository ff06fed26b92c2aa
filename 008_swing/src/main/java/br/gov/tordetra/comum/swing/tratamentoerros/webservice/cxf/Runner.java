package br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf;

import br.gov.tordetra.comum.swing.tratamentoerros.webservice.ReceptorLogClient;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

/**
 * Manual check that calls the production endpoint's query operation with a fixed argument and
 * prints the reply; the system property ReceptorLogClient.PROPRIEDADE_ENDERECO replaces the endpoint.
 */
public class Runner {
	public static void main(String[] args) throws MalformedURLException {
		// Same URL as the production constant in the client; the two must be kept in step by hand.
		String endPoint = System.getProperty(ReceptorLogClient.PROPRIEDADE_ENDERECO, "http://recepcao.example/receberlog/wsRecepcaoLog.asmx");
		URL url = URI.create(endPoint).toURL();
		WsRecepcaoLog service = new WsRecepcaoLog(url);
		WsRecepcaoLogSoap port = service.getPort(WsRecepcaoLogSoap.class);

		System.out.println(port.consultarLog("x"));
	}

}
