/*
 * Checks the user interaction singleton's modal prompts and provides helpers that other tests
 * reuse to answer them. A prompt call blocks its thread, so the test runs it elsewhere. It then
 * finds the dialog holding an option pane, clicks a button by its text and collects the call's
 * result.
 */
package br.gov.tordetra.comum.nucleo.interacaousuario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
public class InteracaoUsuarioTest {

	/**
	 * Button texts come from the current look and feel defaults, so clicking by text follows the
	 * installed language.
	 */
	public static final String SIM = UIManager.getString("OptionPane.yesButtonText");
	public static final String NAO = UIManager.getString("OptionPane.noButtonText");

	/** Espera o diálogo de mensagem aberto por outra thread e devolve o JOptionPane dele. */
	public static JOptionPane esperarMensagem() {
		// Waits for any dialog that contains an option pane, then searches it again to return the
		// pane itself.
		JDialog dialogo = UtilTesteSwing.esperarJanela(JDialog.class,
				d -> UtilTesteSwing.buscar(d.getContentPane(), JOptionPane.class, p -> true) != null);
		return UtilTesteSwing.buscar(dialogo.getContentPane(), JOptionPane.class, p -> true);
	}

	public static <T> T responder(CompletableFuture<T> chamada, String botao) throws Exception {
		UtilTesteSwing.clicar(esperarMensagem(), botao);
		// Bounded wait, so a click that does not close the prompt fails the test.
		return chamada.get(15, TimeUnit.SECONDS);
	}

	@Test
	void perguntaEAvisaOUsuario() throws Exception {
		IInteracaoUsuario interacao = InteracaoUsuario.getSingleton();

		CompletableFuture<Boolean> confirmacao = UtilTesteSwing.emOutraThread(() -> interacao.solicitarConfirmacao("Prosseguir?"));
		assertEquals("Prosseguir?", esperarMensagem().getMessage());
		assertTrue(responder(confirmacao, SIM));

		CompletableFuture<Object> aviso = UtilTesteSwing.emOutraThread(() -> {
			interacao.exibirMensagemAviso(MensagensSistema.MSG_ERRO_LENDO_ARQUIVO);
			return null;
		});
		assertEquals("Erro ao ler Arquivo", esperarMensagem().getMessage());
		responder(aviso, UIManager.getString("OptionPane.okButtonText"));
	}

	@Test
	void confirmacaoComMarcadorDeNaoPerguntarNovamente() throws Exception {
		CompletableFuture<Object> chamada = UtilTesteSwing.emOutraThread(
				() -> InteracaoUsuario.getSingleton().solicitarConfirmacaoComCheckBox("Atualizar tabelas?", "Não perguntar novamente"));
		JCheckBox marcador = UtilTesteSwing.buscar(esperarMensagem(), JCheckBox.class, c -> true);
		assertEquals("Não perguntar novamente", marcador.getText());
		// Ticks the box on the event thread, as Swing components expect.
		SwingUtilities.invokeAndWait(marcador::doClick);

		RetornoSelecaoComMarcadorDeNaoPerguntarNovamente retorno = (RetornoSelecaoComMarcadorDeNaoPerguntarNovamente) responder(chamada, NAO);
		// Choosing No with "do not ask again" ticked is expected to give NO_OPTION and turn asking
		// again off.
		assertEquals(JOptionPane.NO_OPTION, retorno.getOpcao());
		assertFalse(retorno.isPerguntarNovamente());
	}
}
