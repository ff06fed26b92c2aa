package br.gov.tordetra.comum.swing.tratamentoerros.webservice;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.swing.tratamentoerros.IEnviarLog;
import br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf.WsRecepcaoLog;
import br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf.WsRecepcaoLogSoap;

import jakarta.xml.ws.WebServiceException;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.logging.Level;

/**
 * Single shared client; the environment flag is global to every caller.
 */
public class ReceptorLogClient implements IEnviarLog {

	// Se estiver em produção o servidor deve apontar para a url de produção.
	public static final String AMBIENTE_TESTE = "http://203.0.113.10/servicos/wsRecepcaoLog.asmx";

	public static final String AMBIENTE_PRODUCAO = "http://recepcao.example/receberlog/wsRecepcaoLog.asmx";

	// Quando informada, esta propriedade de sistema substitui os dois endereços acima.
	public static final String PROPRIEDADE_ENDERECO = "tordetra.recepcaoLog.endereco";

	private static ReceptorLogClient unicaInstancia;

	private boolean isDesenvolvimento = false;

	/**
	 * Synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized ReceptorLogClient obterUnicaInstancia() {
		if (unicaInstancia == null) {
			unicaInstancia = new ReceptorLogClient();
		}
		return unicaInstancia;
	}

	private ReceptorLogClient() {
		super();
	}

	public void setDesenvolvimento(boolean isDesenvolvimento) {
		this.isDesenvolvimento = isDesenvolvimento;
	}

	/**
	 * Returns an empty string when the URL is malformed or the service cannot be reached.
	 */
	public String enviarLog(String parametro) {
		String retorno = "";
		try {
			// The endpoint URL is also used as the WSDL location.
			String endPoint = System.getProperty(PROPRIEDADE_ENDERECO, isDesenvolvimento ? AMBIENTE_TESTE : AMBIENTE_PRODUCAO);
			URL url = URI.create(endPoint).toURL();
			// A new service and port are built for each call, which fetches the WSDL each time.
			WsRecepcaoLog service = new WsRecepcaoLog(url);
			WsRecepcaoLogSoap port = service.getPort(WsRecepcaoLogSoap.class);
			retorno = port.receberLog(parametro);
		} catch (MalformedURLException | IllegalArgumentException | WebServiceException e) {
			LoggerComponente.getLogger().log(Level.INFO, e.getMessage(), e);
		}
		return retorno;
	}
}
