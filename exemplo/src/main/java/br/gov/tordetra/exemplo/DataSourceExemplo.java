package br.gov.tordetra.exemplo;

import br.gov.tordetra.comum.relatorio.datasource.IDataSourceRelatorio;

import java.util.List;

import net.sf.jasperreports.engine.JRField;

/**
 * Datasource do programa de exemplo: cada linha traz os campos "nome" e "valor".
 * Com a paginação ligada, cada preenchimento percorre somente as linhas da página pedida.
 */
public class DataSourceExemplo implements IDataSourceRelatorio {

	public static final int LINHAS_POR_PAGINA = 2;

	private final List<Object[]> linhas;
	private boolean paginacao;
	private int linhaAtual = -1;
	private int fim;

	public DataSourceExemplo(List<Object[]> linhas) {
		this.linhas = linhas;
		// The constructor runs before paging can be turned on, so the first fill covers every row.
		setPaginaDaProximaRequisicao(0);
	}

	/**
	 * Changing this does not recompute the range. It takes effect at the next
	 * setPaginaDaProximaRequisicao.
	 */
	public void habilitarPaginacao(boolean paginacaoOn) {
		paginacao = paginacaoOn;
	}

	public void setPaginaDaProximaRequisicao(long pagina) {
		int inicio = paginacao ? (int) pagina * LINHAS_POR_PAGINA : 0;
		// Example with 3 rows: page 1 starts at row 2 and fim is min(4, 3) = 3, so only row 2 is
		// read.
		fim = paginacao ? Math.min(inicio + LINHAS_POR_PAGINA, linhas.size()) : linhas.size();
		linhaAtual = inicio - 1;
	}

	public boolean next() {
		return ++linhaAtual < fim;
	}

	public Object getFieldValue(JRField campo) {
		// Any field not named "nome" reads column 1.
		return linhas.get(linhaAtual)["nome".equals(campo.getName()) ? 0 : 1];
	}
}
