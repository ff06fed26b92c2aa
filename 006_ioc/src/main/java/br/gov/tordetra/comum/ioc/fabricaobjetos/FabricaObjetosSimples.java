/*
 * Creates a new object by reflection on each call and keeps no state between calls. Name-based
 * overloads resolve the class with Class.forName and hand it to the Class-based ones.
 * Argument-only overloads take each argument's runtime class as the parameter type and pass on to
 * the overload with explicit types, which looks up a public constructor. Failures surface as
 * ExcecaoInstanciarObjeto, and setConfiguracao and injetarAtributosDoObjeto do nothing.
 */
package br.gov.tordetra.comum.ioc.fabricaobjetos;

import br.gov.tordetra.comum.ioc.excecao.ExcecaoInstanciarObjeto;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.ConfiguracaoFabricaObjetos;

import java.lang.reflect.Constructor;

/**
 * <p/>
 * Fábrica de objetos simples que não possui persistência da instância do objeto, ou seja, não converte instâncias em
 * singletons.
 */
public class FabricaObjetosSimples implements IFabricaObjetos {

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T getInstancia(final Class<T> classeDoObjetoObter) {
        try {
            // Calls the no-argument constructor; any exception, including one the constructor
            // throws, is wrapped.
            return classeDoObjetoObter.newInstance();
        } catch (Exception e) {
            throw new ExcecaoInstanciarObjeto(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getInstancia(final String nomeClasseObjetoObter) {
        try {
            // Failures of the inner call are already ExcecaoInstanciarObjeto, so they get wrapped
            // once more here.
            return (T) getInstancia(Class.forName(nomeClasseObjetoObter));
        } catch (Exception e) {
            throw new ExcecaoInstanciarObjeto(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T getInstancia(final Class<T> classeDoObjetoObter, final Object... parametros) {
        // For example, arguments ("a", 1) give types {String, Integer}, so a constructor
        // Foo(String, int) will not match; a null argument throws NullPointerException at
        // getClass.
        final Class[] classesParametro = new Class[parametros.length];
        int i = 0;
        for (Object p : parametros) {
            classesParametro[i] = p.getClass();
            i++;
        }
        return getInstancia(classeDoObjetoObter, classesParametro, parametros);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getInstancia(final Class<T> classeDoObjetoObter, final Class[] classesParametrosConstrutor,
                              final Object... parametros) {
        try {
            // Only public constructors with exactly these parameter types are found.
            final Constructor construtor = classeDoObjetoObter.getConstructor(classesParametrosConstrutor);
            return (T) construtor.newInstance(parametros);
        } catch (Exception e) {
            throw new ExcecaoInstanciarObjeto(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setConfiguracao(final ConfiguracaoFabricaObjetos configuracaoFabricaObjetos) {

    }

    public <T> T getInstancia(String nomeClasseObjetoObter, Object... parametros) {
        try {
            Class classe = Class.forName(nomeClasseObjetoObter);
            // Only ClassNotFoundException is caught; the delegated call throws its own unchecked
            // exception.
            return (T) getInstancia(classe, parametros);
            } catch (ClassNotFoundException e) {
                throw new ExcecaoInstanciarObjeto(e);
            }
    }

    public <T> T getInstancia(String nomeClasseObjetoObter, Class[] classesParametrosConstrutor, Object... parametros) {
        try {
            Class classeDoObjetoObter = Class.forName(nomeClasseObjetoObter);
            return (T) getInstancia(classeDoObjetoObter, classesParametrosConstrutor, parametros);
            } catch (ClassNotFoundException e) {
                throw new ExcecaoInstanciarObjeto(e);
            }
    }

    public void injetarAtributosDoObjeto(Object obj) {}

}
