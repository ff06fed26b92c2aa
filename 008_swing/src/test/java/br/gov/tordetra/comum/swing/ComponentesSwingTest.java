/*
 * Checks several components, each laid out in one frame per test: tabs with a close icon, the
 * check-box tree, a table whose Enter runs an action, the progress-bar renderer, UtilSwing helpers
 * with its popup, and the modal frame. mostrar arranges the given components in a one-column grid
 * and shows the frame on the event thread. clicar sends a click and then drains the event queue,
 * so the assertions see its effects. The frame is disposed after each test.
 */
package br.gov.tordetra.comum.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.swing.arvore.checkbox.ArvoreCheckBox;
import br.gov.tordetra.comum.swing.arvore.checkbox.CheckBoxNode;
import br.gov.tordetra.comum.swing.dialogs.padrao.JanelaPopUp;
import br.gov.tordetra.comum.swing.frame.JFrameModal;
import br.gov.tordetra.comum.swing.tabbedpane.TabbedPaneComBotaoFechar;
import br.gov.tordetra.comum.swing.tabela.TabelaAbstrata;
import br.gov.tordetra.comum.swing.tabela.renderer.TableCellRendererBarraProgresso;
import br.gov.tordetra.comum.swing.util.UtilSwing;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Componentes avulsos de 008: abas com botão fechar, árvore com caixas, tabelas, popup e frame modal.
 */
@Timeout(60)
class ComponentesSwingTest {

	/**
	 * JUnit creates an instance per test by default, so each test gets a new frame.
	 */
	private final JFrame janela = new JFrame("Componentes");

	@AfterEach
	void fechar() {
		janela.dispose();
	}

	@Test
	void iconeFecharTiraAsAbasDaJanelaEAvisa() throws Exception {
		// The same click near the right edge of the tab row must close only the pane built with
		// the button, while a click in the content area closes neither.
		TabbedPaneComBotaoFechar abas = new TabbedPaneComBotaoFechar();
		abas.addTab("Recibo", new JLabel("conteúdo"));
		TabbedPaneComBotaoFechar semBotao = new TabbedPaneComBotaoFechar(false);
		List<JTabbedPane> fechadas = new ArrayList<>();
		abas.addFecharListener(e -> fechadas.add(e.getTabbedPaneFechado()));
		mostrar(abas, semBotao);

		clicar(abas, 5, 30);
		clicar(semBotao, semBotao.getWidth() - 12, 10);
		// Neither earlier click reported a closing.
		assertEquals(List.of(), fechadas);
		assertNotNull(semBotao.getParent());

		clicar(abas, abas.getWidth() - 12, 10);
		// Closing removes the pane from its parent, and the listener receives that pane itself.
		assertNull(abas.getParent());
		assertEquals(List.of(abas), fechadas);
	}

	@Test
	void cliqueNaFolhaMarcaEDesmarcaOCheckBoxNode() throws Exception {
		// recibo starts unmarked and livro marked, so one click on each must swap both states.
		CheckBoxNode<String> recibo = new CheckBoxNode<>("recibo.txt", false);
		CheckBoxNode<String> livro = new CheckBoxNode<>("livro.txt", true);
		ArvoreCheckBox arvore = new ArvoreCheckBox();
		// Row 0 is the root "Arquivos", and rows 1 and 2 are recibo and livro.
		arvore.setModel(modelo("Arquivos", List.of(recibo, livro)));
		mostrar(new JScrollPane(arvore));

		// Clicks 8 px from the left edge of the row, halfway down its height.
		clicar(arvore, arvore.getRowBounds(1));
		clicar(arvore, arvore.getRowBounds(2));
		assertTrue(recibo.isSelecionado());
		assertFalse(livro.isSelecionado());

		// A raiz não é folha: o clique não abre edição.
		clicar(arvore, arvore.getRowBounds(0));
		assertFalse(arvore.isEditing());
	}

	@Test
	void enterExecutaAAcaoEBarraMostraProgressoErroEConclusao() throws Exception {
		// An array so the anonymous subclass can increment the count.
		int[] acoes = { 0 };
		// The progress values -1, 60 and 101 are chosen to reach the three renderings checked
		// below: "Erro.", a bar at 60 and "Concluída.".
		TabelaAbstrata tabela = new TabelaAbstrata(new DefaultTableModel(new Object[][] { { "a.txt", -1 }, { "b.txt", 60 }, { "c.txt", 101 } },
				new Object[] { "Arquivo", "Progresso" })) {
			@Override
			public void acao() {
				acoes[0]++;
			}
		};
		tabela.getColumnModel().getColumn(1).setCellRenderer(new TableCellRendererBarraProgresso());
		mostrar(new JScrollPane(tabela));
		SwingUtilities.invokeAndWait(() -> {
			tabela.setRowSelectionInterval(0, 0);
			// The Enter key event is dispatched straight to the table on the event thread. The
			// action must run exactly once, and the selection must stay on row 0 instead of moving
			// down as JTable's default Enter does.
			tabela.dispatchEvent(new KeyEvent(tabela, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
		});
		assertEquals(1, acoes[0]);
		assertEquals(0, tabela.getSelectedRow());

		assertEquals("Erro.", ((JLabel) celula(tabela, 0, 1)).getText());
		assertEquals(60, ((JProgressBar) celula(tabela, 1, 1)).getValue());
		assertEquals("Concluída.", ((JLabel) celula(tabela, 2, 1)).getText());
	}

	@Test
	void utilSwingAlinhaRolaEMostraPopupComUmaLinhaPorComponente() throws Exception {
		// One hundred rows in a scroll pane 100 px tall, so row 80 starts out of view.
		JTable tabela = new JTable(100, 1);
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setPreferredSize(new java.awt.Dimension(200, 100));
		JButton botao = new JButton("Detalhes");
		mostrar(rolagem, botao);

		TableCellRenderer direita = UtilSwing.getTextoAlinhadoDireitaRenderer();
		JLabel alinhado = (JLabel) direita.getTableCellRendererComponent(tabela, 10, false, false, 0, 0);
		assertEquals(SwingConstants.RIGHT, alinhado.getHorizontalAlignment());
		SwingUtilities.invokeAndWait(() -> {
			tabela.setRowSelectionInterval(80, 80);
			UtilSwing.scrollTabelaParaACelulaSelecionada(tabela);
		});
		// After the scroll, the full rectangle of row 80 lies inside the visible area.
		assertTrue(rolagem.getViewport().getViewRect().contains(tabela.getCellRect(80, 0, true)));
		assertSame(janela, UtilSwing.getJanelaDoComponente(tabela));

		JLabel cnpj = new JLabel("CNPJ: 00.000.000/0001-91");
		JLabel nome = new JLabel("Nome: Empresa Exemplo");
		cnpj.setSize(180, 20);
		nome.setSize(180, 20);
		SwingUtilities.invokeAndWait(() -> UtilSwing.exibirPopup(janela, List.of(cnpj, nome), botao, "Contribuinte"));
		JanelaPopUp popup = UtilTesteSwing.esperarJanela(JanelaPopUp.class, p -> true);
		try {
			assertTrue(popup.isUndecorated());
			assertNotNull(UtilTesteSwing.buscar(popup, JLabel.class, l -> l.getText().contains("Contribuinte")));
			assertTrue(cnpj.isShowing() && nome.isShowing());
			// Each component's bottom edge is at or above the next one's top edge, so the popup
			// has one line per component. The bounds appear in the failure message.
			assertTrue(cnpj.getY() + cnpj.getHeight() <= nome.getY(), cnpj.getBounds() + " " + nome.getBounds());
		} finally {
			popup.dispose();
		}
	}

	@Test
	void popupRecebeOFocoEFechaQuandoElePassaParaAJanela() throws Exception {
		JButton botao = new JButton("Detalhes");
		JTextField campoJanela = new JTextField();
		mostrar(botao, campoJanela);
		// The frame must hold focus first; otherwise the later click would not move focus back to
		// it.
		assertTrue(UtilTesteSwing.esperar(janela::isFocused));
		JTextField campoPopup = new JTextField("00.000.000/0001-91");
		campoPopup.setSize(180, 20);
		SwingUtilities.invokeAndWait(() -> UtilSwing.exibirPopup(janela, List.of(campoPopup), botao, "Com campo"));
		JanelaPopUp popup = UtilTesteSwing.esperarJanela(JanelaPopUp.class, p -> true);
		try {
			assertTrue(UtilTesteSwing.esperar(campoPopup::isFocusOwner));
			Point ponto = campoJanela.getLocationOnScreen();
			// A real mouse click on the frame's field moves focus away from the popup, which must
			// then become undisplayable.
			Robot robo = new Robot();
			robo.mouseMove(ponto.x + 10, ponto.y + 10);
			robo.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robo.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			assertTrue(UtilTesteSwing.esperar(() -> !popup.isDisplayable()));
		} finally {
			popup.dispose();
		}
	}

	@Test
	void frameModalEscondeAJanelaPaiEnquantoAberto() throws Exception {
		mostrar(new JLabel("principal"));
		JFrameModal modal = new JFrameModal(janela);
		// The parent frame is hidden while the modal frame is visible, and shown again once the
		// modal frame is disposed.
		SwingUtilities.invokeAndWait(() -> modal.setVisible(true));
		assertFalse(janela.isVisible());
		assertTrue(modal.isVisible());
		SwingUtilities.invokeAndWait(modal::dispose);
		assertTrue(janela.isVisible());
		assertFalse(modal.isDisplayable());
	}

	private void mostrar(Component... componentes) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// One grid row per component, each given 200 px of height.
			janela.setLayout(new java.awt.GridLayout(componentes.length, 1));
			for (Component c : componentes) {
				janela.add(c);
			}
			janela.setSize(300, 200 * componentes.length);
			janela.setVisible(true);
		});
		// The empty task runs after the events that showing the frame queued, so the layout is
		// done before the caller continues.
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static void clicar(Component componente, int x, int y) throws Exception {
		UtilTesteSwing.clicarNoPonto(componente, x, y);
		// Waits until the events posted by the click have been handled.
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static void clicar(Component componente, Rectangle area) throws Exception {
		clicar(componente, area.x + 8, area.y + area.height / 2);
	}

	private static Component celula(JTable tabela, int linha, int coluna) {
		// prepareRenderer returns the component configured for that cell, so its text or value can
		// be checked without painting.
		return tabela.prepareRenderer(tabela.getCellRenderer(linha, coluna), linha, coluna);
	}

	/**
	 * Modelo em que as folhas são os próprios CheckBoxNode, como o renderer e o editor esperam.
	 */
	private static TreeModel modelo(Object raiz, List<?> folhas) {
		// Children exist only under the root, and every other node is a leaf. valueForPathChanged
		// and the listener methods do nothing, so the marking state lives only in the CheckBoxNode
		// objects.
		return new TreeModel() {
			public Object getRoot() {
				return raiz;
			}

			public Object getChild(Object pai, int indice) {
				return folhas.get(indice);
			}

			public int getChildCount(Object pai) {
				return pai == raiz ? folhas.size() : 0;
			}

			public boolean isLeaf(Object no) {
				return no != raiz;
			}

			public void valueForPathChanged(TreePath caminho, Object valor) {
			}

			public int getIndexOfChild(Object pai, Object filho) {
				return folhas.indexOf(filho);
			}

			public void addTreeModelListener(TreeModelListener l) {
			}

			public void removeTreeModelListener(TreeModelListener l) {
			}
		};
	}
}
