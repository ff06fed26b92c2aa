/*
 * Tests ControleProgresso and ControleProgressoMultiAcaoProgressiva. AcaoContagem is a counting
 * task that can stop early or register a failure. Lote hands out tasks one at a time and records a
 * result per object. Each test runs the controller with a DialogProgresso or a custom display,
 * sometimes on another thread so this thread can click Cancel. It then checks results, errors,
 * cancellation and that the display closes.
 */
package br.gov.tordetra.comum.progresso;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoCanceladoOuFechado;
import br.gov.tordetra.comum.swing.progresso.DialogProgresso;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class ControleProgressoTest {

	/** Tarefa que conta até um limite, com título e resultado; para ao ser encerrada. */
	static class AcaoContagem extends AcaoProgressivaComTitulo<String, Integer> {
		final String nome;
		final int limite;
		final long pausa;
		/**
		 * Written by the task thread and read by the controller and the test, so volatile makes
		 * each update visible across threads.
		 */
		volatile int contador;
		volatile boolean encerrada;
		/**
		 * Set by the test before the task starts, and registered only after the counting loop
		 * ends.
		 */
		ExcecaoAcaoProgressiva falha;

		AcaoContagem(String nome, int limite, long pausa) {
			this.nome = nome;
			this.limite = limite;
			this.pausa = pausa;
		}

		@Override
		public void run() {
			// encerrada is checked on every step, so encerrar stops the loop within one pause.
			while (contador < limite && !encerrada) {
				UtilTesteSwing.pausar(pausa);
				contador++;
			}
			if (falha != null) {
				registrarExcecao(falha);
			}
		}

		@Override
		public int getProgresso() {
			// For example, 5 of 10 steps gives 5 * 100 / 10 = 50.
			return contador * 100 / limite;
		}

		@Override
		public void encerrar() {
			encerrada = true;
		}

		@Override
		public String getObjetoProcessado() {
			return nome;
		}

		@Override
		public Integer getResultadoProcessamento() {
			return contador;
		}

		@Override
		public String getTitulo() {
			// The title stays empty until the first step finishes.
			return contador == 0 ? "" : "Passo " + contador;
		}
	}

	private JFrame janela;

	@BeforeEach
	void abrirJanela() {
		// Each test gets a fresh visible owner frame for its dialogs, disposed after the test.
		janela = new JFrame("principal");
		janela.setSize(300, 200);
		janela.setVisible(true);
	}

	@AfterEach
	void fecharJanela() {
		janela.dispose();
	}

	private static Throwable causa(CompletableFuture<?> futuro) {
		// Waits up to 30 seconds and returns the exception that iniciar threw on the other thread.
		return assertThrows(ExecutionException.class, () -> futuro.get(30, TimeUnit.SECONDS)).getCause();
	}

	@Test
	void controleProgressoEntregaResultadoProgressoETitulo() throws Exception {
		DialogProgresso dialogo = new DialogProgresso(janela, "Contagem");
		AcaoContagem acao = new AcaoContagem("item", 10, 40);
		// iniciar blocks until 10 steps of 40 ms each finish.
		new ControleProgresso(acao, dialogo, 20).iniciar();

		assertEquals(10, acao.getResultadoProcessamento());
		assertFalse(dialogo.isVisible());
		assertFalse(dialogo.foiCanceladoOuFechado());
		assertTrue(dialogo.getProgresso() > 0);
		// Finding a "Passo " label shows that the task's title reached the dialog.
		JLabel titulo = UtilTesteSwing.buscar(dialogo.getContentPane(), JLabel.class, l -> l.getText().startsWith("Passo "));
		assertTrue(titulo != null, "o título da ação deve ser exibido");
	}

	@Test
	void controleProgressoRelancaErroRegistradoPelaTarefa() {
		AcaoContagem acao = new AcaoContagem("item", 2, 10);
		acao.falha = new ExcecaoAcaoProgressiva("falhou");
		DialogProgresso dialogo = new DialogProgresso(janela, "Contagem");
		ExcecaoAcaoProgressiva e = assertThrows(ExcecaoAcaoProgressiva.class, () -> new ControleProgresso(acao, dialogo).iniciar());
		// The controller rethrows the very exception the task registered, not a wrapper.
		assertSame(acao.falha, e);
		assertFalse(dialogo.isVisible());
	}

	@Test
	void cancelarNaJanelaEncerraATarefa() throws Exception {
		// 100,000 steps of 10 ms would take over 16 minutes, so the task ends only by
		// cancellation.
		AcaoContagem acao = new AcaoContagem("item", 100000, 10);
		DialogProgresso dialogo = new DialogProgresso(janela, "Contagem");
		// iniciar blocks, so it runs on another thread while this one waits for the dialog and
		// clicks Cancel.
		CompletableFuture<Object> futuro = UtilTesteSwing.emOutraThread(() -> {
			new ControleProgresso(acao, dialogo, 20).iniciar();
			return null;
		});
		UtilTesteSwing.esperarJanela(DialogProgresso.class, d -> d == dialogo);
		UtilTesteSwing.clicar(dialogo, "Cancelar");

		assertInstanceOf(ExcecaoProcessoCanceladoOuFechado.class, causa(futuro));
		assertTrue(acao.encerrada);
		// join confirms the task thread actually stops after encerrar, within 5 seconds.
		acao.join(5000);
		assertFalse(acao.isAlive());
		assertTrue(acao.contador < 100000);
	}

	/** Fornece uma tarefa por item e guarda o resultado de cada uma. */
	static class Lote implements IMultiAcaoProgressiva {
		final List<AcaoContagem> acoes = new ArrayList<>();
		final List<Object> concluidos = new ArrayList<>();
		final Map<Object, Exception> erros = new LinkedHashMap<>();
		/**
		 * Index of the next task to hand out; getProximaAcaoProgressiva returns null once all are
		 * handed out.
		 */
		int proxima;

		Lote(AcaoContagem... acoes) {
			this.acoes.addAll(List.of(acoes));
		}

		@Override
		public synchronized AcaoProgressiva getProximaAcaoProgressiva() {
			return proxima < acoes.size() ? acoes.get(proxima++) : null;
		}

		@Override
		public void registrarConclusaoComSucessoDoObjetoProcessado(Object objeto) {
			concluidos.add(objeto);
		}

		@Override
		public void registrarErroDoObjetoProcessado(Object objeto, Exception e) {
			erros.put(objeto, e);
		}
	}

	@Test
	void multiAcaoExecutaTodasAsTarefasERegistraCadaResultado() throws Exception {
		// b fails while a and c succeed. The expected results show a failure does not stop later
		// tasks, and every result is keyed by the task's object name.
		AcaoContagem comErro = new AcaoContagem("b", 3, 10);
		comErro.falha = new ExcecaoAcaoProgressiva("b falhou");
		Lote lote = new Lote(new AcaoContagem("a", 3, 10), comErro, new AcaoContagem("c", 3, 10));
		DialogProgresso dialogo = new DialogProgresso(janela, "Lote");

		new ControleProgressoMultiAcaoProgressiva(lote, dialogo).iniciar();

		assertEquals(List.of("a", "c"), lote.concluidos);
		assertEquals(Map.of("b", comErro.falha), lote.erros);
		assertFalse(dialogo.isVisible());
	}

	@Test
	void multiAcaoCanceladaNaoIniciaAsTarefasRestantes() throws Exception {
		AcaoContagem longa = new AcaoContagem("a", 100000, 10);
		AcaoContagem seguinte = new AcaoContagem("b", 3, 10);
		Lote lote = new Lote(longa, seguinte);
		// O cancelar desta janela só marca o cancelamento; quem a fecha é o controle.
		DialogProgresso dialogo = new DialogProgresso(janela, "Lote") {
			@Override
			protected void btnCancelarClick() {
				canceladoOuFechado = true;
			}
		};
		CompletableFuture<Object> futuro = UtilTesteSwing.emOutraThread(() -> {
			new ControleProgressoMultiAcaoProgressiva(lote, dialogo).iniciar();
			return null;
		});
		UtilTesteSwing.esperarJanela(DialogProgresso.class, d -> d == dialogo);
		UtilTesteSwing.clicar(dialogo, "Cancelar");

		assertInstanceOf(ExcecaoProcessoCanceladoOuFechado.class, causa(futuro));
		assertTrue(longa.encerrada);
		// After the cancellation the second task must never have started or counted.
		assertFalse(seguinte.isAlive() || seguinte.contador > 0);
		assertTrue(lote.concluidos.isEmpty() && lote.erros.isEmpty());
		assertFalse(dialogo.isVisible());
	}

	@Test
	void multiAcaoExibeMostradorQueNaoEJanela() throws Exception {
		// A thread-safe list, since the controller may call the display from a thread other than
		// the test's.
		List<String> chamadas = new CopyOnWriteArrayList<>();
		IMostrarProgresso mostrador = new IMostrarProgresso() {
			public void exibir() { chamadas.add("exibir"); }
			public void setProgresso(Object objetoProcessado, int progresso) { }
			public boolean foiCanceladoOuFechado() { return false; }
			public void fechar() { chamadas.add("fechar"); }
			public void setTituloAcao(String titulo) { }
			public void setTitulo(String titulo) { }
		};
		Lote lote = new Lote(new AcaoContagem("a", 3, 10));
		new ControleProgressoMultiAcaoProgressiva(lote, mostrador).iniciar();

		assertEquals(List.of("a"), lote.concluidos);
		assertTrue(chamadas.contains("exibir") && chamadas.contains("fechar"));
	}

	@Test
	void tarefasQueTerminamLogoForaDaThreadDeEventosFechamODialogo() throws Exception {
		// Sem a ordem garantida, o diálogo abria às vezes depois de o controle já o ter fechado
		for (int i = 0; i < 40; i++) {
			DialogProgresso dialogo = new DialogProgresso(janela, "Contagem");
			UtilTesteSwing.emOutraThread(() -> {
				// One step with no pause finishes at once, and an empty Lote has no task to run;
				// the 10-second get fails the test if the dialog is left open and blocking.
				new ControleProgresso(new AcaoContagem("item", 1, 0), dialogo, 1).iniciar();
				new ControleProgressoMultiAcaoProgressiva(new Lote(), dialogo).iniciar();
				return null;
			}).get(10, TimeUnit.SECONDS);
		}
	}
}
