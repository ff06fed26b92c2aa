/*
 * Formats each log record as one CRLF-terminated entry: logger name, package version when the
 * logger name matches a known package, the subclass's product version with Java and OS details, a
 * GMT-03:00 timestamp, level and message, then any stack trace on following lines.
 */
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
 * Classe responsável por formatar a saída dos logs
 */
public abstract class FormatadorLogAbstrato extends Formatter {

	@Override
	public String format(LogRecord record) {

		StringBuffer sb = new StringBuffer();

		sb.append("[").append(record.getLoggerName()).append("]");

		if (Package.getPackage(record.getLoggerName()) != null)
			sb.append(" - [Versão: ").append(
					Package.getPackage(record.getLoggerName())
							.getImplementationVersion()).append("]");

		sb.append("  [versão produto: ").append(getVersaoProduto()).append(
				" (java").append(System.getProperty("java.version")).append(
				") (versao S.O:").append(System.getProperty("os.name"))
				.append("]");

		// A new SimpleDateFormat per call means no formatter is shared between threads; the time
		// shown is when formatting runs, not the record's own time.
		SimpleDateFormat format = new SimpleDateFormat(
				"dd/MM/yyyy HH:mm:ss z", new Locale("pt", "BR"));
		format.setTimeZone(TimeZone.getTimeZone("GMT-03:00"));
		sb.append(" - [" + format.format(new Date()) + "]");
		sb.append(" - [").append(record.getLevel().getName()).append("]");
		// The message is localized and its format parameters are filled in.
		sb.append(" - [Mensagem: " + formatMessage(record) + "]");

		if (record.getThrown() != null) {
			ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
			PrintWriter pw = new PrintWriter(byteArray);
			record.getThrown().printStackTrace(pw);
			// Without this flush the PrintWriter could hold back buffered text and the trace would
			// be cut short or empty.
			pw.flush();

			sb.append("\r\n");
			sb.append(byteArray.toString());
		}

		sb.append("\r\n");

		return sb.toString();
	}

	protected abstract String getVersaoProduto();
}
