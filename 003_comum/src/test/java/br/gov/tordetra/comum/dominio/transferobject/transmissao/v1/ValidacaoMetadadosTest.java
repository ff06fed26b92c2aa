/*
 * Round-trips ValidacaoMetadados through XML: obterXmlString writes two external tables, the text
 * is checked for the expected root and attribute layout, and obterObjeto rebuilds the list.
 * Parsing XML with another root must raise ExcecaoErroSistema carrying the generic system-error
 * message.
 */
package br.gov.tordetra.comum.dominio.transferobject.transmissao.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroSistema;
import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValidacaoMetadadosTest {

	@Test
	void xmlGravadoELidoDeVolta() {
		ValidacaoMetadados metadados = new ValidacaoMetadados();
		metadados.getTabelasExternas().add(new TabelaExternaMetadados(1, "Municípios", "SPEDCONTABIL", 4));
		metadados.getTabelasExternas().add(new TabelaExternaMetadados(2, "Plano referencial", "SPEDCONTABIL", 7));

		String xml = metadados.obterXmlString();
		// The whole XML is passed as the failure message, so a mismatch shows exactly what was
		// written.
		assertTrue(xml.contains("<metadadosEscrituracao><tabelasExternas><tabelaExterna id=\"1\" pacote=\"Municípios\" tipo=\"SPEDCONTABIL\" versao=\"4\"/>"), xml);

		// The tables are copied into an ArrayList so they can be read by index, whatever
		// collection the getter returns.
		List<TabelaExternaMetadados> lidas = new ArrayList<>(ValidacaoMetadados.obterObjeto(xml).getTabelasExternas());
		assertEquals(2, lidas.size());
		assertEquals("Municípios", lidas.get(0).getPacote());
		assertEquals("SPEDCONTABIL", lidas.get(1).getTipo());
		assertEquals(7, lidas.get(1).getVersao());
	}

	@Test
	void xmlDeOutroDocumentoDaErroDeSistema() {
		ExcecaoErroSistema e = assertThrows(ExcecaoErroSistema.class,
				() -> ValidacaoMetadados.obterObjeto("<outro/>"));
		assertEquals(MensagensSistema.MSG_ERRO_SISTEMA.getMensagem(), e.getMessage());
	}
}
