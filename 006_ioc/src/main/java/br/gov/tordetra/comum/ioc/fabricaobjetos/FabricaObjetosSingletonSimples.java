package br.gov.tordetra.comum.ioc.fabricaobjetos;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Fábrica de objetos singleton simples, ou seja, converte todos os objetos instanciados em singleton.
 */
public class FabricaObjetosSingletonSimples extends FabricaObjetosSimples {

    /**
     * Porta das instâncias dos obejtos da fábrica singleton, sendo a chave o nome da classe do objeto e o valor a
     * instância em si.
     */
    private Map<String, Object> singletons = new HashMap<>();

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T getInstancia(final Class<T> classeDoObjetoObter) {
        // Instances are cached by class name, so a class-based call and a name-based call for the
        // same class share one instance.
        final String nomeClasseObjetoObter = classeDoObjetoObter.getName();
        // A null check is used instead of containsKey, so if instantiation ever stored null the
        // class would be built again on the next call. This check-then-put on a HashMap is not
        // synchronized.
        if (singletons.get(nomeClasseObjetoObter) == null) {
            singletons.put(nomeClasseObjetoObter, super.getInstancia(classeDoObjetoObter));
        }
        return (T) singletons.get(nomeClasseObjetoObter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T getInstancia(final String nomeClasseObjetoObter) {
        // Only the no-argument overloads are cached; the overloads that take constructor
        // parameters are inherited and always create a new object.
        if (singletons.get(nomeClasseObjetoObter) == null) {
            singletons.put(nomeClasseObjetoObter, super.getInstancia(nomeClasseObjetoObter));
        }
        return (T) singletons.get(nomeClasseObjetoObter);
    }

}
