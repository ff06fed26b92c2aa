/*
 * Checks that FabricaExcecaoBasica builds each exception with the expected message, cause and
 * supertype. One shared cause is passed so that its identity can be checked with assertSame.
 */
package br.gov.tordetra.comum.infra.excecao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import br.gov.tordetra.comum.excecao.infra.ExcecaoArquivo;
import br.gov.tordetra.comum.excecao.infra.ExcecaoConfiguracao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioChecked;
import br.gov.tordetra.comum.excecao.infra.ExcecaoErroSistema;

import org.junit.jupiter.api.Test;

class FabricaExcecaoBasicaTest {

	@Test
	void excecoesComMensagemECausa() {
		Exception causa = new IllegalStateException("origem");

		ExcecaoConfiguracao configuracao = FabricaExcecaoBasica.getExcecaoConfiguracao(causa);
		// The configuration exception carries a fixed message, not the text of its cause.
		assertEquals("Houve um erro ao ler a configuração do sistema.", configuracao.getMessage());
		assertSame(causa, configuracao.getCause());

		ExcecaoArquivo arquivo = FabricaExcecaoBasica.getExcecaoArquivo("arquivo ausente", causa);
		assertInstanceOf(ExcecaoErroSistema.class, arquivo);
		assertEquals("arquivo ausente", arquivo.getMessage());
		assertSame(causa, arquivo.getCause());

		// The result of getExcecaoEscrituracaoInvalida is a checked business exception whose
		// message is the given text.
		assertInstanceOf(ExcecaoErroNegocioChecked.class, FabricaExcecaoBasica.getExcecaoEscrituracaoInvalida("inválida"));
		assertEquals("inválida", FabricaExcecaoBasica.getExcecaoEscrituracaoInvalida("inválida").getMessage());
		assertSame(causa, FabricaExcecaoBasica.getExcecaoAssinatura("assinatura", causa).getCause());
		assertEquals("recibo", FabricaExcecaoBasica.getExcecaoRecibo("recibo").getMessage());
	}
}
