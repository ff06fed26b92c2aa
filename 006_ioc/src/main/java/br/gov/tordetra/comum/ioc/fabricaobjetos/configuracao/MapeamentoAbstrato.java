package br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao;

/**
 * <p/>
 * Informação abstrata para o mapeamento entre origem e implementação.
 */
public abstract class MapeamentoAbstrato  {

    /**
     * Implementação do que está sendo mapeado.
     */
    private Class implementacao;

    /**
     * Instância do que esta sendo mapeado.
     */
    private Object instancia;
    /**
     * Flag que indica se a instância será singleton.
     */
    private boolean singleton;


    /**
     * Either the implementation class or the instance may be null, depending on which adicionar
     * overload created the mapping.
     */
    public Class getImplementacao() {
        return implementacao;
    }

    public void setImplementacao(Class implementacao) {
        this.implementacao = implementacao;
    }

    public Object getInstancia() {
        return instancia;
    }

    public void setInstancia(Object instancia) {
        this.instancia = instancia;
    }

    /**
     * @return flag que indica se a instância será singleton.
     */
    public boolean isSingleton() {
        return singleton;
    }

    /**
     * @param singleton
     *            flag que indica se a instância será singleton.
     */
    public void setSingleton(boolean singleton) {
        // Not set by any helper in ConfiguracaoFabricaObjetos, so it stays false unless a caller
        // sets it explicitly.
        this.singleton = singleton;
    }

}
