package br.gov.tordetra.comum.swing.progresso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.progresso.AcaoProgressiva;
import br.gov.tordetra.comum.progresso.Aguarde;
import br.gov.tordetra.comum.progresso.ControleProgresso;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoCanceladoOuFechado;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoInterrompido;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class DialogProgressoTest {

	/**
	 * Tarefa parada em 40% até ser encerrada.
	 */
	static class Copia extends AcaoProgressiva<String, Void> {
		volatile boolean encerrada;

		@Override
		public void run() {
			while (!encerrada) {
				UtilTesteSwing.pausar(20);
			}
		}

		public int getProgresso() {
			return 40;
		}

		public void encerrar() {
			encerrada = true;
		}

		public String getObjetoProcessado() {
			return "ecd.txt";
		}
	}

	/**
	 * Métodos demorados: cada um espera o teste liberar.
	 */
	public static class Tarefas {
		final CountDownLatch liberar = new CountDownLatch(1);

		@Aguarde(identificador = "somar", tituloJanela = "Aguarde", tituloAcao = "Somando valores")
		public int somar(int a, int b) throws InterruptedException {
			liberar.await();
			return a + b;
		}

		@Aguarde(identificador = "gravar", tituloJanela = "Aguarde", tituloAcao = "Gravando")
		public void gravar() throws Exception {
			liberar.await();
			throw new IOException("disco cheio");
		}
	}

	@Test
	void progressoApareceNaBarraECancelarInterrompe() throws Exception {
		JFrame principal = new JFrame("Principal");
		DialogProgresso dialogo = new DialogProgresso(principal, "Cópia");
		dialogo.setTituloAcao("Copiando arquivos");
		Copia copia = new Copia();
		CompletableFuture<Object> execucao = UtilTesteSwing.emOutraThread(() -> {
			new ControleProgresso(copia, dialogo, 50).iniciar();
			return null;
		});
		UtilTesteSwing.esperarJanela(DialogProgresso.class, d -> d == dialogo && d.getProgresso() == 40);
		assertNotNull(UtilTesteSwing.buscar(dialogo, JLabel.class, l -> "Copiando arquivos".equals(l.getText())));

		UtilTesteSwing.clicar(dialogo, "Cancelar");
		ExecutionException erro = assertThrows(ExecutionException.class, () -> execucao.get(10, TimeUnit.SECONDS));
		assertInstanceOf(ExcecaoProcessoCanceladoOuFechado.class, erro.getCause());
		assertTrue(copia.encerrada);
		assertFalse(dialogo.isShowing());
		principal.dispose();
	}

	@Test
	void aguardeMostraOsTitulosDaAnotacaoEDevolveOResultado() throws Exception {
		Tarefas tarefas = new Tarefas();
		CompletableFuture<Object> soma = UtilTesteSwing.emOutraThread(
				() -> DialogAguarde.getNewDialogAguarde(null, "somar", tarefas, 2, 3).iniciar());
		DialogAguarde janela = UtilTesteSwing.esperarJanela(DialogAguarde.class, d -> "Aguarde".equals(d.getTitle()));
		assertNotNull(UtilTesteSwing.buscar(janela, JLabel.class, l -> "Somando valores".equals(l.getText())));
		assertFalse(UtilTesteSwing.buscar(janela, JProgressBar.class, b -> true).isVisible());
		// O "x" não fecha a janela de espera.
		SwingUtilities.invokeAndWait(() -> janela.dispatchEvent(new WindowEvent(janela, WindowEvent.WINDOW_CLOSING)));
		assertTrue(janela.isShowing());
		tarefas.liberar.countDown();
		assertEquals(5, soma.get(10, TimeUnit.SECONDS));
		assertFalse(janela.isShowing());

		Tarefas falha = new Tarefas();
		CompletableFuture<Object> gravacao = UtilTesteSwing.emOutraThread(
				() -> DialogAguarde.getNewDialogAguarde(null, "gravar", "Gravando escrituração", falha).iniciar());
		UtilTesteSwing.esperarJanela(DialogAguarde.class, d -> "Gravando escrituração".equals(d.getTitle()));
		falha.liberar.countDown();
		ExecutionException erro = assertThrows(ExecutionException.class, () -> gravacao.get(10, TimeUnit.SECONDS));
		assertInstanceOf(ExcecaoProcessoInterrompido.class, erro.getCause());
		assertEquals("disco cheio", erro.getCause().getCause().getMessage());
	}
}
