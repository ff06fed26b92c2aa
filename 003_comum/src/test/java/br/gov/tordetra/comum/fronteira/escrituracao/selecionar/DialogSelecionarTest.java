/*
 * Shows DialogSelecionar from another thread, once with a TableModelEscrituracao and once with a
 * TableModelAssinante. Each time it checks the cells of the first row, selects a row, presses Ok
 * and confirms that the dialog returns that very object. It also pins column headers, the CPF mask
 * and the lookup of EnumEstadoEscrituracao by code.
 */
package br.gov.tordetra.comum.fronteira.escrituracao.selecionar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import br.gov.tordetra.comum.dominio.constantes.EnumEstadoEscrituracao;
import br.gov.tordetra.comum.dominio.entidade.Assinante;
import br.gov.tordetra.comum.dominio.entidade.EscrituracaoTeste;
import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.fronteira.tablemodel.TableModelAssinante;
import br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.DialogSelecionar;
import br.gov.tordetra.comum.swing.dialogs.selecionar.objeto.TableModelGenerico;
import br.gov.tordetra.comum.teste.UtilTesteSwing;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class DialogSelecionarTest {

	private final JFrame janelaPrincipal = new JFrame();

	@AfterEach
	void fechar() {
		janelaPrincipal.dispose();
	}

	/** Mostra o diálogo, confere a primeira linha exibida, escolhe a linha indicada e devolve o objeto escolhido. */
	private <T> T escolher(TableModelGenerico<T> modelo, int linha, Object... primeiraLinha) throws Exception {
		// setVisible runs on another thread because the dialog blocks it until closed, and
		// getObjetoSelecionado is read only after that.
		DialogSelecionar<T> dialogo = new DialogSelecionar<>(modelo, janelaPrincipal, true, "Selecionar", "Escolha uma linha.");
		CompletableFuture<T> escolha = UtilTesteSwing.emOutraThread(() -> {
			dialogo.setVisible(true);
			return dialogo.getObjetoSelecionado();
		});
		UtilTesteSwing.esperarJanela(DialogSelecionar.class, d -> d == dialogo);
		JTable tabela = dialogo.getTabela();
		// Only the columns given in primeiraLinha are checked, starting at column 0.
		for (int coluna = 0; coluna < primeiraLinha.length; coluna++) {
			assertEquals(primeiraLinha[coluna], tabela.getValueAt(0, coluna));
		}
		SwingUtilities.invokeAndWait(() -> tabela.setRowSelectionInterval(linha, linha));
		UtilTesteSwing.clicar(dialogo.getContentPane(), "Ok");
		T escolhido = escolha.get(15, TimeUnit.SECONDS);
		dialogo.dispose();
		return escolhido;
	}

	@Test
	void escolheUmaEscrituracao() throws Exception {
		// Fixed instants are used so the Date cells can be compared with equals.
		Date inicio = new Date(1672531200000L);
		Date fim = new Date(1703980800000L);
		List<IEscrituracao> lista = new ArrayList<>();
		// EnumEstadoEscrituracao.get picks states by code: code 6 shows as Transmitida in the
		// sixth column of row 0, and an unknown code such as 99 gives null.
		lista.add(new EscrituracaoTeste("Empresa A", "12345678000195", inicio, fim, EnumEstadoEscrituracao.get(6), null));
		lista.add(new EscrituracaoTeste("Empresa B", "12345678901", inicio, fim, EnumEstadoEscrituracao.get(1), null));
		TableModelEscrituracao modelo = new TableModelEscrituracao(lista);

		// The CPF/CNPJ column header reads CNPJ as centered HTML, while each cell is masked by its
		// own length: 11 digits as a CPF and 14 as a CNPJ.
		assertEquals("<html><center>CNPJ</center></html>", modelo.getColumnName(TableModelEscrituracao.COL_CNPJ_CPF));
		assertEquals("123.456.789-01", modelo.getValueAt(1, TableModelEscrituracao.COL_CNPJ_CPF));
		assertNull(EnumEstadoEscrituracao.get(99));
		// Row 1 is chosen, so the returned object must be the second list element itself.
		IEscrituracao escolhida = (IEscrituracao) escolher(modelo, 1, "Empresa A", "12.345.678/0001-95", inicio, fim, null, "Transmitida");
		assertSame(lista.get(1), escolhida);
	}

	@Test
	void escolheUmAssinante() throws Exception {
		List<Assinante> assinantes = new ArrayList<>();
		for (String[] dados : new String[][] { { "Ana", "11111111111", "Diretor" }, { "Bruno", "22222222222", "Contador" } }) {
			Assinante assinante = new Assinante();
			assinante.setNome(dados[0]);
			assinante.setNi(dados[1]);
			assinante.setQualificador(dados[2]);
			assinantes.add(assinante);
		}
		TableModelAssinante modelo = new TableModelAssinante(assinantes);

		// The qualifier header carries a leading space.
		assertEquals(" Qualificação", modelo.getColumnName(2));
		assertSame(assinantes.get(1), escolher(modelo, 1, "Ana", "11111111111", "Diretor"));
	}
}
