/*
 * Exercises the shared socket server singleton end to end over real local connections. Each test
 * picks a free port, sets it on the server, starts it and connects. The server is expected to
 * greet each client with a fixed line, hand every received line to its observers and broadcast
 * text sent through it to the clients. Because the instance is shared, each test stops the server
 * in a finally block, and removes any observer it added there, so the next test starts clean.
 */
package br.gov.tordetra.comum.infra.socket.servidor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Observer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class ServidorSocketTest {

	/**
	 * Binds port 0 so the system picks a free port, reads the number and closes the socket at
	 * once; the port is then free for the server to bind.
	 */
	static int portaLivre() throws IOException {
		try (ServerSocket livre = new ServerSocket(0)) {
			return livre.getLocalPort();
		}
	}

	static Socket conectar(int porta) throws IOException {
		// Up to 101 attempts, 50 ms apart, about five seconds in all, because the server binds on
		// its own thread and may not be listening yet; the last failure is rethrown.
		for (int tentativa = 0;; tentativa++) {
			try {
				return new Socket("127.0.0.1", porta);
			} catch (IOException e) {
				if (tentativa == 100) {
					throw e;
				}
				UtilTesteSwing.pausar(50);
			}
		}
	}

	@Test
	void clienteConversaComOServidorAteEleParar() throws Exception {
		int porta = portaLivre();
		ServidorSocket servidor = ServidorSocket.getInstance();
		BlockingQueue<Object> recebidas = new LinkedBlockingQueue<>();
		// Queues each line delivered to observers so the test can wait for it with a timeout.
		Observer observador = (origem, mensagem) -> recebidas.add(mensagem);
		servidor.addObserver(observador);
		servidor.setPort(porta);
		servidor.startServer();
		try (Socket cliente = conectar(porta)) {
			// A 15 s read timeout makes a missing reply fail the test instead of hanging it.
			cliente.setSoTimeout(15000);
			BufferedReader leitor = new BufferedReader(new InputStreamReader(cliente.getInputStream()));
			PrintWriter escritor = new PrintWriter(cliente.getOutputStream(), true);

			assertEquals("Welcome to Java based Server", leitor.readLine());
			escritor.println("abrir escrituracao");
			assertEquals("abrir escrituracao", recebidas.poll(15, TimeUnit.SECONDS));
			servidor.enviarMensagem("escrituracao aberta");
			assertEquals("escrituracao aberta", leitor.readLine());

			servidor.stopServer();
			// Null means end of stream: stopping the server is expected to close the client
			// connections.
			assertNull(leitor.readLine());
			// O socket de escuta só some quando a thread que espera no accept acorda, o que pode
			// demorar numa máquina ocupada.
			boolean recusada = false;
			// Keeps opening connections until one is refused, for at most 100 tries about 50 ms
			// apart.
			for (int tentativa = 0; tentativa < 100 && !recusada; tentativa++) {
				try (Socket tardia = new Socket("127.0.0.1", porta)) {
					UtilTesteSwing.pausar(50);
				} catch (IOException e) {
					recusada = true;
				}
			}
			assertTrue(recusada);
		} finally {
			servidor.deleteObserver(observador);
			servidor.stopServer();
		}
	}

	@Test
	void todasAsLinhasDeClientesSimultaneosChegamAosObservadores() throws Exception {
		int porta = portaLivre();
		ServidorSocket servidor = ServidorSocket.getInstance();
		AtomicInteger recebidas = new AtomicInteger();
		// Counts deliveries only; the exact total checked later catches both lost lines and lines
		// delivered twice.
		Observer observador = (origem, mensagem) -> recebidas.incrementAndGet();
		servidor.addObserver(observador);
		servidor.setPort(porta);
		servidor.startServer();
		try (Socket um = conectar(porta); Socket outro = conectar(porta)) {
			PrintWriter[] escritores = new PrintWriter[2];
			Socket[] clientes = { um, outro };
			for (int i = 0; i < 2; i++) {
				clientes[i].setSoTimeout(15000);
				assertEquals("Welcome to Java based Server", new BufferedReader(new InputStreamReader(clientes[i].getInputStream())).readLine());
				escritores[i] = new PrintWriter(clientes[i].getOutputStream(), true);
			}
			// 300 lines per client, interleaved, so both connections are read at the same time;
			// 600 lines in total.
			for (int linha = 0; linha < 300; linha++) {
				escritores[0].println("um " + linha);
				escritores[1].println("outro " + linha);
			}
			UtilTesteSwing.esperar(() -> recebidas.get() >= 600);
			// The wait's result is not checked here; this assertion catches both a shortfall and
			// an excess.
			assertEquals(600, recebidas.get());
		} finally {
			servidor.deleteObserver(observador);
			servidor.stopServer();
		}
	}

	@Test
	void clienteQueConectaDuranteUmEnvioNaoInterrompeOEnvio() throws Exception {
		int porta = portaLivre();
		ServidorSocket servidor = ServidorSocket.getInstance();
		servidor.setPort(porta);
		servidor.startServer();
		try (Socket lento = conectar(porta)) {
			lento.setSoTimeout(15000);
			BufferedReader leitor = new BufferedReader(new InputStreamReader(lento.getInputStream()));
			assertEquals("Welcome to Java based Server", leitor.readLine());
			// Maior que os buffers do socket: o envio fica parado neste cliente até ele ler.
			String grande = "x".repeat(16 << 20);
			CompletableFuture<Object> envio = UtilTesteSwing.emOutraThread(() -> {
				servidor.enviarMensagem(grande);
				return null;
			});
			// Reading one character confirms that the broadcast has started before the second
			// client connects.
			assertEquals('x', leitor.read());
			try (Socket novo = conectar(porta)) {
				novo.setSoTimeout(15000);
				assertEquals("Welcome to Java based Server", new BufferedReader(new InputStreamReader(novo.getInputStream())).readLine());
				// The rest of the message arrives intact, one character shorter for the one
				// already read, so the new connection did not cut the send short.
				assertEquals(grande.length() - 1, leitor.readLine().length());
				// The sending thread must also finish, returning null.
				assertNull(envio.get(15, TimeUnit.SECONDS));
			}
		} finally {
			servidor.stopServer();
		}
	}

	@Test
	void portaOcupadaPodeSerTentadaDeNovoEPortaTrocadaFicaAberta() throws Exception {
		int[] portas = new int[2];
		ServidorSocket servidor = ServidorSocket.getInstance();
		// Both sockets hold their ports for this block: the first makes the server's bind fail,
		// and the second only reserves a distinct port for later.
		try (ServerSocket ocupada = new ServerSocket(0); ServerSocket outra = new ServerSocket(0)) {
			portas[0] = ocupada.getLocalPort();
			portas[1] = outra.getLocalPort();
			servidor.setPort(portas[0]);
			servidor.startServer();
			// A thread de escuta desiste da porta ocupada e termina.
			assertTrue(UtilTesteSwing.esperar(() -> Thread.getAllStackTraces().keySet().stream()
					.noneMatch(t -> t.getClass().getName().endsWith("$StartServerThread"))));
		}
		try {
			// Once the try-with-resources has closed both sockets, starting again on the same port
			// must succeed.
			servidor.startServer();
			// Cada troca de porta reinicia o servidor, e a thread antiga não fecha o socket da nova.
			for (int troca = 0; troca < 40; troca++) {
				// Alternates ports: it connects on the current one and then switches to the other,
				// so round 0 uses the first port and sets the second; 40 rounds restart the server
				// repeatedly.
				try (Socket cliente = conectar(portas[troca % 2])) {
					cliente.setSoTimeout(15000);
					assertEquals("Welcome to Java based Server", new BufferedReader(new InputStreamReader(cliente.getInputStream())).readLine());
				}
				servidor.setPort(portas[(troca + 1) % 2]);
			}
		} finally {
			servidor.stopServer();
		}
	}
}
