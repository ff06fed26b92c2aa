package br.gov.tordetra.comum.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Conversões de datas usadas pela infraestrutura.
 */
public class UtilDataInfra {

	private UtilDataInfra() {
	}

	/**
	 * Converte "20210305" em "05/03/2021". Null ou texto que não seja uma data yyyyMMdd inteira
	 * resulta em null.
	 */
	public static String converteDataFormatoYYYYMMDDComMascara(String data) {
		// The regex check must come first. parse(String) ignores trailing text, so without it
		// "2023053" would be read as 03/05/2023 and "2021030512" would also pass.
		if (data == null || !data.matches("\\d{8}")) {
			return null;
		}
		SimpleDateFormat formatoEntrada = new SimpleDateFormat("yyyyMMdd");
		// Strict mode, so 20230231 is rejected instead of rolling over into March.
		formatoEntrada.setLenient(false);
		try {
			return new SimpleDateFormat("dd/MM/yyyy").format(formatoEntrada.parse(data));
		} catch (ParseException e) {
			return null;
		}
	}
}
