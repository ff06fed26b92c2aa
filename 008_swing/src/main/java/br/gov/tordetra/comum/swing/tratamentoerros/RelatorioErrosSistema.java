/*
 * Holds one error report: an exception plus system, version and environment details. It renders
 * the report either as a readable header followed by the stack trace, or as a pipe-delimited
 * string prefixed with a SHA-1 hash for the log web service. The timestamp is taken at
 * construction, and the OS name and Java version are read from system properties each time their
 * getters run. The other fields come from setters, so callers should fill them before calling
 * toWebService or getStackTraceComCabec. Every rendering method needs a non-null exception.
 */
package br.gov.tordetra.comum.swing.tratamentoerros;

import br.gov.tordetra.comum.swing.tratamentoerros.hash.CalculoHash;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class RelatorioErrosSistema {

	/**
	 * Each instance has its own formatters, and the constructor sets both to GMT-3 before any
	 * formatting happens.
	 */
	private final SimpleDateFormat sdfData = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));

	private final SimpleDateFormat sdfHora = new SimpleDateFormat("HH:mm:ss", new Locale("pt", "BR"));

	private static final String SEPARADOR = "|";

	private String sistema;
	private Date dataErro;
	private String versaoProduto;
	private String sistOperacional;
	private String arquiteturaSistOperacional;
	private String versaoJava;
	private String arquiteturaJvm;
	private Throwable excecao;
	private String relatoUsuario;
	private String msgTratadaErro;

	public RelatorioErrosSistema(Throwable excecao) {
		super();
		// Date and time are both written in GMT-3, so near midnight the two parts agree.
		sdfData.setTimeZone(TimeZone.getTimeZone("GMT-3:00"));
		sdfHora.setTimeZone(TimeZone.getTimeZone("GMT-3:00"));
		// The report time is the moment of construction unless setDataErro replaces it.
		this.dataErro = new Date(System.currentTimeMillis());
		this.excecao = excecao;
		// msgTratadaErro starts as null, and none of the rendering methods read it.
		this.msgTratadaErro = null;
	}

	public String getSistema() {
		return this.sistema;
	}

	public void setSistema(String sistema) {
		this.sistema = sistema;
	}

	public Date getDataErro() {
		return this.dataErro;
	}

	public void setDataErro(Date dataErro) {
		this.dataErro = dataErro;
	}

	public String getVersaoProduto() {
		return this.versaoProduto;
	}

	public void setVersaoProduto(String versaoProduto) {
		this.versaoProduto = versaoProduto;
	}

	public String getSistOperacional() {
		// Reads os.name on each call and stores it in the field, so toString shows null for this
		// field until a getter or report method has run.
		sistOperacional = System.getProperty("os.name");
		return this.sistOperacional;
	}

	/**
	 * Uses the same read-and-store pattern as getSistOperacional, with the java.version property.
	 */
	public String getVersaoJava() {
		versaoJava = System.getProperty("java.version");
		return this.versaoJava;
	}

	public String getArquiteturaSistOperacional() {
		return this.arquiteturaSistOperacional;
	}

	public void setArquiteturaSistOperacional(String arquiteturaSistOperacional) {
		this.arquiteturaSistOperacional = arquiteturaSistOperacional;
	}

	public String getArquiteturaJvm() {
		return this.arquiteturaJvm;
	}

	public void setArquiteturaJvm(String arquiteturaJvm) {
		this.arquiteturaJvm = arquiteturaJvm;
	}

	public Throwable getExcecao() {
		return this.excecao;
	}

	public void setExcecao(Throwable excecao) {
		this.excecao = excecao;
	}

	public String getRelatoUsuario() {
		return this.relatoUsuario;
	}

	public void setRelatoUsuario(String relatoUsuario) {
		this.relatoUsuario = relatoUsuario;
	}

	/**
	 * Any header field left unset appears as the text null. The header is followed by a blank line
	 * and then the full trace, including any causes.
	 */
	public String getStackTraceComCabec() {
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		this.excecao.printStackTrace(printWriter);
		StringBuilder sb = new StringBuilder();
		sb.append("Data: ").append(sdfData.format(dataErro));
		sb.append(" - ").append(sdfHora.format(dataErro));
		sb.append("  -Sistema: ").append(getSistema());
		sb.append("  -Versão: ").append(getVersaoProduto());
		sb.append("  -Sistema Operacional: ").append(getSistOperacional());
		sb.append("  -Arquitetura SO: ").append(getArquiteturaSistOperacional());
		sb.append("  -Versão Java: ").append(getVersaoJava());
		sb.append("  -Arquitetura JVM: ").append(getArquiteturaJvm()).append("\n\n");
		sb.append(writer.toString());
		return sb.toString();
	}

	public String getStackTrace() {
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		this.excecao.printStackTrace(printWriter);
		return writer.toString();
	}

	public String getMsgTratadaErro() {
		return msgTratadaErro;
	}

	public void setMsgTratadaErro(String msgTratadaErro) {
		this.msgTratadaErro = msgTratadaErro;
	}

	/**
	 * Cria uma string no formato para ser enviada via web service.
	 * 
	 * @return String: <hashDados>|<Sistema>|<Data>|<Hora>|<VersaoProduto>|<SistOperacional>|<ArqSO>|<VersaoJava>|<ArqJVM>|<RelatoUsuario>|<StackTrace>.
	 */
	public String toWebService() {
		// Only the eight header fields are hashed, each followed by the separator, so the result
		// reads hash|sistema|data|hora|versao|so|arqSo|java|arqJvm|relato|trace. The relato and
		// the trace lie outside the hash.
		StringBuilder sbHash = new StringBuilder().append(getSistema()).append(SEPARADOR);
		sbHash.append(sdfData.format(dataErro)).append(SEPARADOR);
		sbHash.append(sdfHora.format(dataErro)).append(SEPARADOR);
		sbHash.append(getVersaoProduto()).append(SEPARADOR);
		sbHash.append(getSistOperacional()).append(SEPARADOR);
		sbHash.append(getArquiteturaSistOperacional()).append(SEPARADOR);
		sbHash.append(getVersaoJava()).append(SEPARADOR);
		sbHash.append(getArquiteturaJvm()).append(SEPARADOR);
		return calcularHash(sbHash.toString()) + SEPARADOR + sbHash.toString() + getRelatoUsuario()
				+ SEPARADOR + getStackTrace();
	}

	/**
	 * Calcula hash do relatório atual.
	 * 
	 * @param msg
	 *            Relatório atual.
	 * @return Hash em SHA-1.
	 */
	private String calcularHash(String msg) {
		// Delegates to CalculoHash with the algorithm name SHA-1.
		return CalculoHash.gerarHash(msg, "SHA-1");
	}

	@Override
	public String toString() {
		// Prints the stored fields directly, unlike the report methods, and still needs a non-null
		// exception to produce the trace.
		return "RelatorioErrosSistema [ sistema = " + sistema + ", dataErro = " + dataErro
				+ ", versaoProduto = " + versaoProduto + ", sistOperacional = " + sistOperacional
				+ ", arquiteturaSistOperacional = " + arquiteturaSistOperacional + ", versaoJava = "
				+ versaoJava + ", arquiteturaJvm = " + arquiteturaJvm + ", relato= " + relatoUsuario
				+ ", stackTrace = " + this.getStackTrace() + "]";
	}

}
