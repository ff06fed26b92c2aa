/*
 * Checks that ResultadoTransmissao picks out the AVISO entries and reports whether all of its
 * entries are warnings.
 */
package br.gov.tordetra.comum.dominio.transferobject.transmissao.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ResultadoTransmissaoTest {

	@Test
	void separaAvisosDosErros() {
		ErroValidacaoServer aviso = new ErroValidacaoServer(EnumTipoErro.AVISO, "A1", "Saldo divergente");
		ErroValidacaoServer erro = new ErroValidacaoServer(EnumTipoErro.ERRO, "E1", "Registro ausente");
		List<ErroValidacaoServer> lista = new ArrayList<>(List.of(aviso, erro));
		ResultadoTransmissao resultado = new ResultadoTransmissao(lista);

		assertFalse(resultado.isSomenteAvisos());
		assertEquals(List.of(aviso), resultado.getAvisos());

		// Removing the error from the original list flips isSomenteAvisos, so the result reads the
		// list it was given rather than a copy; a result built with no arguments counts as only
		// warnings.
		lista.remove(erro);
		assertTrue(resultado.isSomenteAvisos());
		assertTrue(new ResultadoTransmissao().isSomenteAvisos());
	}
}
