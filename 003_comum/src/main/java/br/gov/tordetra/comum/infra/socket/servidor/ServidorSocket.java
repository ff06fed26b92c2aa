package br.gov.tordetra.comum.infra.socket.servidor;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Servidor que tratará de conexões com múltiplos dispositivos clientes
 * utilizando escuta concorrente. Assim cada cliente conectado terá sua própria
 * thread.
 * <p>
 * Esta classe é um singleton.
 */
public class ServidorSocket extends Observable implements Observer {
	private Socket socket;
	private CopyOnWriteArrayList<ClientThread> clients = new CopyOnWriteArrayList<ClientThread>();
	private StartServerThread sst;
	private static ServidorSocket ss = null;
	private ClientThread clientThread;
	private int port = 4444;
	private volatile boolean listening = false;

	/**
	 * Construtor privado.
	 */
	private ServidorSocket() {
	}

	/**
	 * Seta a porta na qual o servidor é executado. Este método faz com que o
	 * servidor seja reiniciado: quando uma nova porta é setada o servidor é parado
	 * e reiniciado com a nova porta.
	 *
	 * @param port Número da porta.
	 */
	public void setPort(int port) {
		this.port = port;
		if (listening) {
			// Clients are told the new port before stopServer closes their connections.
			if (possuiClientes())
				enviarMensagem("porta=" + port);
			stopServer();
			// This only restarts because stopServer has just cleared listening.
			startServer();
		}
	}

	/**
	 * Obtém instância única do servidor.
	 *
	 * @return Instância do servidor que tratará conexões, escutando atividades dos
	 *         clientes em portas de rede.
	 */
	public static ServidorSocket getInstance() {
		if (ss == null) {
			ss = new ServidorSocket();
		}
		return ss;
	}

	/**
	 * Inicia o serviço. Os clientes podem se conectar com a aplicação pela porta
	 * configurada.
	 */
	public void startServer() {
		if (!listening) {
			// Set before the thread starts, so a bind failure in the thread, which clears it, is not
			// undone here.
			listening = true;
			sst = new StartServerThread();
			sst.start();
		}
	}

	/**
	 * Pára o serviço. Os clientes não poderão mais se conectar com a aplicação.
	 * Conexões existentes também são finalizadas.
	 */
	public void stopServer() {
		if (listening) {
			sst.stopServerThread();
			for (ClientThread ct : clients) {
				// Each client thread then sends its final notification, and update removes it from
				// the list; the list is copy-on-write, so the loop runs over it as it was.
				ct.stopClient(); // Será fechado o socket e a thread do cliente finalizará.
			}

			listening = false;
		}
	}

	@Override
	public void update(Observable observable, Object object) {
		if (observable instanceof ClientThread) {
			// While a client is active, its messages are forwarded to this server's observers. A
			// notification from a finished client only removes it. Client threads call this at the
			// same time, so setting and delivering the change is done under one lock.
			if (((ClientThread) observable).isRunning()) {
				synchronized (this) {
					setChanged();
					notifyObservers(object);
				}
			} else {
				clients.remove(observable);
			}
		}
	}

	/**
	 * Envia mensage para todos clientes conectados ao servidor.
	 *
	 * @param mensagem Mensagem que será enviado.
	 */
	public void enviarMensagem(String mensagem) {
		for (ClientThread ct : clients) {
			ct.enviarMensagem(mensagem);
		}

	}

	/**
	 * Verifica se há clientes conectados.
	 *
	 * @return True caso pelo menos um cliente esteja conectado.
	 */
	public boolean possuiClientes() {
		return clients.size() > 0;
	}

	/**
	 * Thread interna que fica escutando conexões na porta do servidor. Cada
	 * conexão aceita recebe sua própria ClientThread.
	 */
	private class StartServerThread extends Thread {
		private boolean listen = false;
		private ServerSocket ssocket;

		/**
		 * Construtor.
		 */
		public StartServerThread() {
		}

		@Override
		public void run() {

			listen = true;
			try {
				// The ServerSocket is created inside the thread, so a failure to bind the port
				// ends up in the catch below.
				ssocket = new ServerSocket(port);
				while (listen) {
					socket = ssocket.accept();
					System.out.println("Client connected");
					try {
						clientThread = new ClientThread(socket);
						Thread t = new Thread(clientThread);
						// The observer is registered before the thread starts, so the first
						// messages from the client reach the server.
						clientThread.addObserver(ServidorSocket.this);
						clients.add(clientThread);
						t.start();
					} catch (IOException ioe) {
					}
				}

			} catch (IOException e) {
				// Closing the ServerSocket in stopServerThread is also what makes a blocked accept
				// throw and end this loop. Each thread closes only its own ServerSocket, so an old
				// thread waking after a restart leaves the new one open. A port that cannot be bound
				// leaves none, and clears listening so that startServer can try again.
				if (ssocket == null)
					listening = false;
				stopServerThread();
			}
		}

		/**
		 * Fecha o socket do servidor, interrompendo a escuta por conexões de
		 * dispositivos clientes.
		 */
		public void stopServerThread() {
			try {
				if (ssocket != null)
					ssocket.close();
			} catch (IOException ioe) {
				// Ignora.
			}
			listen = false;
		}

	}
}
