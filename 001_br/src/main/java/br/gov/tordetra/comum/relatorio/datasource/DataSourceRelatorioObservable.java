package br.gov.tordetra.comum.relatorio.datasource;

import net.sf.jasperreports.engine.JRDataSource;

/**
 * Datasource de relatório cujo progresso, título e cancelamento podem ser
 * observados por outra thread enquanto o relatório é preenchido.
 * A subclasse atualiza o progresso e o título a cada registro e, em next(),
 * retorna false assim que isGeracaoRelatorioCancelada() for verdadeiro.
 */
public abstract class DataSourceRelatorioObservable implements JRDataSource {

	/**
	 * These fields are volatile because another thread reads progress, title and cancellation
	 * while the fill thread writes them, and each write must be seen without locking.
	 */
	private volatile boolean geracaoRelatorioCancelada;
	private volatile int progresso;
	private volatile String titulo = "";

	public boolean isGeracaoRelatorioCancelada() {
		return geracaoRelatorioCancelada;
	}

	public void setGeracaoRelatorioCancelada(boolean geracaoRelatorioCancelada) {
		this.geracaoRelatorioCancelada = geracaoRelatorioCancelada;
	}

	/**
	 * @return o progresso do preenchimento, de 0 a 100.
	 */
	public int getProgresso() {
		return progresso;
	}

	protected void setProgresso(int progresso) {
		// The value is clamped to 0..100, so 150 is stored as 100 and -5 as 0.
		this.progresso = Math.max(0, Math.min(100, progresso));
	}

	/**
	 * @return o título da etapa atual, nunca null.
	 */
	public String getTitulo() {
		return titulo;
	}

	protected void setTitulo(String titulo) {
		this.titulo = (titulo == null) ? "" : titulo;
	}
}
