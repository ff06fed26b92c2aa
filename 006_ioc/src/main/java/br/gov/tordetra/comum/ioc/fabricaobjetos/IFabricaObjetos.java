package br.gov.tordetra.comum.ioc.fabricaobjetos;

import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.ConfiguracaoFabricaObjetos;

/**
 * <p/>
 * Interface padrão de uma fábrica de objetos.
 */
public interface IFabricaObjetos {

    /**
     * Called once by FachadaServicoFabricaObjetos right after the factory is constructed; the
     * configuration already holds the factory's own mapping for IFabricaObjetos.
     */
    void setConfiguracao(ConfiguracaoFabricaObjetos configuracaoFabricaObjetos);

    /**
     * Obtém uma instância baseada na classe do objeto.
     * 
     * @param classeDoObjetoObter
     *            classe do objeto a ser instanciado.
     * @param <T>
     *            interface ou classe que implementação será retornada.
     * @return instância do objeto a ser instanciado.
     */
    <T> T getInstancia(Class<T> classeDoObjetoObter);

    /**
     * Obtém uma instância baseada no nome da classe do objeto.
     * 
     * @param nomeClasseObjetoObter
     *            nome da classe do objeto a ser instanciado.
     * @param <T>
     *            interface ou classe que implementação será retornada.
     * @return instância do objeto a ser instanciado.
     */
    <T> T getInstancia(String nomeClasseObjetoObter);

     /**
     * Obtém uma instância baseada no nome da classe do objeto.
     *
     * @param nomeClasseObjetoObter
     *            nome da classe do objeto a ser instanciado.
     * @param parametros
     *            parametros passados para o construtor.
     * @param <T>
     *            interface ou classe que implementação será retornada.
     * @return instância do objeto a ser instanciado.
     */
    <T> T getInstancia(String nomeClasseObjetoObter, Object... parametros);

    /**
     * Obtém uma instância baseada no nome da classe do objeto.
     *
     * @param nomeClasseObjetoObter
     *            nome da classe do objeto a ser instanciado.
     * @param classesParametrosConstrutor
     *            classe dos parametros no construtor.
     * @param parametros
     *            parametros passados para o construtor.
     * @param <T>
     *            interface ou classe que implementação será retornada.
     * @return instância do objeto a ser instanciado.
     */
    <T> T getInstancia(final String nomeClasseObjetoObter, final Class[] classesParametrosConstrutor, final Object... parametros);

    /**
     * Obtém uma instância baseada na classe do objeto.
     *
     * @param classeDoObjetoObter
     *            classe do objeto a ser instanciado.
     * @param <T>
     *            interface ou classe que implementação será retornada.
     * @param parametros
     *            parametros passados para o construtor.
     * @return instância do objeto a ser instanciado.
     */
    <T> T getInstancia(Class<T> classeDoObjetoObter, Object... parametros);

    /**
     * Obtém uma instância baseada na classe do objeto.
     *
     * @param classeDoObjetoObter
     *            classe do objeto a ser instanciado.
     * @param classesParametrosConstrutor
     *            classe dos parametros no construtor.
     * @param parametros
     *            parametros passados para o construtor.
     * @param <T>
     *            interface ou classe que implementação será retornada.
     * @return instância do objeto a ser instanciado.
     */
    <T> T getInstancia(final Class<T> classeDoObjetoObter, final Class[] classesParametrosConstrutor, final Object... parametros);
    
    /** 
     * Uma fabrica guarda a referencia para o objeto retornado. Se posteriormente este objeto tiver 
     * atributos anotados (@In), a mesmo faz a injection de dependencia para o objeto
     * naquele momento. Caso estes atributos sejam injetados em outro momento ou de outra forma (por exemplo via setter), 
     * a fabrica pode ser alertada através deste metodo.
     * @param obj
     *            objeto cujos atributos serão injetados.
     */
    void injetarAtributosDoObjeto(Object obj);
}
