/*
 * Tests error reporting against a local ServidorRecepcaoLog that is published on a free port
 * before each test. The client's endpoint property points at that server, and user.home points at
 * a temporary directory; both are restored after each test. The tests cover several paths. They
 * check the report header text and the pipe-separated payload whose first field is the SHA-1 of
 * the data fields. They check that Runner prints what the service stored, that the error dialog
 * sends the user's report, that an unreachable or malformed endpoint is handled as unavailable,
 * and that the detail panel's send link works.
 */
package br.gov.tordetra.comum.swing.tratamentoerros;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.swing.exibirmensagem.ExibirMensagem;
import br.gov.tordetra.comum.teste.UtilTesteSwing;
import br.gov.tordetra.comum.swing.tratamentoerros.webservice.ReceptorLogClient;
import br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf.Runner;
import br.gov.tordetra.comum.swing.tratamentoerros.webservice.servidor.ServidorRecepcaoLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Date;
import java.util.HexFormat;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Relatório de erros enviado ao substituto do serviço de recepção de logs, que roda nesta máquina.
 */
@Timeout(60)
class RelatorioErrosTest {

	/**
	 * A new server is created for each test, so getLogsRecebidos only holds sends made by the
	 * current test.
	 */
	private ServidorRecepcaoLog servidor;
	/**
	 * These hold the values returned by setProperty, which are null when the property was not set.
	 * restaurar then clears the property instead of setting it.
	 */
	private String enderecoAnterior;
	private String homeAnterior;

	@TempDir
	Path home;

	@BeforeEach
	void iniciarServidor() throws Exception {
		// portaLivre lets the operating system pick a port and releases it again before the server
		// binds to that port number.
		servidor = ServidorRecepcaoLog.publicar(portaLivre());
		enderecoAnterior = System.setProperty(ReceptorLogClient.PROPRIEDADE_ENDERECO, servidor.getEndereco());
		// O cliente registra em log as falhas de envio, em <home>/.componentesSped/logs.
		homeAnterior = System.setProperty("user.home", home.toString());
	}

	@AfterEach
	void pararServidor() {
		servidor.parar();
		restaurar(ReceptorLogClient.PROPRIEDADE_ENDERECO, enderecoAnterior);
		restaurar("user.home", homeAnterior);
	}

	@Test
	void relatorioMontaTextoEPayloadComHashDosDados() throws Exception {
		// The default time zone is JVM-wide. It is set here so date and time formatting is
		// predictable, and the finally block puts the previous zone back.
		TimeZone zonaAnterior = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			RelatorioErrosSistema relatorio = relatorio(new IllegalStateException("falha ao gravar"));
			// 02/01/2024 01:30 UTC é 01/01/2024 22:30 em GMT-3: data e hora no mesmo fuso.
			relatorio.setDataErro(new Date(1704159000000L));
			relatorio.setRelatoUsuario("cliquei em gravar");

			// The full header text is passed as the failure message, so a mismatch shows what was
			// actually produced.
			assertTrue(relatorio.getStackTraceComCabec().startsWith("Data: 01/01/2024 - 22:30:00  -Sistema: ECD  -Versão: 1.2"),
					relatorio.getStackTraceComCabec());
			assertTrue(relatorio.getStackTraceComCabec().contains("java.lang.IllegalStateException: falha ao gravar"));

			// A limit of 11 splits fields 0 to 9 apart but keeps everything after them in field
			// 10. Any pipes inside the stack trace therefore stay together. Field 0 is the hash,
			// fields 1 to 8 are data, field 9 is the user's report and field 10 is the stack
			// trace.
			String[] partes = relatorio.toWebService().split("\\|", 11);
			// The data fields are rejoined with a trailing pipe. This reproduces the exact string
			// whose hash must appear in field 0.
			String dados = String.join("|", java.util.Arrays.copyOfRange(partes, 1, 9)) + "|";
			assertEquals("ECD|01/01/2024|22:30:00|1.2|" + System.getProperty("os.name") + "|64|"
					+ System.getProperty("java.version") + "|64|", dados);
			// The hash field is lower-cased because sha1 produces lowercase hex.
			assertEquals(sha1(dados), partes[0].toLowerCase());
			assertEquals("cliquei em gravar", partes[9]);
			assertTrue(partes[10].startsWith("java.lang.IllegalStateException: falha ao gravar"));
		} finally {
			TimeZone.setDefault(zonaAnterior);
		}
	}

	@Test
	void runnerConsultaOQueOServicoGuardou() throws Exception {
		servidor.receberLog("primeiro|log");
		PrintStream saidaAnterior = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// System.out is redirected so the output of Runner.main can be captured, and the finally
		// block restores it.
		System.setOut(new PrintStream(saida, true, StandardCharsets.UTF_8));
		try {
			Runner.main(new String[0]);
		} finally {
			System.setOut(saidaAnterior);
		}
		// trim removes the line break printed after the stored log.
		assertEquals("primeiro|log", saida.toString(StandardCharsets.UTF_8).trim());
	}

	@Test
	void painelDeErroEnviaORelatoDoUsuario() throws Exception {
		CompletableFuture<Object> aberta = abrirPainelDeErro();
		JDialog janela = UtilTesteSwing.esperarJanela(JDialog.class, d -> "Relatório de erros".equals(d.getTitle()));
		JTextArea relato = UtilTesteSwing.buscar(janela, JTextArea.class, t -> true);
		// The text is set on the event thread, while the modal dialog is open on another thread.
		SwingUtilities.invokeAndWait(() -> relato.setText("abri o arquivo e cliquei em gravar"));

		UtilTesteSwing.clicar(janela, "Enviar Relatório de Erros");
		// The success message must be answered before the dialog's call can return.
		responderMensagem("Relatório enviado com sucesso!");
		aberta.get(10, TimeUnit.SECONDS);

		// After a successful send, the report dialog has been disposed and not just hidden.
		assertFalse(janela.isDisplayable());
		assertEquals(1, servidor.getLogsRecebidos().size());
		// The payload the server received must carry the system in field 1 and the text the user
		// typed in field 9.
		String[] partes = servidor.getLogsRecebidos().get(0).split("\\|", 11);
		assertEquals("ECD", partes[1]);
		assertEquals("abri o arquivo e cliquei em gravar", partes[9]);
	}

	@Test
	void servicoForaDoArAvisaOUsuario() throws Exception {
		// The endpoint is a freshly freed local port with nothing listening on it, so every send
		// attempt fails to connect.
		System.setProperty(ReceptorLogClient.PROPRIEDADE_ENDERECO, "http://127.0.0.1:" + portaLivre() + ServidorRecepcaoLog.CAMINHO);
		CompletableFuture<Object> aberta = abrirPainelDeErro();
		JDialog janela = UtilTesteSwing.esperarJanela(JDialog.class, d -> "Relatório de erros".equals(d.getTitle()));
		// Detalhes opens a second dialog, titled "Erro", that shows the report header and the
		// exception.
		UtilTesteSwing.clicar(janela, "Detalhes");
		JDialog detalhes = UtilTesteSwing.esperarJanela(JDialog.class, d -> "Erro".equals(d.getTitle()));
		String texto = UtilTesteSwing.buscar(detalhes, JTextArea.class, t -> true).getText();
		assertTrue(texto.contains("-Sistema: ECD") && texto.contains("IllegalArgumentException: valor inválido"), texto);
		UtilTesteSwing.clicar(detalhes, "Fechar");

		UtilTesteSwing.clicar(janela, "Enviar Relatório de Erros");
		// The unavailable-service notice must use the error message type.
		assertEquals(JOptionPane.ERROR_MESSAGE, responderMensagem("Serviço indisponível para envio do relatório de erro!"));

		// A janela continua aberta para nova tentativa ou "Não Enviar".
		assertTrue(janela.isShowing());
		UtilTesteSwing.clicar(janela, "Não Enviar");
		aberta.get(10, TimeUnit.SECONDS);
		// After "Não Enviar", the server must not have received anything.
		assertTrue(servidor.getLogsRecebidos().isEmpty());
	}

	@Test
	void enderecoMalFormadoContaComoServicoIndisponivel() {
		for (String endereco : new String[] { "", "sem-esquema/x" }) {
			System.setProperty(ReceptorLogClient.PROPRIEDADE_ENDERECO, endereco);
			// Each endpoint must make enviarLog return an empty string. The endpoint itself is
			// passed as the message, so a failure shows which one broke.
			assertEquals("", ReceptorLogClient.obterUnicaInstancia().enviarLog("dados|do|erro"), endereco);
		}
	}

	@Test
	void linkEnviarDoPainelDeDetalheNaoCobreCopiar() throws Exception {
		// PainelComDetalhe is an inner class, so it is created through the shared instance. It
		// sends the given payload string as it stands.
		ExibirMensagem.PainelComDetalhe painel = ExibirMensagem.obterUnicaInstancia().new PainelComDetalhe("Falha ao gravar",
				"detalhe do erro", ReceptorLogClient.obterUnicaInstancia(), "dados|do|erro");
		CompletableFuture<Object> aberta = UtilTesteSwing.emOutraThread(() -> {
			JOptionPane.showMessageDialog(null, painel, "Detalhe", JOptionPane.ERROR_MESSAGE);
			return null;
		});
		JDialog janela = UtilTesteSwing.esperarJanela(JDialog.class, d -> "Detalhe".equals(d.getTitle()));
		JLabel detalhes = link(painel, "Exibir detalhes");
		JLabel enviar = link(painel, "Enviar relatório");
		// Opening the details reveals the Copiar link. The test waits for it to show and then
		// validates the dialog on the event thread, so the bounds compared next are up to date.
		UtilTesteSwing.clicarNoPonto(detalhes, 5, 5);
		UtilTesteSwing.esperarJanela(JDialog.class, d -> d == janela && link(painel, "Copiar").isShowing());
		SwingUtilities.invokeAndWait(janela::validate);

		assertTrue(enviar.isShowing());
		// With the details open, the send link must still be visible and must not overlap the
		// Copiar link.
		assertFalse(enviar.getBounds().intersects(link(painel, "Copiar").getBounds()));

		UtilTesteSwing.clicarNoPonto(enviar, 5, 5);
		responderMensagem("Relatório enviado com sucesso!");
		// The server must receive exactly the payload that was given to the panel.
		assertEquals(java.util.List.of("dados|do|erro"), servidor.getLogsRecebidos());
		// Disposing the dialog on the event thread makes showMessageDialog return, which completes
		// the future.
		SwingUtilities.invokeAndWait(janela::dispose);
		aberta.get(10, TimeUnit.SECONDS);
	}

	private static CompletableFuture<Object> abrirPainelDeErro() {
		RelatorioErrosSistema relatorio = relatorio(new IllegalArgumentException("valor inválido"));
		return UtilTesteSwing.emOutraThread(() -> {
			ExibirMensagem.obterUnicaInstancia().exibirMensagemComTextArea("Relatório de erros", relatorio,
					JOptionPane.ERROR_MESSAGE, ReceptorLogClient.obterUnicaInstancia());
			return null;
		});
	}

	/**
	 * Espera a mensagem com o texto indicado, clica OK e devolve o tipo da mensagem.
	 */
	private static int responderMensagem(String texto) {
		// The message dialog is found by the text of its option pane rather than by its title.
		JDialog mensagem = UtilTesteSwing.esperarJanela(JDialog.class,
				d -> UtilTesteSwing.buscar(d, JOptionPane.class, p -> texto.equals(p.getMessage())) != null);
		int tipo = UtilTesteSwing.buscar(mensagem, JOptionPane.class, p -> true).getMessageType();
		UtilTesteSwing.clicar(mensagem, UIManager.getString("OptionPane.okButtonText"));
		return tipo;
	}

	private static JLabel link(ExibirMensagem.PainelComDetalhe painel, String texto) {
		return UtilTesteSwing.buscar(painel, JLabel.class, l -> l.getText().contains(texto));
	}

	/**
	 * Fixed system, version and both architectures make the payload's data fields predictable.
	 */
	private static RelatorioErrosSistema relatorio(Throwable erro) {
		RelatorioErrosSistema relatorio = new RelatorioErrosSistema(erro);
		relatorio.setSistema("ECD");
		relatorio.setVersaoProduto("1.2");
		relatorio.setArquiteturaSistOperacional("64");
		relatorio.setArquiteturaJvm("64");
		return relatorio;
	}

	private static String sha1(String texto) throws Exception {
		// This is the SHA-1 of the UTF-8 bytes, written as lowercase hex.
		return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(texto.getBytes(StandardCharsets.UTF_8)));
	}

	private static int portaLivre() throws Exception {
		// Port 0 asks the operating system for any free port, and try-with-resources closes the
		// socket again.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static void restaurar(String propriedade, String valor) {
		if (valor == null) {
			System.clearProperty(propriedade);
		} else {
			System.setProperty(propriedade, valor);
		}
	}
}
