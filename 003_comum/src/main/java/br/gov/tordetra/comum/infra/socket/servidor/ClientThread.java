package br.gov.tordetra.comum.infra.socket.servidor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Observable;

/**
 * Thread que será responsável por receber mensagens de dispositivos clientes e
 * enviar mensagens a eles.
 */
public class ClientThread extends Observable implements Runnable {
	private BufferedReader br;
	private PrintWriter pw;
	private Socket socket;
	private boolean running;

	/**
	 * Construtor. Cria uma instância de BufferReader para ler mensagens do cliente
	 * e cria um PrintWriter para enviar mensagens ao cliente.
	 *
	 * @param socket Socket conectado ao dispositivo cliente.
	 * @throws IOException Disparado se houver problemas na criação do BufferReader
	 *                     ou PrintWriter
	 */
	public ClientThread(Socket socket) throws IOException {
		this.socket = socket;
		// Stays false if either stream cannot be created, so a client whose constructor failed
		// never reports itself as active.
		running = false;
		try {
			br = new BufferedReader(new InputStreamReader(socket.getInputStream()));
			// Autoflush is on, so each println is sent to the client at once.
			pw = new PrintWriter(socket.getOutputStream(), true);
			running = true;
		} catch (IOException ioe) {
			throw ioe;
		}
	}

	/**
	 * Fecha o socket e finaliza o ciclo de vida da thread do dispositivo cliente.
	 */
	public void stopClient() {
		try {
			socket.close();
		} catch (IOException ioe) {
			// Ignora.
		}
	}

	@Override
	public void run() {
		String msg = "";

		pw.println("Welcome to Java based Server");

		try {
			// The loop ends when the client closes its side and readLine returns null. It also
			// ends when stopClient closes the socket, which makes readLine throw.
			while ((msg = br.readLine()) != null && running) {
				setChanged();
				notifyObservers(msg);// Notificará ao servidor quando houver mensagens do cliente
			}

			// This is cleared before the final notification, so the server sees isRunning false
			// and removes this client instead of forwarding.
			running = false;// Flag para indicar que o ciclo de vida do cliente terminou
		} catch (IOException ioe) {
			running = false;// Flag para indicar que o ciclo de vida do cliente terminou
		}

		// Fecha o socket.
		try {
			socket.close();
			System.out.println("Closing connection");
		} catch (IOException ignored) {
		}

		setChanged();
		// Unlike the earlier notifications, which carry message text, this last one carries the
		// instance itself.
		notifyObservers(this);// Passa a própria instância
	}

	/**
	 * Recupera o estado do processamento do dispositivo cliente.
	 *
	 * @return Retorna true se o cliente ainda está ativo. Se retorna false o
	 *         cliente foi parado (finalizado).
	 */
	public boolean isRunning() {
		return running;
	}

	/**
	 * Envia mensagem para este dispositivo cliente.
	 *
	 * @param mensagem Mensagem que será enviado.
	 */
	public void enviarMensagem(String mensagem) {
		pw.println(mensagem);
	}

}
