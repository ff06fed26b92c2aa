package br.gov.tordetra.comum.infra.log;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Controla a apresentação em formato de texto, das mensagens de logs.
 * 
 * Cada mensagem traz o nome do logger, a versão do pacote (quando houver), a
 * versão do produto, a versão do Java, o sistema operacional, a data/hora, o
 * nível, a mensagem e, se houver, a pilha da exceção.
 * 
 */
public class FormatadorLogBasico extends Formatter {

	/**
	 * Appends one line per record in this order: logger name, package version when a package
	 * matches the logger name, product version, Java and OS versions, timestamp, level, message,
	 * and any stack trace.
	 */
	@Override
	public String format(LogRecord record) {
		final StringBuilder sb = new StringBuilder();

		sb.append("[").append(record.getLoggerName()).append("]");
		// Package.getPackage returns null when no loaded package has this exact name, so the
		// version part is then left out.
		if (Package.getPackage(record.getLoggerName()) != null) {
			sb.append(" - [Versão: ").
				append(Package.getPackage(record.getLoggerName()).getImplementationVersion()).
				append("]");
		}

		sb.append("  [versão produto: ").
		  append(getVersaoProduto()).
		  append(" (java").
		  append(System.getProperty("java.version")).
		  append(") (versao S.O:").
		  append(System.getProperty("os.name")).
		  append("]");
				
		// The timestamp is the formatting moment, not the record's own time, and it is always
		// shown at GMT-03:00 whatever the JVM default zone is.
		final SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss z", new Locale("pt", "BR"));
		format.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));

		sb.append(" - ["+format.format(new Date())+"]");
		sb.append(" - [").append(record.getLevel().getName()).append("]");
		sb.append(" - [Mensagem: "+formatMessage(record)+"]");
		if (record.getThrown()!=null){
			ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
			PrintWriter pw = new PrintWriter(byteArray);
			record.getThrown().printStackTrace(pw);
			pw.flush();
			// The stack trace starts on its own line, and the flush before it makes sure the
			// buffered writer has put its text in the byte array.
			sb.append("\r\n");
			sb.append(byteArray.toString());
		}
		sb.append("\r\n");
		return sb.toString();
	}

	/**
	 * Returns an empty string here; subclasses override it to fill in the product version.
	 */
	protected String getVersaoProduto() {
		return "";
	}
}
