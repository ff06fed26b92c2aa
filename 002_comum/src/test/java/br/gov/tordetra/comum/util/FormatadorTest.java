/*
 * Exercises Formatador's conversions between Date and text dates in dd/MM/yyyy, ddMMyyyy and
 * yyyy-MM-dd, CPF and CNPJ masks, money and percentage text, the check digit and left zero
 * padding. Each test pins the output for valid input and the fallback for invalid input: an
 * exception, null, empty text or the input unchanged.
 */
package br.gov.tordetra.comum.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioUnchecked;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class FormatadorTest {

	/**
	 * Builds a Date at midnight in the default time zone; GregorianCalendar months start at 0,
	 * hence mes - 1.
	 */
	private static Date data(int ano, int mes, int dia) {
		return new GregorianCalendar(ano, mes - 1, dia).getTime();
	}

	@Test
	void datasNosSeusFormatos() {
		assertEquals(data(2021, 3, 5), Formatador.stringParaDate("05/03/2021"));
		assertThrows(ExcecaoErroNegocioUnchecked.class, () -> Formatador.stringParaDate("2021-03-05"));
		assertEquals(data(2021, 3, 5), Formatador.stringParaDateRecibo("05032021"));
		assertNull(Formatador.stringParaDateRecibo("xx"));
		assertEquals("05/03/2021", Formatador.dateParaString(data(2021, 3, 5)));
		assertEquals("", Formatador.dateParaString((Date) null));
		assertEquals("05/03/2021", Formatador.dateParaString("2021-03-05"));
		assertEquals("05/03/2021", Formatador.strDataParaString("2021-03-05"));
		assertNull(Formatador.strDataParaString("05/03/2021"));
		assertEquals("2021-03-05", Formatador.strDataDDMMYYYYParaString("05032021"));
		assertNull(Formatador.strDataDDMMYYYYParaString("abc"));
		assertEquals("2021-03-05", Formatador.stringDataYYYMMDDParaSqlDate("2021-03-05").toString());

		// a hora sai no fuso padrão, e o fuso padrão da JVM fica como estava
		TimeZone fusoAnterior = TimeZone.getDefault();
		// The finally block restores the previous zone even when an assertion fails, so later
		// tests do not run under Sao Paulo time.
		try {
			TimeZone saoPaulo = TimeZone.getTimeZone("America/Sao_Paulo");
			TimeZone.setDefault(saoPaulo);
			Date momento = new GregorianCalendar(2021, 2, 5, 14, 30, 15).getTime();
			assertEquals("05/03/2021 14:30:15", Formatador.dataHoraParaStringComBarras(momento));
			assertEquals(saoPaulo, TimeZone.getDefault());
		} finally {
			TimeZone.setDefault(fusoAnterior);
		}
	}

	@Test
	void mascarasDeCpfECnpj() {
		assertEquals("123.456.789-01", Formatador.getCPFFormatado("12345678901"));
		assertEquals("12.345.678/0001-95", Formatador.getCNPJFormatado("12345678000195"));
		assertEquals("123.456.789-01", Formatador.getCPF_CNPJ("12345678901"));
		assertEquals("12.345.678/0001-95", Formatador.getCPF_CNPJ("12345678000195"));
		// Text that is neither 11 nor 14 characters is returned as is, and null gives empty text;
		// the CPF mask likewise leaves a 9-digit value unchanged.
		assertEquals("1234", Formatador.getCPF_CNPJ("1234"));
		assertEquals("", Formatador.getCPF_CNPJ(null));
		assertEquals("123456789", Formatador.getCPFFormatado("123456789"));
	}

	@Test
	void moedaEPercentual() {
		// The value is kept to two decimals, grouped with dots and written with a decimal comma;
		// true selects the R$ prefix and false the % suffix.
		assertEquals("R$ 1.234.567,89", Formatador.formataMoeda("1234567.891", true));
		assertEquals("R$ 0,50", Formatador.formataMoeda("0.5", true));
		assertEquals("12,50%", Formatador.formataMoeda("12.5", false));
		// The middle argument sets the decimal places: zero rounds 1234.56 up to 1.235, and three
		// pads 7 to 7,000.
		assertEquals("R$ 1.235", Formatador.formataMoeda("1234.56", 0, true));
		assertEquals("7,000%", Formatador.formataMoeda("7", 3, false));
		assertEquals("", Formatador.formataMoeda("", true));
	}

	@Test
	void digitoVerificadorEZerosAEsquerda() {
		assertEquals("6", Formatador.calculaDV("123"));
		assertEquals("2", Formatador.calculaDV("A"));
		assertEquals("0", Formatador.calculaDV("1A"));
		// Padding stops at the target width; a longer input is returned whole, not cut.
		assertEquals("00042", Formatador.completaStringComZerosEsquerda("42", 5));
		assertEquals("123456", Formatador.completaStringComZerosEsquerda("123456", 5));
	}
}
