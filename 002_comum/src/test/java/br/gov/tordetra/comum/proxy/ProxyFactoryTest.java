/*
 * Checks that ProxyFactory.criarObjetoProxy builds a proxy whose calls reach the given
 * InvocationHandler, and that the proxy implements only the interfaces Alvo itself declares, not
 * Runnable, which Alvo inherits through Base.
 */
package br.gov.tordetra.comum.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.InvocationHandler;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class ProxyFactoryTest {

	static class Base implements Runnable {
		@Override
		public void run() {
		}
	}

	static class Alvo extends Base implements Supplier<String> {
		@Override
		public String get() {
			return "alvo";
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void proxyRepassaChamadasAoHandler() {
		Alvo alvo = new Alvo();
		// The handler forwards each call to the real Alvo by reflection and prefixes the result,
		// so get() through the proxy yields "interceptado:alvo".
		InvocationHandler handler = (proxy, metodo, args) -> "interceptado:" + metodo.invoke(alvo, args);

		Object proxy = ProxyFactory.criarObjetoProxy(Alvo.class, handler);

		assertEquals("interceptado:alvo", ((Supplier<String>) proxy).get());
		// só as interfaces declaradas na própria classe
		assertFalse(proxy instanceof Runnable);
	}
}
