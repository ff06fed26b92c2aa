package br.gov.tordetra.comum.teste;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Apoio aos testes de telas: espera janelas abertas por outra thread, busca
 * componentes e clica botões na thread de eventos.
 */
public final class UtilTesteSwing {

	/**
	 * 15000 ms with 50 ms pauses gives esperar 300 attempts.
	 */
	private static final long ESPERA_MAXIMA_MS = 15000;

	private UtilTesteSwing() {
	}

	/**
	 * Espera até que haja uma janela visível do tipo indicado que satisfaça a condição.
	 */
	public static <T extends Window> T esperarJanela(Class<T> tipo, Predicate<T> condicao) {
		long limite = System.currentTimeMillis() + ESPERA_MAXIMA_MS;
		while (System.currentTimeMillis() < limite) {
			for (Window janela : Window.getWindows()) {
				// isShowing skips windows left hidden or disposed by earlier tests, which
				// getWindows still lists.
				if (tipo.isInstance(janela) && janela.isShowing() && condicao.test(tipo.cast(janela))) {
					return tipo.cast(janela);
				}
			}
			pausar(50);
		}
		throw new AssertionError("Nenhuma janela " + tipo.getSimpleName() + " foi exibida.");
	}

	public static <T extends Window> T esperarJanela(Class<T> tipo) {
		return esperarJanela(tipo, janela -> true);
	}

	/**
	 * Espera até que a condição valha, no máximo pelo mesmo tempo que esperarJanela, e diz se ela vale.
	 */
	public static boolean esperar(BooleanSupplier condicao) {
		for (long i = 0; i < ESPERA_MAXIMA_MS / 50 && !condicao.getAsBoolean(); i++) {
			pausar(50);
		}
		// The condition is checked once more after the last pause, so a late change still counts.
		return condicao.getAsBoolean();
	}

	/**
	 * Primeiro componente do tipo indicado, em profundidade, que satisfaça a condição; null se não houver.
	 */
	public static <T extends Component> T buscar(Container raiz, Class<T> tipo, Predicate<T> condicao) {
		// Depth-first, parent before children: with several matches, the outermost earliest one
		// wins.
		for (Component filho : raiz.getComponents()) {
			if (tipo.isInstance(filho) && condicao.test(tipo.cast(filho))) {
				return tipo.cast(filho);
			}
			if (filho instanceof Container) {
				T achado = buscar((Container) filho, tipo, condicao);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	/**
	 * Clica, na thread de eventos, o botão cujo texto é o indicado.
	 */
	public static void clicar(Container raiz, String texto) {
		// The text must match exactly, HTML tags included.
		AbstractButton botao = buscar(raiz, AbstractButton.class, b -> texto.equals(b.getText()));
		if (botao == null) {
			throw new AssertionError("Botão '" + texto + "' não encontrado.");
		}
		// invokeLater, not invokeAndWait: if the click opens a modal dialog, doClick does not
		// return until it closes, and the caller would hang.
		SwingUtilities.invokeLater(botao::doClick);
	}

	/**
	 * Executa em outra thread uma chamada que bloqueia (um diálogo modal, por exemplo).
	 */
	public static <T> CompletableFuture<T> emOutraThread(Callable<T> chamada) {
		CompletableFuture<T> futuro = new CompletableFuture<>();
		Thread thread = new Thread(() -> {
			try {
				futuro.complete(chamada.call());
			} catch (Throwable t) {
				// Throwable is caught so failed assertions in the call reach the caller through
				// get.
				futuro.completeExceptionally(t);
			}
		});
		// Daemon, so a thread stuck on an unanswered modal dialog does not keep the JVM alive.
		thread.setDaemon(true);
		thread.start();
		return futuro;
	}

	public static void pausar(long milissegundos) {
		try {
			Thread.sleep(milissegundos);
		} catch (InterruptedException e) {
			// The interrupt flag is set again so callers can still see it.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Clica com o botão esquerdo no ponto (x, y) do componente: envia, na thread de eventos,
	 * pressionar, soltar e clicar, como o mouse faria. Como clicar, não espera o tratamento.
	 */
	public static void clicarNoPonto(Component componente, int x, int y) {
		SwingUtilities.invokeLater(() -> {
			long agora = System.currentTimeMillis();
			for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED }) {
				// The button is down for press and click and up after release, so release carries
				// no modifiers. The click count is 1.
				componente.dispatchEvent(new MouseEvent(componente, id, agora, id == MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK,
						x, y, 1, false, MouseEvent.BUTTON1));
			}
		});
	}
}
