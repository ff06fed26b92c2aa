/*
 * Tests the two reflection-based factories. FabricaObjetosSimples builds a new object on every
 * call, by class or class name, with constructor arguments or explicit parameter types.
 * FabricaObjetosSingletonSimples reuses one instance per class, except when constructor arguments
 * are given.
 */
package br.gov.tordetra.comum.ioc.fabricaobjetos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.gov.tordetra.comum.ioc.excecao.ExcecaoInstanciarObjeto;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class FabricaObjetosSimplesTest {

	@Test
	void fabricaSimplesCriaSempreUmObjetoNovo() {
		FabricaObjetosSimples fabrica = new FabricaObjetosSimples();

		assertNotSame(fabrica.getInstancia(ArrayList.class), fabrica.getInstancia(ArrayList.class));
		assertInstanceOf(ArrayList.class, fabrica.getInstancia("java.util.ArrayList"));
		// The argument "abc" selects StringBuilder's String constructor.
		assertEquals("abc", fabrica.getInstancia(StringBuilder.class, "abc").toString());
		// Explicit parameter types pick the CharSequence constructor rather than matching by
		// argument type.
		assertEquals("xy", fabrica.getInstancia("java.lang.StringBuilder", new Class[] {CharSequence.class}, "xy").toString());
		assertEquals("7", fabrica.<StringBuilder>getInstancia("java.lang.StringBuilder", "7").toString());

		assertThrows(ExcecaoInstanciarObjeto.class, () -> fabrica.getInstancia("nao.Existe"));
		// No StringBuilder constructor takes a Double, so creation fails with the factory's own
		// exception.
		assertThrows(ExcecaoInstanciarObjeto.class, () -> fabrica.getInstancia(StringBuilder.class, 1.5));
	}

	@Test
	void fabricaSingletonGuardaUmaInstanciaPorClasse() {
		FabricaObjetosSingletonSimples fabrica = new FabricaObjetosSingletonSimples();

		ArrayList<?> lista = fabrica.getInstancia(ArrayList.class);
		assertSame(lista, fabrica.getInstancia(ArrayList.class));
		// The name lookup returns the same cached object as the class lookup.
		assertSame(lista, fabrica.getInstancia("java.util.ArrayList"));
		// With constructor arguments, a new object is built every time instead of the cached one.
		assertNotSame(fabrica.getInstancia(StringBuilder.class, "a"), fabrica.getInstancia(StringBuilder.class, "a"));
	}
}
