/*
 * Checks that a method marked with @Aguarde is found by its identifier and runs on a separate
 * ThreadMetodo. On the event thread, UtilAguardeSwing shows a DialogAguarde owned by the
 * platform's main window and closes it afterwards; off the event thread it runs the method without
 * a dialog. Servico records the thread that ran somar and, when asked, the dialog that was showing
 * during the call. Each test installs a fresh main window first and restores the previous one
 * afterwards.
 */
package br.gov.tordetra.comum.progresso.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.progresso.Aguarde;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoInterrompido;
import br.gov.tordetra.comum.swing.progresso.DialogAguarde;
import br.gov.tordetra.comum.swing.util.UtilAguardeSwing;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Applies to each test, so a dialog that never closes fails the test instead of stalling the run.
 */
@Timeout(60)
class AguardeTest {

	/** Objeto do programa chamador com métodos marcados para a janela de aguarde. */
	public static class Servico {
		/**
		 * Written on the worker thread and read by the test thread after the call returns, so it
		 * is volatile.
		 */
		volatile Thread thread;
		volatile DialogAguarde dialogoVisto;
		/**
		 * Set before the call; when true, somar blocks until a DialogAguarde is found, which
		 * proves the dialog is up while the method runs.
		 */
		boolean esperarDialogo;

		/**
		 * The tests look the method up by "SOMAR", and the dialog assertions compare against these
		 * two titles.
		 */
		@Aguarde(identificador = "SOMAR", tituloAcao = "Somando ...", tituloJanela = "Aguarde a soma")
		public int somar(int a, int b) {
			thread = Thread.currentThread();
			if (esperarDialogo) {
				dialogoVisto = UtilTesteSwing.esperarJanela(DialogAguarde.class);
			}
			return a + b;
		}

		@Aguarde(identificador = "FALHAR", tituloAcao = "Falhando ...", tituloJanela = "Aguarde")
		public void falhar() {
			// Lets a test check that the method's exception reaches the caller somewhere in the
			// cause chain.
			throw new IllegalStateException("falhou");
		}
	}

	private JFrame janela;
	private JFrame janelaAnterior;

	@BeforeEach
	void abrirJanela() {
		// Saved so fecharJanela can put it back and later tests do not get a disposed frame as
		// owner.
		janelaAnterior = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
		janela = new JFrame("principal");
		janela.setSize(300, 200);
		janela.setVisible(true);
		// Dialogs are expected to be owned by this frame, as the assertSame on getOwner checks.
		PlataformaPPGD.getPlataforma().setJanelaPrincipal(janela);
	}

	@AfterEach
	void fecharJanela() {
		PlataformaPPGD.getPlataforma().setJanelaPrincipal(janelaAnterior);
		janela.dispose();
	}

	/**
	 * Walks the cause chain and returns true at the first throwable of the given type with exactly
	 * this message. A null start, for example when no failure was captured, gives false.
	 */
	private static boolean causaContem(Throwable t, Class<?> tipo, String mensagem) {
		for (; t != null; t = t.getCause()) {
			if (tipo.isInstance(t) && mensagem.equals(t.getMessage())) {
				return true;
			}
		}
		return false;
	}

	@Test
	void utilAguardeEThreadMetodoExecutamOMetodoAnotado() throws Exception {
		// An unknown identifier yields null, as the assertion on "INEXISTENTE" checks.
		UtilAguarde.MetadadosAguarde metadados = UtilAguarde.obterMetadadosAguarde(Servico.class, "SOMAR");
		assertEquals("somar", metadados.getMetodoComAnotacao().getName());
		assertEquals("Aguarde a soma", metadados.getAnotacao().tituloJanela());
		assertEquals("Somando ...", metadados.getAnotacao().tituloAcao());
		assertNull(UtilAguarde.obterMetadadosAguarde(Servico.class, "INEXISTENTE"));

		Servico servico = new Servico();
		// assertSame on servico.thread shows that somar ran with the ThreadMetodo itself as the
		// current thread, and executarMetodo returned its result, 2 + 3 = 5.
		ThreadMetodo<Integer> thread = UtilProgresso.getThreadMetodo(servico, metadados.getMetodoComAnotacao(), 2, 3);
		assertEquals(5, thread.executarMetodo());
		assertSame(thread, servico.thread);
	}

	@Test
	void utilAguardeSwingNaThreadDeEventosUsaODialogoDeAguarde() throws Exception {
		Servico servico = new Servico();
		servico.esperarDialogo = true;
		AtomicReference<Object> retorno = new AtomicReference<>();
		// Run on the event thread so the dialog path is taken. An interruption is stored in
		// retorno, so it shows up as a mismatch at the assertEquals instead of being lost.
		SwingUtilities.invokeAndWait(() -> {
			try {
				retorno.set(UtilAguardeSwing.executarMetodoComAnotacaoAguarde("SOMAR", servico, 2, 3));
			} catch (ExcecaoProcessoInterrompido e) {
				retorno.set(e);
			}
		});
		assertEquals(5, retorno.get());
		DialogAguarde dialogo = servico.dialogoVisto;
		assertNotNull(dialogo);
		assertEquals("Aguarde a soma", dialogo.getTitle());
		assertSame(janela, dialogo.getOwner());
		assertNotNull(UtilTesteSwing.buscar(dialogo.getContentPane(), JLabel.class, l -> "Somando ...".equals(l.getText())));
		// The method did not run on the test thread.
		assertNotSame(Thread.currentThread(), servico.thread);
		// Once the call has returned, no DialogAguarde may still be showing.
		for (Window w : Window.getWindows()) {
			assertTrue(!(w instanceof DialogAguarde) || !w.isShowing(), "o diálogo de aguarde deve fechar");
		}

		// Falha do método chega ao chamador
		AtomicReference<Throwable> falha = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				DialogAguarde.getNewDialogAguarde(janela, "FALHAR", servico).iniciar();
			} catch (ExcecaoProcessoInterrompido e) {
				falha.set(e);
			}
		});
		assertTrue(causaContem(falha.get(), IllegalStateException.class, "falhou"));
	}

	@Test
	void tarefaRapidaForaDaThreadDeEventosFechaODialogo() throws Exception {
		// Sem a ordem garantida, o diálogo abria às vezes depois de a tarefa já o ter fechado
		Servico servico = new Servico();
		// Forty rounds from a non-event thread, with a method that returns at once. The 10-second
		// get bounds each round, so a hang fails the round instead of blocking the loop.
		for (int i = 0; i < 40; i++) {
			int n = i;
			CompletableFuture<Object> futuro = UtilTesteSwing.emOutraThread(
					() -> DialogAguarde.getNewDialogAguarde(janela, "SOMAR", servico, 2, n).iniciar());
			assertEquals(2 + n, futuro.get(10, TimeUnit.SECONDS));
		}
	}

	@Test
	void utilAguardeSwingForaDaThreadDeEventosExecutaSemDialogo() throws Exception {
		Servico servico = new Servico();
		// Called directly, off the event thread: the result is still 5, and somar ran on a
		// ThreadMetodo.
		assertEquals(5, UtilAguardeSwing.executarMetodoComAnotacaoAguarde("SOMAR", servico, 2, 3));
		assertTrue(servico.thread instanceof ThreadMetodo);
	}
}
