/*
 * Checks two collapsible panels. The first is JPanelRetratil, whose ExpandCollapseBorder toggles
 * the panel when its icon near the top-right corner is clicked. The second is the
 * JPanelRetratilSwtSection demo, whose sections collapse through their header buttons and pass the
 * spare GridBag height between them. Each click is synthesized or queued on the event thread and
 * followed by an empty invokeAndWait, so its effect has been applied before anything is asserted.
 */
package br.gov.tordetra.comum.swing.paineis.retratil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class PainelRetratilTest {

	@Test
	void cliqueNoIconeRecolheEExpandeOConteudo() throws Exception {
		JFrame janela = new JFrame("Retrátil");
		JPanelRetratil painel = new JPanelRetratil("Contribuinte");
		JLabel conteudo = new JLabel("CNPJ");
		painel.add(conteudo);
		try {
			// The frame is built and shown on the event thread.
			SwingUtilities.invokeAndWait(() -> {
				janela.add(painel);
				janela.setSize(300, 200);
				janela.setVisible(true);
			});
			// A borda instala o ouvinte do clique ao ser pintada.
			UtilTesteSwing.esperarJanela(JFrame.class, j -> j == janela && painel.getMouseListeners().length > 0);
			ExpandCollapseBorder borda = (ExpandCollapseBorder) painel.getBorder();
			// The panel's state, the border's own expandido field and the content's visibility
			// must always agree.
			assertTrue(painel.isExpandido() && borda.expandido && conteudo.isShowing());

			clicarNoIcone(painel);
			assertFalse(painel.isExpandido() || borda.expandido || conteudo.isShowing());
			clicarNoIcone(painel);
			assertTrue(painel.isExpandido() && borda.expandido && conteudo.isShowing());

			// Fora do ícone, nada muda.
			UtilTesteSwing.clicarNoPonto(painel, 5, 8);
			SwingUtilities.invokeAndWait(() -> { });
			// A click at (5, 8) lies outside the icon area, so the panel must stay expanded.
			assertTrue(painel.isExpandido());
		} finally {
			janela.dispose();
		}
	}

	@Test
	void demonstracaoAbreComSecoesQueRecolhem() throws Exception {
		// The test keeps no reference to the frame that main opens. It finds the frame by polling
		// for a visible JFrame that contains a section.
		JPanelRetratilSwtSection.main(new String[0]);
		JFrame janela = UtilTesteSwing.esperarJanela(JFrame.class,
				j -> UtilTesteSwing.buscar(j, JPanelRetratilSwtSection.class, s -> true) != null);
		try {
			JPanelRetratilSwtSection primeira = UtilTesteSwing.buscar(janela, JPanelRetratilSwtSection.class, s -> true);
			// The second section is the first one found that is a different instance from the
			// first.
			JPanelRetratilSwtSection segunda = UtilTesteSwing.buscar(janela, JPanelRetratilSwtSection.class, s -> s != primeira);
			assertTrue(primeira.isShowing() && primeira.getHeight() > 0 && segunda.isShowing() && segunda.getHeight() > 0);
			assertTrue(primeira.isExpandido() && primeira.pnlPrincipal.isVisible());

			// The section's header button has HTML text, and it is matched exactly.
			UtilTesteSwing.clicar(primeira, "<html><b>Teste</b>");
			SwingUtilities.invokeAndWait(() -> { });
			assertFalse(primeira.isExpandido() || primeira.pnlPrincipal.isVisible());
			// A collapsed section gives up its vertical weight of 1 to the section that is still
			// expanded.
			assertEquals(0, restricoes(primeira).weighty);
			assertEquals(1, restricoes(segunda).weighty);

			// Com todas recolhidas, a última fica com o espaço que sobra, sem se esticar.
			UtilTesteSwing.clicar(segunda, "<html><b>Teste2</b>");
			SwingUtilities.invokeAndWait(() -> { });
			assertEquals(1, restricoes(segunda).weighty);
			assertEquals(GridBagConstraints.HORIZONTAL, restricoes(segunda).fill);

			// Expanding the first section again takes the weight back, and the last section
			// returns to 0.
			UtilTesteSwing.clicar(primeira, "<html><b>Teste</b>");
			SwingUtilities.invokeAndWait(() -> { });
			assertTrue(primeira.isExpandido() && primeira.pnlPrincipal.isVisible());
			assertEquals(1, restricoes(primeira).weighty);
			assertEquals(0, restricoes(segunda).weighty);
		} finally {
			janela.dispose();
		}
	}

	private static void clicarNoIcone(JPanelRetratil painel) throws Exception {
		// The icon hit point is 22 pixels in from the right edge and 8 pixels down, so it depends
		// on the panel's current width.
		UtilTesteSwing.clicarNoPonto(painel, painel.getWidth() - 22, 8);
		SwingUtilities.invokeAndWait(() -> { });
	}

	private static GridBagConstraints restricoes(JPanelRetratilSwtSection secao) {
		// The constraints are read from the parent's GridBagLayout, because the weights are set
		// there and not on the section itself.
		return ((GridBagLayout) secao.getParent().getLayout()).getConstraints(secao);
	}
}
