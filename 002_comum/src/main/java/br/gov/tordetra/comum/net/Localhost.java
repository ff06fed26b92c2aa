/*
 * Treats a loopback port as in use when a TCP connect to it succeeds; any exception means free.
 */
package br.gov.tordetra.comum.net;

import java.net.InetAddress;
import java.net.Socket;

public class Localhost {

	private Localhost() {}

	public static boolean portaEstaEmUso(int porta) {
		try {
			Socket socket = new Socket(InetAddress.getByName("127.0.0.1"), porta);
			socket.close();

		} catch (Exception e1) {
			return false;
		}
		return true;
	}

}
