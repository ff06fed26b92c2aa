/*
 * Checks both DialogSelecionar families: after a header click sorts the table, each returns the
 * model objects of the chosen rows. The tests also cover the warning when Ok has no selection,
 * Cancel, Ok being disabled for an empty model, and TableSorter dropping its sort when the model's
 * columns change. abrir shows a dialog from another thread and waits until it is up;
 * selecionarEConfirmar selects rows and presses Ok.
 */
package br.gov.tordetra.comum.swing.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.DialogSelecionar;
import br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.TableModelGenerico;
import br.gov.tordetra.comum.swing.tabela.TableSorter;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.awt.Frame;
import java.awt.Rectangle;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * DialogSelecionar das duas famílias, com a tabela ordenada pelo clique no cabeçalho.
 */
@Timeout(60)
class DialogSelecionarTest {

	/**
	 * Row object. The model order Carla 30, Ana 25, Bruno 40 is sorted by neither name nor age.
	 */
	record Pessoa(String nome, int idade) {
	}

	private final Pessoa carla = new Pessoa("Carla", 30);
	private final Pessoa ana = new Pessoa("Ana", 25);
	private final Pessoa bruno = new Pessoa("Bruno", 40);

	@Test
	void devolveOObjetoDaLinhaEscolhidaDepoisDeOrdenar() throws Exception {
		DialogSelecionar<Pessoa> comum = new DialogSelecionar<>(modelo(carla, ana, bruno), (Frame) null, true, "Pessoas", "Escolha uma pessoa.");
		CompletableFuture<Pessoa> escolha = abrir(comum, comum::getObjetoSelecionado);
		// One click on "Nome" sorts ascending, putting Ana first. Getting ana back, although model
		// row 0 is Carla, shows the view row being mapped back to the model row.
		clicarNoCabecalho(comum.getTabela(), 0);
		assertEquals("Ana", comum.getTabela().getValueAt(0, 0));
		selecionarEConfirmar(comum, comum.getTabela(), 0, 0);
		assertSame(ana, escolha.get(10, TimeUnit.SECONDS));
		comum.dispose();

		// Na família synth, dois cliques em "Idade" ordenam da maior para a menor.
		br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.synth.DialogSelecionar<Pessoa> synth =
				new br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.synth.DialogSelecionar<>(modelo(carla, ana, bruno), (Frame) null,
						true, "Pessoas", "Escolha uma pessoa.");
		escolha = abrir(synth, synth::getObjetoSelecionado);
		// The first click on a new column sorts ascending (25, 30, 40). The second click on the
		// same column reverses it, so row 0 becomes Bruno, 40.
		clicarNoCabecalho(synth.getTabela(), 1);
		clicarNoCabecalho(synth.getTabela(), 1);
		selecionarEConfirmar(synth, synth.getTabela(), 0, 0);
		assertSame(bruno, escolha.get(10, TimeUnit.SECONDS));
		synth.dispose();
	}

	@Test
	void semLinhaAvisaECancelarNaoDevolveNada() throws Exception {
		DialogSelecionar<Pessoa> dialogo = new DialogSelecionar<>(modelo(carla, ana, bruno), (Frame) null, true, "Pessoas", "Escolha.");
		dialogo.setModoSelecao(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		CompletableFuture<Pessoa> escolha = abrir(dialogo, dialogo::getObjetoSelecionado);

		// Ok with no row selected shows the warning and leaves the dialog open, so the future is
		// not complete.
		UtilTesteSwing.clicar(dialogo, "Ok");
		JDialog aviso = UtilTesteSwing.esperarJanela(JDialog.class,
				d -> UtilTesteSwing.buscar(d, JOptionPane.class, p -> "Nenhuma linha selecionada.".equals(p.getMessage())) != null);
		// Uses the look and feel's own OK text, so the click works in any language.
		UtilTesteSwing.clicar(aviso, UIManager.getString("OptionPane.okButtonText"));
		UtilTesteSwing.esperarJanela(JDialog.class, d -> d == dialogo && !aviso.isShowing());
		assertFalse(escolha.isDone());

		// Várias linhas, na ordem exibida.
		clicarNoCabecalho(dialogo.getTabela(), 1);
		selecionarEConfirmar(dialogo, dialogo.getTabela(), 0, 1);
		// Only waits for the dialog to close; the list is checked next.
		escolha.get(10, TimeUnit.SECONDS);
		assertEquals(List.of(ana, carla), dialogo.getObjetosSelecionados());

		escolha = abrir(dialogo, dialogo::getObjetoSelecionado);
		UtilTesteSwing.clicar(dialogo, "Cancelar");
		// Reopening and cancelling returns null and clears the earlier selection list.
		assertNull(escolha.get(10, TimeUnit.SECONDS));
		assertNull(dialogo.getObjetosSelecionados());
		dialogo.dispose();

		DialogSelecionar<Pessoa> vazio = new DialogSelecionar<>(modelo(), (Frame) null, true, "Pessoas", "Escolha.");
		// With no rows, Ok starts disabled.
		assertFalse(vazio.getPnlRodape().getBtnOk().isEnabled());
		vazio.dispose();
	}

	@Test
	void mudancaDeEstruturaDoModeloEncerraAOrdenacao() throws Exception {
		// Carla 30 is before Ana 25, so sorting by Idade puts Ana first.
		DefaultTableModel modelo = new DefaultTableModel(new Object[][] { { "Carla", 30 }, { "Ana", 25 } }, new Object[] { "Nome", "Idade" });
		TableSorter tableSorter = new TableSorter(modelo);
		JTable tabela = new JTable(tableSorter);
		tableSorter.setTableHeader(tabela.getTableHeader());
		clicarNoCabecalho(tabela, 1);
		assertEquals("Ana", tabela.getValueAt(0, 0));

		// setColumnCount fires a structure change, which resets the sort, so the view returns to
		// model order with Carla first and a single column.
		SwingUtilities.invokeAndWait(() -> modelo.setColumnCount(1));
		assertEquals(1, tabela.getColumnCount());
		assertEquals("Carla", tabela.getValueAt(0, 0));
	}

	/**
	 * setVisible blocks until the dialog hides, so it runs on another thread. The helper waits for
	 * the dialog to appear so later clicks reach it, and the future completes with resultado's
	 * value once the dialog closes.
	 */
	private static <T> CompletableFuture<T> abrir(JDialog dialogo, java.util.function.Supplier<T> resultado) {
		CompletableFuture<T> futuro = UtilTesteSwing.emOutraThread(() -> {
			dialogo.setVisible(true);
			return resultado.get();
		});
		UtilTesteSwing.esperarJanela(JDialog.class, d -> d == dialogo);
		return futuro;
	}

	private static void clicarNoCabecalho(JTable tabela, int coluna) throws Exception {
		Rectangle area = tabela.getTableHeader().getHeaderRect(coluna);
		// Clicks 5 px inside the column's header cell, then drains the event queue so the sort is
		// done.
		UtilTesteSwing.clicarNoPonto(tabela.getTableHeader(), area.x + 5, area.y + 5);
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static void selecionarEConfirmar(JDialog dialogo, JTable tabela, int primeira, int ultima) throws Exception {
		SwingUtilities.invokeAndWait(() -> tabela.setRowSelectionInterval(primeira, ultima));
		// The dialog must still be open before Ok is pressed.
		assertTrue(dialogo.isShowing());
		UtilTesteSwing.clicar(dialogo, "Ok");
	}

	private static TableModelGenerico<Pessoa> modelo(Pessoa... pessoas) {
		return new TableModelGenerico<Pessoa>() {
			@Override
			public Pessoa getRow(int indice) {
				return pessoas[indice];
			}

			public int getRowCount() {
				return pessoas.length;
			}

			public int getColumnCount() {
				return 2;
			}

			@Override
			public String getColumnName(int coluna) {
				return coluna == 0 ? "Nome" : "Idade";
			}

			public Object getValueAt(int linha, int coluna) {
				// Age comes back as an Integer, so TableSorter compares ages with compareTo as
				// numbers rather than as text.
				return coluna == 0 ? pessoas[linha].nome() : (Object) pessoas[linha].idade();
			}
		};
	}
}
