/*
 * Builds NC, VC and MC records from fixed-width text, each closed by a CRC and CRLF through
 * ReciboTest's helpers. It checks that Maed and MensagemMC expose their fields as display text:
 * masked codes and numbers, dd/MM/yyyy dates, and amounts with dot grouping and a decimal comma. A
 * second test covers a blank unit value and dates that are not a whole, valid yyyyMMdd.
 */
package br.gov.tordetra.comum.dominio.entidade.transmissao;

import static br.gov.tordetra.comum.dominio.entidade.transmissao.ReciboTest.campo;
import static br.gov.tordetra.comum.dominio.entidade.transmissao.ReciboTest.linha;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class MaedTest {

	/**
	 * Frames the record exactly as a file line, with a ten-digit CRC over the record alone
	 * followed by CRLF, and then lets Linha.criar parse the bytes.
	 */
	static Linha ler(String registro) throws Exception {
		byte[] bytes = linha("", registro, "\r\n").getBytes(StandardCharsets.ISO_8859_1);
		return Linha.criar(new ByteArrayInputStream(bytes));
	}

	/**
	 * Concatenates the fields at their fixed widths; campo pads or cuts text to size, so a short
	 * or empty valorUnitario becomes spaces. Amounts are digits with two implied decimals, so
	 * 000000000150000 shows as 1.500,00 and 000000000050000 as 500,00.
	 */
	static RegistroNC nc(String dataFinalEntrega, String valorUnitario) throws Exception {
		return new RegistroNC(ler("NC" + "2023" + " " + "0812300" + "7107" + dataFinalEntrega + "03" + "5438"
				+ "000000000150000" + campo(valorUnitario, 15) + campo("Fulano de Tal", 60) + "1" + "01234567"
				+ campo("DRF São Paulo", 60) + "000000000123456" + "20230815" + "20230820" + "20230915" + "1"
				+ "12345678901234" + campo("", 7) + "0000000001"));
	}

	static RegistroVC vc() throws Exception {
		return new RegistroVC(ler("VC" + campo("Delegado", 58) + "02" + campo("3 meses x R$ 500,00", 145)
				+ campo("92", 5) + campo("Empresa Exemplo Ltda", 150) + campo("Art. 57 da MP 2.158-35/2001", 150)
				+ "0000000002"));
	}

	@Test
	void notificacaoComValoresFormatados() throws Exception {
		Maed maed = new Maed(nc("20230531", "000000000050000"), vc());

		assertEquals("08.12.3.00/7107", maed.getLocalMunicipio());
		assertEquals("2023", maed.getAnoCompetencia());
		assertEquals("31/05/2023", maed.getDataFinalEntrega());
		assertEquals("03", maed.getMesesAtraso());
		assertEquals("5438", maed.getCodigoMulta());
		assertEquals("1.500,00", maed.getValorMulta());
		assertEquals("500,00", maed.getValorUnitario());
		assertEquals("1.234,56", maed.getValorDARF());
		assertEquals("Fulano de Tal", maed.getNomeDelegado());
		assertEquals("Delegado", maed.getCargoDelegado());
		assertEquals("01234567", maed.getMatriculaDelegado());
		assertEquals("DRF São Paulo", maed.getLocalDelegacia());
		assertEquals("15/08/2023", maed.getDataApuracao());
		assertEquals("15/09/2023", maed.getDataVencimento());
		// The fourteen digits near the end of the NC record are split into pairs to form the
		// notification number.
		assertEquals("12.34.56.78.90.12.34", maed.getNumeroNotificacao());
		assertEquals("3 meses x R$ 500,00", maed.getMemoriaCalculo());
		assertEquals("02", maed.getVersaoNotificacao());
		assertEquals("92", maed.getDiasAtraso());
		assertEquals("Empresa Exemplo Ltda", maed.getNomeEmpresarial());
		assertEquals("Art. 57 da MP 2.158-35/2001", maed.getFundamentacaoLegal());

		MensagemMC mc = new MensagemMC(new RegistroMC(ler("MC" + campo("Multa por atraso na entrega.", 512) + "0000000003")));
		assertEquals("Multa por atraso na entrega.", mc.getMensagem());
	}

	@Test
	void valorUnitarioAusenteEDataInvalida() throws Exception {
		Maed maed = new Maed(nc("20230231", ""), vc());

		assertEquals("", maed.getValorUnitario());
		assertNull(maed.getDataFinalEntrega());
		assertEquals("1.500,00", maed.getValorMulta());
		// Só um texto yyyyMMdd inteiro é data: "2023053" não vira 03/05/2023.
		assertNull(new Maed(nc("2023053 ", ""), vc()).getDataFinalEntrega());
	}
}
