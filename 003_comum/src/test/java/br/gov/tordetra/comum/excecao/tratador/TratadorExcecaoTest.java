/*
 * Checks how the TratadorExcecao singleton logs and explains exceptions. A business exception,
 * even when wrapped in ExcecaoAcaoProgressiva, is logged as SEVERE with its own message and
 * object, while an IOException is wrapped in ExcecaoErroSistema and logged with the generic
 * system-error message. extrairMensagem returns the same texts that the log records.
 */
package br.gov.tordetra.comum.excecao.tratador;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioUnchecked;
import br.gov.tordetra.comum.excecao.infra.ExcecaoErroSistema;
import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.infra.mensagem.MensagensSistema;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class TratadorExcecaoTest {

	@Test
	void registraEExplicaAsExcecoes() {
		List<LogRecord> registros = new CopyOnWriteArrayList<>();
		// The collector keeps each LogRecord so that its level, message and thrown exception can
		// be inspected afterwards.
		Handler coletor = new Handler() {
			public void publish(LogRecord registro) { registros.add(registro); }
			public void flush() { }
			public void close() { }
		};
		TratadorExcecao tratador = TratadorExcecao.getSingleton();
		ExcecaoErroNegocioUnchecked negocio = new ExcecaoErroNegocioUnchecked("Saldo da conta inválido.");
		IOException falha = new IOException("disco cheio");

		LoggerComponente.getLogger().addHandler(coletor);
		// The handler is removed in finally so it stops collecting records from other tests that
		// use the shared logger.
		try {
			tratador.tratarExcecao(new ExcecaoAcaoProgressiva(negocio));
			tratador.tratarExcecao(falha);
		} finally {
			LoggerComponente.getLogger().removeHandler(coletor);
		}

		assertEquals(2, registros.size());
		assertEquals(Level.SEVERE, registros.get(0).getLevel());
		assertEquals("Saldo da conta inválido.", registros.get(0).getMessage());
		// The wrapper is removed: the record carries the business exception itself, not the
		// ExcecaoAcaoProgressiva around it.
		assertSame(negocio, registros.get(0).getThrown());
		assertEquals(MensagensSistema.MSG_ERRO_SISTEMA.getMensagem(), registros.get(1).getMessage());
		assertInstanceOf(ExcecaoErroSistema.class, registros.get(1).getThrown());
		assertSame(falha, registros.get(1).getThrown().getCause());

		assertEquals("Saldo da conta inválido.", tratador.extrairMensagem(new ExcecaoAcaoProgressiva(negocio)));
		assertEquals(MensagensSistema.MSG_ERRO_SISTEMA.getMensagem(), tratador.extrairMensagem(falha));
	}
}
