/*
 * Builds a MenuBar with a popup entry and a direct action, shows it in a frame and clicks through
 * the menus as a user would. It checks that the bar button has an icon, that IControleCriarSubMenu
 * builds the popup on click, that the popup is anchored in the frame, and that only enabled items
 * run their MenuAction, in click order.
 */
package br.gov.tordetra.comum.fronteira.comum.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class MenuTest {

	/**
	 * A thread-safe list is used because actions are recorded on the event thread while the test
	 * thread reads the list.
	 */
	private final List<String> executadas = new CopyOnWriteArrayList<>();
	private JFrame janela;

	@AfterEach
	void fechar() throws Exception {
		SwingUtilities.invokeAndWait(() -> janela.dispose());
	}

	/**
	 * Each action records its own title when performed, so the list shows which items ran and in
	 * what order.
	 */
	private MenuAction acao(String titulo, boolean habilitada) {
		return new MenuAction(titulo, habilitada) {
			@Override
			public void actionPerformed(ActionEvent e) {
				executadas.add(getTitulo());
			}
		};
	}

	@Test
	void cliqueNosMenusExecutaAsAcoes() throws Exception {
		AtomicReference<MenuPopUp> criado = new AtomicReference<>();
		IControleCriarSubMenu controle = () -> {
			MenuPopUp popup = new MenuPopUp();
			popup.criarItemMenu(acao("Abrir", true));
			popup.criarItemMenu(acao("Fechar", false));
			popup.criarSeparador();
			popup.criarSubMenu("Mais").criarItemMenu(acao("Exportar", true));
			criado.set(popup);
			return popup;
		};
		MenuBar barra = new MenuBar();
		barra.adicionarItemMenu("Escrituração", controle);
		barra.adicionarItemMenu("Sair", e -> executadas.add("Sair"));
		SwingUtilities.invokeAndWait(() -> {
			janela = new JFrame("Menus");
			janela.add(barra, BorderLayout.NORTH);
			janela.setSize(400, 200);
			janela.setVisible(true);
		});
		UtilTesteSwing.esperarJanela(JFrame.class, j -> j == janela);
		assertNotNull(UtilTesteSwing.buscar(barra, JButton.class, b -> "Escrituração".equals(b.getText())).getIcon());

		UtilTesteSwing.clicar(barra, "Escrituração");
		UtilTesteSwing.esperar(() -> criado.get() != null && criado.get().isShowing());
		MenuPopUp popup = criado.get();
		assertEquals(janela, SwingUtilities.getWindowAncestor(popup.getInvoker()));
		// Index 1 is the disabled Fechar item; clicking it later must record nothing.
		assertFalse(((MenuItem) popup.getComponent(1)).isEnabled());

		UtilTesteSwing.clicar(popup, "Fechar");
		UtilTesteSwing.clicar(popup, "Abrir");
		// Index 3 is the submenu, after the two items and the separator; its popup holds Exportar.
		UtilTesteSwing.clicar(((MenuSubMenu) popup.getComponent(3)).getPopupMenu(), "Exportar");
		UtilTesteSwing.clicar(barra, "Sair");
		UtilTesteSwing.esperar(() -> executadas.size() >= 3);
		// An empty task on the event thread runs only after all queued events, so any extra action
		// would be recorded before the final check.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(List.of("Abrir", "Exportar", "Sair"), executadas);
	}
}
