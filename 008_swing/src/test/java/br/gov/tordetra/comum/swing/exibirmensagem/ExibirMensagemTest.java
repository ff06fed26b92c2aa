/*
 * Exercises the shared ExibirMensagem instance the way a user would answer it. Each call that
 * opens a modal JOptionPane runs on a background thread through responder. responder waits for the
 * dialog by its title, finds the option pane, checks the message and message type, runs the user's
 * action, and then returns whatever the call returned. The tests cover plain messages,
 * confirmations, text input, the check-box variants, the glass pane that covers the main window,
 * and the detail area that expands on demand.
 */
package br.gov.tordetra.comum.swing.exibirmensagem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Cada tipo de mensagem de ExibirMensagem, respondido como o usuário faria.
 */
@Timeout(60)
class ExibirMensagemTest {

	/**
	 * The OK label is read from the look-and-feel defaults, so the button is found by its real
	 * text under any locale.
	 */
	private static final String OK = UIManager.getString("OptionPane.okButtonText");

	/**
	 * This is a single instance shared by every test, so state set on it, such as the main window,
	 * must be undone by the test that set it.
	 */
	private final IExibirMensagem exibir = ExibirMensagem.obterUnicaInstancia();

	@Test
	void mensagensDeInformacaoAvisoEErro() throws Exception {
		// Called without a title, a success message must use "Mensagem" as its dialog title and
		// the information message type.
		responder(() -> { exibir.exibirMensagemSucesso("Arquivo gravado."); return null; }, "Mensagem", "Arquivo gravado.",
				JOptionPane.INFORMATION_MESSAGE, p -> clicar(p, OK));
		// Pela interface, o primeiro texto é a mensagem e o segundo, o título.
		responder(() -> { exibir.exibirMensagemSucesso("Arquivo gravado.", "Gravação"); return null; }, "Gravação", "Arquivo gravado.",
				JOptionPane.INFORMATION_MESSAGE, p -> clicar(p, OK));
		responder(() -> { exibir.exibirMensagemAviso("Arquivo vazio."); return null; }, "Aviso", "Arquivo vazio.",
				JOptionPane.WARNING_MESSAGE, p -> clicar(p, OK));
		responder(() -> { exibir.exibirMensagemErro("Falha na leitura."); return null; }, "Erro", "Falha na leitura.",
				JOptionPane.ERROR_MESSAGE, p -> clicar(p, OK));
	}

	@Test
	void perguntasDevolvemAEscolhaDoUsuario() throws Exception {
		// Clicking the No button must make solicitarConfirmacao return NO_OPTION.
		assertEquals(JOptionPane.NO_OPTION, (int) responder(() -> exibir.solicitarConfirmacao("Continuar?"), "Aviso", "Continuar?",
				JOptionPane.WARNING_MESSAGE, p -> clicar(p, UIManager.getString("OptionPane.noButtonText"))));
		// With custom options, the return value is the index of the button clicked: "Nova" is the
		// second option, so the result is 1.
		assertEquals(1, (int) responder(() -> exibir.solicitarConfirmacao("Qual versão?", new String[] { "Antiga", "Nova" }), "Aviso",
				"Qual versão?", JOptionPane.WARNING_MESSAGE, p -> clicar(p, "Nova")));
		// The input dialog has an empty title. The test fills the only text field and clicks OK,
		// and the typed text is returned.
		assertEquals("Ana", responder(() -> ExibirMensagem.obterUnicaInstancia().exibeInputDialog("Nome:"), "", "Nome:",
				JOptionPane.INFORMATION_MESSAGE, p -> {
					UtilTesteSwing.buscar(p, JTextField.class, t -> true).setText("Ana");
					clicar(p, OK);
				}));

		// The text is passed as null because the message here is not compared as a plain string.
		// Clicking the check box, which is an AbstractButton found by its label, and then OK must
		// return true.
		assertTrue(responder(() -> exibir.exibirMensagemComCheckBox("Nova versão.", "Não mostrar de novo"), "Aviso", null,
				JOptionPane.PLAIN_MESSAGE, p -> {
					clicar(p, "Não mostrar de novo");
					clicar(p, OK);
				}));
		// Clicking OK without touching the check box must give OK_OPTION with the box unmarked.
		ExibirMensagem.SelecaoOptionPane selecao = responder(() -> exibir.solicitarConfirmacaoComCheckBox("Apagar?", "Sempre"), "Aviso",
				null, JOptionPane.QUESTION_MESSAGE, p -> clicar(p, OK));
		assertEquals(JOptionPane.OK_OPTION, selecao.getOpcao());
		assertFalse(selecao.isCheckBoxMarcado());
	}

	@Test
	void confirmacaoComGlassPaneCobreAJanelaPrincipalEnquantoAberta() throws Exception {
		JFrame principal = new JFrame("Principal");
		try {
			exibir.atribuirJanelaPrincipal(principal);
			assertEquals(JOptionPane.YES_OPTION, (int) responder(() -> exibir.solicitarConfirmacaoComGlassPane("Sair?"), "Aviso", "Sair?",
					JOptionPane.WARNING_MESSAGE, p -> {
						// This check runs while the modal confirmation is still open, which is the
						// only time the glass pane should be visible.
						assertTrue(principal.getGlassPane().isVisible());
						clicar(p, UIManager.getString("OptionPane.yesButtonText"));
					}));
			// Once the call has returned, the glass pane must be hidden again.
			assertFalse(principal.getGlassPane().isVisible());
		} finally {
			// The shared instance is given back a null main window so later tests do not cover a
			// window that has been disposed.
			exibir.atribuirJanelaPrincipal(null);
			principal.dispose();
		}
	}

	@Test
	void mensagemComDetalheMostraOTextoAoClicarNoLink() throws Exception {
		CompletableFuture<Object> aberta = UtilTesteSwing.emOutraThread(() -> {
			exibir.exibirMensagemComTextArea("Importação", "Linha inválida.", "linha 3: campo vazio", JOptionPane.ERROR_MESSAGE);
			return null;
		});
		JDialog janela = UtilTesteSwing.esperarJanela(JDialog.class, d -> "Importação".equals(d.getTitle()));
		JScrollPane detalhe = UtilTesteSwing.buscar(janela, JScrollPane.class, s -> true);
		// The detail scroll pane starts hidden. The dialog height is recorded so the growth can be
		// measured afterwards.
		assertFalse(detalhe.isVisible());
		int altura = janela.getHeight();

		JLabel link = UtilTesteSwing.buscar(janela, JLabel.class, l -> l.getText().contains("Exibir detalhes"));
		UtilTesteSwing.clicarNoPonto(link, 5, 5);
		// clicarNoPonto only queues the mouse events. An empty task waited on with invokeAndWait
		// runs after them, so the click has been handled before the checks.
		SwingUtilities.invokeAndWait(() -> { });

		assertTrue(detalhe.isVisible());
		assertEquals("linha 3: campo vazio", UtilTesteSwing.buscar(detalhe, JTextArea.class, t -> true).getText());
		// Showing the detail must make the dialog exactly 150 pixels taller.
		assertEquals(altura + 150, janela.getHeight());
		clicar(UtilTesteSwing.buscar(janela, JOptionPane.class, p -> true), OK);
		aberta.get(10, TimeUnit.SECONDS);
	}

	/**
	 * Abre a mensagem em outra thread, confere título, texto e tipo mostrados, faz o que o usuário
	 * faria e devolve o retorno da chamada.
	 */
	private static <T> T responder(Callable<T> chamada, String titulo, String texto, int tipo, Consumer<JOptionPane> usuario)
			throws Exception {
		CompletableFuture<T> futuro = UtilTesteSwing.emOutraThread(chamada);
		// The title is compared with titulo.equals, so callers must pass a non-null title. An
		// empty string is used for the input dialog.
		JDialog janela = UtilTesteSwing.esperarJanela(JDialog.class, d -> titulo.equals(d.getTitle()));
		JOptionPane painel = UtilTesteSwing.buscar(janela, JOptionPane.class, p -> true);
		if (texto != null) {
			assertEquals(texto, painel.getMessage());
		}
		assertEquals(tipo, painel.getMessageType());
		usuario.accept(painel);
		return futuro.get(10, TimeUnit.SECONDS);
	}

	/**
	 * The click is queued with invokeLater, and the empty invokeAndWait waits until it has run.
	 * The checked exceptions from invokeAndWait are wrapped so this method fits inside a Consumer
	 * lambda.
	 */
	private static void clicar(JOptionPane painel, String botao) {
		UtilTesteSwing.clicar(painel, botao);
		try {
			SwingUtilities.invokeAndWait(() -> { });
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
