/*
 * Tests the two dialog families named JDialogPadrao and the panels they are built from. Each modal
 * dialog is opened on a background thread by fechar, which waits for the dialog to show and then
 * closes it with a named button or an ESC key event. After the dialog returns, fechar reads its
 * cancel flag, so one instance can be checked for the OK case and then the ESC case. The panel
 * test checks several things: the title is upper-cased into the help panel, each footer button
 * runs its own registered action, the header-less panel joins title and text, and the help panel
 * indent moves both the title and the description.
 */
package br.gov.tordetra.comum.swing.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.swing.dialogs.padrao.JDialogPadrao;
import br.gov.tordetra.comum.swing.paineis.PainelPadrao;
import br.gov.tordetra.comum.swing.paineis.synth.PainelAjuda;
import br.gov.tordetra.comum.swing.paineis.synth.PainelPadraoComCabecalho;
import br.gov.tordetra.comum.swing.paineis.synth.PainelPadraoSemCabecalho;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * JDialogPadrao das duas famílias e os painéis de que são feitos.
 */
@Timeout(60)
class DialogoPadraoTest {

	@Test
	void okFechaSemCancelarEEscFechaCancelando() throws Exception {
		// The override only hides the dialog, which lets the blocking setVisible(true) in fechar
		// return. The first assertion below then shows that leaving through OK does not mark the
		// dialog as cancelled.
		JDialogPadrao comum = new JDialogPadrao((Window) null, true) {
			@Override
			protected void btnOkClick() {
				setVisible(false);
			}
		};
		comum.setTextos("Importar arquivo", "Escolha o arquivo.");
		assertEquals("Importar arquivo", comum.getTitle());
		// The window title keeps the given case, while the help panel shows the same title
		// upper-cased.
		assertEquals("IMPORTAR ARQUIVO", comum.getPnlAjuda().getTitulo());
		assertEquals("Escolha o arquivo.", comum.getPnlAjuda().getTextoAjuda());
		// The same instance is closed twice. OK must leave the flag false, and ESC must then set
		// it to true.
		assertFalse(fechar(comum, "Ok", comum::foiCanceladoOuFechado));
		assertTrue(fechar(comum, null, comum::foiCanceladoOuFechado));

		// The fully qualified name is needed because this family's class has the same simple name
		// as the one imported above.
		br.gov.tordetra.comum.swing.dialogs.padrao.synth.JDialogPadrao synth = new br.gov.tordetra.comum.swing.dialogs.padrao.synth.JDialogPadrao(
				(Window) null, true) {
			@Override
			protected void btnOkClick() {
				setVisible(false);
			}
		};
		synth.setTextos("Assinar", "Escolha o certificado.");
		assertEquals("ASSINAR", synth.getPnlAjuda().getTitulo());
		assertEquals("Escolha o certificado.", synth.getPnlAjuda().getTextoAjuda());
		assertFalse(fechar(synth, "Ok", synth::foiCanceladoOuFechado));
		assertTrue(fechar(synth, null, synth::foiCanceladoOuFechado));
	}

	@Test
	void paineisMostramTituloAjudaEBotoes() {
		PainelPadrao padrao = new PainelPadrao("Consulta", "Digite o CNPJ.");
		assertEquals("CONSULTA", padrao.getPnlAjuda().getTitulo());
		assertEquals("Digite o CNPJ.", padrao.getPnlAjuda().getTextoAjuda());
		// Each registered action has its own counter: indices 0 and 1 belong to PainelPadrao, and
		// 2 and 3 to PainelPadraoComCabecalho. An array is used because a lambda can only capture
		// an effectively final local, but the array's elements can still change.
		int[] cliques = new int[4];
		padrao.getPnlRodape().registrarAcaoBotaoOk(e -> cliques[0]++);
		padrao.getPnlRodape().registrarAcaoBotaoCancelar(e -> cliques[1]++);
		// doClick fires the action listeners synchronously, so the counters are already updated by
		// the time the next line runs.
		padrao.getPnlRodape().getBtnOk().doClick();
		padrao.getPnlRodape().getBtnCancelar().doClick();
		// O rodapé de importação só tem o texto.
		assertNull(UtilTesteSwing.buscar(padrao.getPnlRodapeImportacao(), JButton.class, b -> true));

		PainelPadraoComCabecalho comCabecalho = new PainelPadraoComCabecalho("Transmissão", "Confira os dados.");
		assertEquals("TRANSMISSÃO", comCabecalho.getPnlAjuda().getTitulo());
		assertEquals("Confira os dados.", comCabecalho.getPnlAjuda().getTextoAjuda());
		comCabecalho.getPnlRodape().registrarAcaoBotaoOk(e -> cliques[2]++);
		comCabecalho.getPnlRodape().registrarAcaoBotaoCancelar(e -> cliques[3]++);
		comCabecalho.getPnlRodape().getBtnOk().doClick();
		comCabecalho.getPnlRodape().getBtnCancelar().doClick();
		// All four counters must equal 1. This shows each button ran exactly its own action once,
		// and no action was attached to the wrong button or panel.
		assertEquals("[1, 1, 1, 1]", java.util.Arrays.toString(cliques));

		PainelPadraoSemCabecalho semCabecalho = new PainelPadraoSemCabecalho("Pesquisa", "filtros");
		assertNotNull(UtilTesteSwing.buscar(semCabecalho, JLabel.class, l -> "Pesquisa - filtros".equals(l.getText())));
		// With the no-argument constructor, no label may contain the text "null". Missing title or
		// text must not be joined in literally.
		assertNull(UtilTesteSwing.buscar(new PainelPadraoSemCabecalho(), JLabel.class, l -> l.getText().contains("null")));

		PainelAjuda ajuda = new PainelAjuda();
		ajuda.setTextos("Ajuda", "Texto da ajuda.");
		ajuda.alterarRecuoDosTitulos(40);
		// The panel is in no window, so it has no size and never lays itself out. setSize followed
		// by doLayout is needed before the X positions mean anything.
		ajuda.setSize(556, 70);
		ajuda.doLayout();
		// With an indent of 40, the upper-cased title label and the description pane must both
		// start at x = 40.
		assertEquals(40, UtilTesteSwing.buscar(ajuda, JLabel.class, l -> "AJUDA".equals(l.getText())).getX());
		assertEquals(40, ajuda.getTxtpaneAjudaDescricao().getX());
	}

	/**
	 * Abre o diálogo modal, fecha-o pelo botão indicado ou, sem botão, pela tecla ESC, e diz se
	 * ficou marcado como cancelado.
	 */
	private static boolean fechar(JDialog dialogo, String botao, BooleanSupplier cancelado) throws Exception {
		// setVisible(true) on a modal dialog blocks until the dialog is hidden. It therefore runs
		// on another thread, and the cancel flag is read only after it returns.
		CompletableFuture<Boolean> futuro = UtilTesteSwing.emOutraThread(() -> {
			dialogo.setVisible(true);
			return cancelado.getAsBoolean();
		});
		// Clicking or sending keys before the dialog is showing could reach a window that is not
		// yet displayed. The wait polls for this exact instance.
		UtilTesteSwing.esperarJanela(JDialog.class, d -> d == dialogo);
		if (botao != null) {
			UtilTesteSwing.clicar(dialogo, botao);
		} else {
			// The ESC key press is dispatched on the event thread to the root pane, where a
			// dialog-wide key binding for ESC would be found.
			SwingUtilities.invokeLater(() -> {
				JRootPane raiz = dialogo.getRootPane();
				raiz.dispatchEvent(new KeyEvent(raiz, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ESCAPE,
						KeyEvent.CHAR_UNDEFINED));
			});
		}
		// If the dialog does not close within 10 seconds, get throws TimeoutException and the test
		// fails instead of hanging.
		return futuro.get(10, TimeUnit.SECONDS);
	}
}
