/*
 * Checks that the transmission dialog built from a result lists only that result's warnings, and
 * that the dialog is owned by the main window registered on the global platform object. The call
 * that shows the dialog blocks until the dialog is closed. So it runs on another thread while the
 * test waits for the window, inspects its table, clicks Ok and then expects that thread to finish.
 */
package br.gov.tordetra.comum.fronteira.interacaousuario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import br.gov.tordetra.comum.dominio.transferobject.transmissao.v1.EnumTipoErro;
import br.gov.tordetra.comum.dominio.transferobject.transmissao.v1.ErroValidacaoServer;
import br.gov.tordetra.comum.dominio.transferobject.transmissao.v1.ResultadoTransmissao;
import br.gov.tordetra.comum.fronteira.transmitirescrituracao.DialogErrosTransmissao;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

@Timeout(60)
class InteracaoTransmissaoEscrituracaoTest {

	/**
	 * The frame is never shown; it only needs to exist so the dialog can be owned by it.
	 */
	private final JFrame janelaPrincipal = new JFrame("Principal");

	@AfterEach
	void fechar() {
		// Resets the shared platform state so later tests do not find this disposed frame
		// registered as the main window.
		PlataformaPPGD.getPlataforma().setJanelaPrincipal(null);
		janelaPrincipal.dispose();
	}

	@Test
	void dialogoExibeOsAvisosDaTransmissao() throws Exception {
		PlataformaPPGD.getPlataforma().setJanelaPrincipal(janelaPrincipal);
		// Three entries, two warnings and one error. The table is expected to hold just the two
		// warnings, in input order, each prefixed with its type in angle brackets.
		ResultadoTransmissao resultado = new ResultadoTransmissao(List.of(
				new ErroValidacaoServer(EnumTipoErro.AVISO, "A1", "Saldo divergente"),
				new ErroValidacaoServer(EnumTipoErro.ERRO, "E1", "Registro ausente"),
				new ErroValidacaoServer(EnumTipoErro.AVISO, "A2", "Conta sem movimento")));

		CompletableFuture<Object> exibicao = UtilTesteSwing.emOutraThread(() -> {
			new InteracaoTransmissaoEscrituracao().exibirDialogAvisosTransmissao(resultado.getAvisos());
			return null;
		});
		DialogErrosTransmissao dialogo = UtilTesteSwing.esperarJanela(DialogErrosTransmissao.class);

		assertSame(janelaPrincipal, dialogo.getOwner());
		assertEquals("Erros e Avisos de Transmissão", dialogo.getTitle());
		JTable tabela = UtilTesteSwing.buscar(dialogo.getContentPane(), JTable.class, t -> true);
		assertEquals(2, tabela.getRowCount());
		assertEquals(1, tabela.getColumnCount());
		assertEquals("Descrição", tabela.getColumnName(0));
		assertEquals("<AVISO> Saldo divergente", tabela.getValueAt(0, 0));
		assertEquals("<AVISO> Conta sem movimento", tabela.getValueAt(1, 0));

		UtilTesteSwing.clicar(dialogo.getContentPane(), "Ok");
		// Waits for the showing thread to return, which proves that Ok unblocks the call; the 15 s
		// bound turns a hang into a failure.
		exibicao.get(15, TimeUnit.SECONDS);
		assertFalse(dialogo.isShowing());
	}
}
