/*
 * Checks Localhost.portaEstaEmUso on a loopback port: the port is reported in use while a server
 * listens on it and free once the server is closed.
 */
package br.gov.tordetra.comum.net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(30)
class LocalhostTest {

	@Test
	void portaComESemServidor() throws Exception {
		int porta;
		// Port 0 lets the system pick a free port, and a backlog of 1 is enough.
		try (ServerSocket servidor = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			porta = servidor.getLocalPort();
			assertTrue(Localhost.portaEstaEmUso(porta));
		}
		assertFalse(Localhost.portaEstaEmUso(porta));
	}
}
