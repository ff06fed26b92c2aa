/*
 * Builds a dynamic proxy implementing only the interfaces the given class directly declares,
 * routing every call to the handler.
 */
package br.gov.tordetra.comum.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ProxyFactory {

    public static Object criarObjetoProxy(final Class classe, InvocationHandler handler) {
        return Proxy.newProxyInstance(classe
                                      .getClassLoader(),
                classe.getInterfaces(),
                handler);


    }

}
