/*
 * Tests the Relatorio wrapper over a compiled example design. It fills the report page by page or
 * whole, and checks how fill errors reach the caller. The public static helpers desenho, relatorio
 * and textos are also called by other test classes, so they share one compiled design. Each test
 * builds a report from rows held in memory, fills it through one entry point and compares the
 * printed texts, in page order, with an expected list whose first item is the design's title.
 */
package br.gov.tordetra.comum.relatorio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.relatorio.datasource.IDataSourceRelatorio;
import br.gov.tordetra.comum.relatorio.excecao.ExcecaoPreencherRelatorio;
import br.gov.tordetra.comum.relatorio.parametros.ParametrosRelatorio;
import br.gov.tordetra.comum.relatorio.util.UtilRelatorio;
import br.gov.tordetra.exemplo.DataSourceExemplo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRParameter;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

import org.junit.jupiter.api.Test;

public class RelatorioTest {

	private static JasperReport desenho;

	/** Desenho do programa de exemplo: campos nome (String) e valor (Integer). */
	public static synchronized JasperReport desenho() throws JRException {
		if (desenho == null) {
			desenho = JasperCompileManager.compileReport(RelatorioTest.class.getResourceAsStream("/exemplo/exemplo.jrxml"));
		}
		return desenho;
	}

	/** Relatório do exemplo sobre as linhas {nome, valor} com os nomes dados. */
	public static Relatorio relatorio(boolean paginacao, String... nomes) throws JRException {
		// Row i holds the i-th name and the number i + 1, so the names Ana and Bruno give {Ana, 1}
		// and {Bruno, 2}.
		List<Object[]> linhas = new ArrayList<>();
		for (int i = 0; i < nomes.length; i++) {
			linhas.add(new Object[] { nomes[i], i + 1 });
		}
		DataSourceExemplo dataSource = new DataSourceExemplo(linhas);
		dataSource.habilitarPaginacao(paginacao);
		// Paging starts at page 0 before the Relatorio is built.
		dataSource.setPaginaDaProximaRequisicao(0);
		return new Relatorio(dataSource, desenho(), new ParametrosRelatorio());
	}

	/** Textos impressos nas páginas do relatório, em ordem. */
	public static List<String> textos(JasperPrint print) {
		// Only text elements are kept, one page after another, so each page gives the title
		// followed by the name and value of each row.
		List<String> textos = new ArrayList<>();
		for (JRPrintPage pagina : print.getPages()) {
			for (JRPrintElement e : pagina.getElements()) {
				if (e instanceof JRPrintText) {
					textos.add(((JRPrintText) e).getFullText());
				}
			}
		}
		return textos;
	}

	private static final String TITULO = "Relatório de exemplo";

	@Test
	void preencheRelatorioPaginaAPagina() throws Exception {
		// With the example design each page holds two rows: page 0 has Ana and Bruno, page 1 has
		// Carla and Davi, and page 2 has only Elisa.
		Relatorio relatorio = relatorio(true, "Ana", "Bruno", "Carla", "Davi", "Elisa");

		assertEquals(List.of(TITULO, "Carla", "3", "Davi", "4"), textos(relatorio.getPagina(1)));
		// Navigation is relative to the last page returned. After page 1, next gives page 2, two
		// steps back reach page 0, and getPaginaAtual then returns page 0 again.
		assertEquals(List.of(TITULO, "Elisa", "5"), textos(relatorio.getProximaPagina()));
		assertEquals(List.of(TITULO, "Carla", "3", "Davi", "4"), textos(relatorio.getPaginaAnterior()));
		assertEquals(List.of(TITULO, "Ana", "1", "Bruno", "2"), textos(relatorio.getPaginaAnterior()));
		assertEquals(List.of(TITULO, "Ana", "1", "Bruno", "2"), textos(relatorio.getPaginaAtual()));
		assertTrue(relatorio.temPagina());
	}

	@Test
	void preencheRelatorioInteiroComParametros() throws Exception {
		ParametrosRelatorio parametros = new ParametrosRelatorio(new HashMap<>());
		parametros.adicionarParametro(JRParameter.REPORT_LOCALE, new Locale("pt", "BR"));
		// No paging is enabled here, and the three rows fill a single page.
		List<Object[]> linhas = List.of(new Object[] { "Ana", 10 }, new Object[] { "Bruno", 20 }, new Object[] { "Carla", 30 });
		Relatorio relatorio = new Relatorio(new DataSourceExemplo(linhas), desenho(), parametros);

		JasperPrint print = relatorio.getTodasAsPaginas();
		assertEquals(1, print.getPages().size());
		assertEquals(List.of(TITULO, "Ana", "10", "Bruno", "20", "Carla", "30"), textos(print));
		// The locale passed as REPORT_LOCALE is recorded in the print as the code pt_BR.
		assertEquals("pt_BR", print.getLocaleCode());
		// getJasperPrint devolve o relatório já preenchido, sem preencher de novo
		assertSame(print, relatorio.getJasperPrint());
		assertSame(print, relatorio.getJasperPrint());
	}

	@Test
	void erroDoPreenchimentoChegaAoChamadorComoExcecaoPreencherRelatorio() throws Exception {
		// The same exception object is kept so that each assertion can check it arrives unchanged
		// as the cause.
		JRException erro = new JRException("falha na leitura");
		IDataSourceRelatorio dataSourceComErro = new IDataSourceRelatorio() {
			@Override
			public boolean next() throws JRException {
				throw erro;
			}

			@Override
			public Object getFieldValue(JRField campo) {
				return null;
			}

			@Override
			public void habilitarPaginacao(boolean paginacaoOn) {
			}

			@Override
			public void setPaginaDaProximaRequisicao(long pagina) {
			}
		};
		Relatorio relatorio = new Relatorio(dataSourceComErro, desenho(), new ParametrosRelatorio());
		ExcecaoPreencherRelatorio e = assertThrows(ExcecaoPreencherRelatorio.class, relatorio::getTodasAsPaginas);
		// The message must contain exemplo, the name of the design file, and is printed if the
		// check fails.
		assertTrue(e.getMessage().contains("exemplo"), e.getMessage());
		assertSame(erro, e.getCause());
		// Page-by-page filling and the static UtilRelatorio fill both wrap the same error in the
		// same exception type, with the error kept as the cause.
		assertSame(erro, assertThrows(ExcecaoPreencherRelatorio.class, () -> relatorio.getPagina(0)).getCause());
		assertSame(erro, assertThrows(ExcecaoPreencherRelatorio.class,
				() -> UtilRelatorio.preencherRelatorio(desenho(), new HashMap<>(), dataSourceComErro)).getCause());
	}
}
