/*
 * Tests filling a report in the background through UtilRelatorioAcaoProgressiva while a
 * ControleProgresso drives a DialogProgresso over a visible frame. The data source sleeps before
 * each row and publishes progress and a title, which lets the tests watch the dialog, cancel from
 * it and inject a read error. The fill result is read from the action afterwards. The class-wide
 * timeout stops any test that hangs on a dialog.
 */
package br.gov.tordetra.comum.relatorio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.progresso.ControleProgresso;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoCanceladoOuFechado;
import br.gov.tordetra.comum.relatorio.RelatorioTest;
import br.gov.tordetra.comum.relatorio.datasource.DataSourceRelatorioObservable;
import br.gov.tordetra.comum.swing.progresso.DialogProgresso;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JLabel;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JasperPrint;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class UtilRelatorioAcaoProgressivaTest {

	/** Datasource do chamador: informa progresso e título e para quando a geração é cancelada. */
	static class DataSourceObservavel extends DataSourceRelatorioObservable {
		final int total;
		final long pausa;
		/**
		 * Volatile because the test thread reads it after the fill thread has written it.
		 */
		volatile int atual = -1;
		/**
		 * When set, the very first next throws it, before any row is served.
		 */
		JRException erro;

		DataSourceObservavel(int total, long pausa) {
			this.total = total;
			this.pausa = pausa;
		}

		@Override
		public boolean next() throws JRException {
			if (erro != null) {
				throw erro;
			}
			// This check of the cancel flag is what lets the Cancel button stop the fill at the
			// next row.
			if (isGeracaoRelatorioCancelada() || atual + 1 >= total) {
				return false;
			}
			UtilTesteSwing.pausar(pausa);
			atual++;
			setProgresso((atual + 1) * 100 / total);
			setTitulo("Linha " + (atual + 1) + " de " + total);
			return true;
		}

		@Override
		public Object getFieldValue(JRField campo) {
			// The field named nome gets "Nome n"; every other field gets the Integer n of the
			// current row.
			return "nome".equals(campo.getName()) ? "Nome " + atual : Integer.valueOf(atual);
		}
	}

	private JFrame janela;

	@BeforeEach
	void abrirJanela() {
		janela = new JFrame("principal");
		janela.setSize(300, 200);
		janela.setVisible(true);
	}

	@AfterEach
	void fecharJanela() {
		janela.dispose();
	}

	@Test
	void preencheComProgressoETitulo() throws Exception {
		// Ten rows with a 30 ms pause each make a fill of about 300 ms, long enough for the dialog
		// to show progress.
		DataSourceObservavel dataSource = new DataSourceObservavel(10, 30);
		UtilRelatorioAcaoProgressiva acao = new UtilRelatorioAcaoProgressiva(RelatorioTest.desenho(), new HashMap<>(), dataSource);
		DialogProgresso dialogo = new DialogProgresso(janela, "Relatório");

		// iniciar returns only once the fill is over, so the result and the dialog state can be
		// checked right after it.
		new ControleProgresso(acao, dialogo, 20).iniciar();

		JasperPrint print = (JasperPrint) acao.getObjetoProcessado();
		List<String> textos = RelatorioTest.textos(print);
		// One title plus two texts for each of the 10 rows gives 21 texts. Items 1 and 2 are row
		// 0, and items 19 and 20 are row 9.
		assertEquals(21, textos.size());
		assertEquals(List.of("Nome 0", "0"), textos.subList(1, 3));
		assertEquals(List.of("Nome 9", "9"), textos.subList(19, 21));
		assertFalse(dialogo.isVisible());
		assertTrue(dialogo.getProgresso() > 0);
		assertNotNull(UtilTesteSwing.buscar(dialogo.getContentPane(), JLabel.class, l -> l.getText().matches("Linha \\d+ de 10")));
	}

	@Test
	void cancelarNaJanelaEncerraOPreenchimento() throws Exception {
		// 100000 rows at 5 ms each would take far longer than the timeout, so only cancelling can
		// end this test.
		DataSourceObservavel dataSource = new DataSourceObservavel(100000, 5);
		UtilRelatorioAcaoProgressiva acao = new UtilRelatorioAcaoProgressiva(RelatorioTest.desenho(), new HashMap<>(), dataSource);
		DialogProgresso dialogo = new DialogProgresso(janela, "Relatório");
		// Runs on another thread because iniciar blocks until the fill ends, and this thread must
		// stay free to click Cancel.
		CompletableFuture<Object> futuro = UtilTesteSwing.emOutraThread(() -> {
			new ControleProgresso(acao, dialogo, 20).iniciar();
			return null;
		});
		UtilTesteSwing.esperarJanela(DialogProgresso.class, d -> d == dialogo);
		UtilTesteSwing.clicar(dialogo, "Cancelar");

		Throwable causa = assertThrows(ExecutionException.class, () -> futuro.get(30, TimeUnit.SECONDS)).getCause();
		assertInstanceOf(ExcecaoProcessoCanceladoOuFechado.class, causa);
		assertTrue(dataSource.isGeracaoRelatorioCancelada());
		// acao is a thread, and joining it shows that the fill stops once cancelled instead of
		// running on in the background.
		acao.join(10000);
		assertFalse(acao.isAlive());
		// The last row index was never reached, so the fill ended early.
		assertTrue(dataSource.atual < 100000 - 1);
	}

	@Test
	void erroDoPreenchimentoChegaAoChamador() throws Exception {
		// No pause, since the error is thrown before the first row.
		DataSourceObservavel dataSource = new DataSourceObservavel(10, 0);
		dataSource.erro = new JRException("falha na leitura");
		UtilRelatorioAcaoProgressiva acao = new UtilRelatorioAcaoProgressiva(RelatorioTest.desenho(), new HashMap<>(), dataSource);

		ExcecaoAcaoProgressiva e = assertThrows(ExcecaoAcaoProgressiva.class,
				() -> new ControleProgresso(acao, new DialogProgresso(janela, "Relatório")).iniciar());
		assertSame(dataSource.erro, e.getCause());
		// When the fill fails, no processed object is left behind.
		assertNull(acao.getObjetoProcessado());
	}
}
