package br.gov.tordetra.comum.swing.tratamentoerros.webservice.servidor;

import br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf.WsRecepcaoLogSoap;

import jakarta.jws.WebService;
import jakarta.xml.ws.Endpoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the log-reception web service (wsRecepcaoLog.asmx) that ReceptorLogClient and
 * cxf.Runner call. A JAX-WS endpoint published on 127.0.0.1: ReceberLog keeps each payload in
 * memory and answers "0"; ConsultarLog answers with the payloads kept so far, one per line.
 * Started with the port as its only argument (see the README).
 */
@WebService(serviceName = "wsRecepcaoLog", portName = "wsRecepcaoLogSoap", targetNamespace = "http://tempuri.org/",
		endpointInterface = "br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf.WsRecepcaoLogSoap")
public class ServidorRecepcaoLog implements WsRecepcaoLogSoap {

	public static final String CAMINHO = "/servicos/wsRecepcaoLog.asmx";

	private final List<String> logsRecebidos = new CopyOnWriteArrayList<>();

	private Endpoint endpoint;

	private String endereco;

	/**
	 * Publica um novo servidor em http://127.0.0.1:porta/servicos/wsRecepcaoLog.asmx.
	 */
	public static ServidorRecepcaoLog publicar(int porta) {
		ServidorRecepcaoLog servidor = new ServidorRecepcaoLog();
		servidor.endereco = "http://127.0.0.1:" + porta + CAMINHO;
		servidor.endpoint = Endpoint.publish(servidor.endereco, servidor);
		return servidor;
	}

	public String getEndereco() {
		return endereco;
	}

	public List<String> getLogsRecebidos() {
		return logsRecebidos;
	}

	public void parar() {
		endpoint.stop();
	}

	@Override
	public String receberLog(String dados) {
		logsRecebidos.add(dados);
		return "0";
	}

	@Override
	public String consultarLog(String basedados) {
		return String.join("\n", logsRecebidos);
	}

	public static void main(String[] args) {
		ServidorRecepcaoLog servidor = publicar(Integer.parseInt(args[0]));
		System.out.println("Recepção de logs em " + servidor.getEndereco());
	}
}
