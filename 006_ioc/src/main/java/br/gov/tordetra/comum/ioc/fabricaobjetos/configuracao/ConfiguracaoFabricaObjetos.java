package br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao;

import java.util.HashMap;
import java.util.Map;

/**
 * <p/>
 * Configuração da fábrica de objetos.
 */
public class ConfiguracaoFabricaObjetos {

    /**
     * Classe da fábrica de objetos. Esta classe precisa implementar a interface IFabricaObjetos.
     */
    private Class classeFabricaObjetos;

    /**
     * Mapeamento das annotations com suas implementações.
     */
    private Map<String, MapeamentoAnnotationImplementacao> mapeamentosAnnotationImplementacao = new HashMap<>();

    /**
     * Mapeamento das interfaces com suas implementações.
     */
    private Map<String, MapeamentoInterfaceImplementacao> mapeamentoInterfaceImplementacao = new HashMap<>();

    /**
     * Mapeamento de strings com suas implementações.
     */
    private Map<String, MapeamentoStringImplementacao> mapeamentoStringImplementacao = new HashMap<>();

    /**
     * @return Classe da fábrica de objetos. Esta classe precisa implementar a interface IFabricaObjetos.
     */
    public Class getClasseFabricaObjetos() {
        return classeFabricaObjetos;
    }

    /**
     * @param classeFabricaObjetos
     *            Classe da fábrica de objetos. Esta classe precisa implementar a interface IFabricaObjetos.
     */
    public void setClasseFabricaObjetos(final Class classeFabricaObjetos) {
        this.classeFabricaObjetos = classeFabricaObjetos;
    }

    /**
     * Adiciona um mapeamento entre uma annotation e uma implementação.
     *
     * @param mapeamento
     *            parâmetros do mapeamento.
     */
    public void adicionarMapeamentoAnnotationImplementacao(final MapeamentoAnnotationImplementacao mapeamento) {
        // Annotation mappings are keyed by Class.toString() of the annotation, so for example
        // "interface x.Y". A second mapping for the same annotation replaces the first even if
        // classeQueEstaAnotada differs.
        mapeamentosAnnotationImplementacao.put(mapeamento.getAnnotation().toString(), mapeamento);
    }

    /**
     * Adiciona um mapeamento entre classe que esta anotada, annotation e uma implementação.
     *
     * @param classeQueEstaAnotada
     *            classe que esta anotada.
     * @param annotation
     *            classe da annotation.
     * @param implementacao
     *            classe que implementa a annotation.
     */
    public void adicionarMapeamentoAnnotationImplementacao(final Class classeQueEstaAnotada, final Class annotation, final Class implementacao) {
        // Sets the implementation class but leaves the instance null, and singleton keeps its
        // default value of false.
        MapeamentoAnnotationImplementacao mapeamento = new MapeamentoAnnotationImplementacao();
        mapeamento.setAnnotation(annotation);
        mapeamento.setClasseQueEstaAnotada(classeQueEstaAnotada);
        mapeamento.setImplementacao(implementacao);
        mapeamentosAnnotationImplementacao.put(annotation.toString(), mapeamento);
    }

    /**
     * Adiciona um mapeamento entre classe que esta anotada, annotation e uma instância.
     *
     * @param classeQueEstaAnotada
     *            classe que esta anotada.
     * @param annotation
     *            classe da annotation.
     * @param instancia
     *            intância que implementa a annotation.
     */
    public void adicionarMapeamentoAnnotationImplementacao(final Class classeQueEstaAnotada, final Class annotation, final Object instancia) {
        // This overload is chosen over the Class version only when the third argument's static
        // type is not Class; passing a Class object picks the implementation overload.
        MapeamentoAnnotationImplementacao mapeamento = new MapeamentoAnnotationImplementacao();
        mapeamento.setAnnotation(annotation);
        mapeamento.setClasseQueEstaAnotada(classeQueEstaAnotada);
        mapeamento.setInstancia(instancia);
        mapeamentosAnnotationImplementacao.put(annotation.toString(), mapeamento);
    }

    /**
     * @return Mapeamento das annotations com suas implementações.
     */
    public Map<String, MapeamentoAnnotationImplementacao> getMapeamentosAnnotationImplementacao() {
        return mapeamentosAnnotationImplementacao;
    }

    /**
     * Adiciona um mapeamento entre uma interface e uma implementação.
     *
     * @param mapeamento
     *            parâmetros do mapeamento.
     */
    public void adicionarMapeamentoInterfaceImplementacao(final MapeamentoInterfaceImplementacao mapeamento) {
        // The key is Class.toString() of the interface, matching the Class-based overloads. A
        // later registration for the same interface overwrites the earlier one, which is how the
        // facade's IFabricaObjetos entry would replace any configured one.
        mapeamentoInterfaceImplementacao.put(mapeamento.getInterfacez().toString(), mapeamento);
    }

    /**
     * Adiciona um mapeamento entre uma interface e uma implementação.
     *
     * @param interfacez
     *            interface.
     * @param implementacao
     *            classe que implementa a interface.
     */
    public void adicionarMapeamentoInterfaceImplementacao(final Class interfacez, final Class implementacao) {
        // Mappings built here carry only the implementation class; the instance remains null.
        MapeamentoInterfaceImplementacao mapeamento = new MapeamentoInterfaceImplementacao();
        mapeamento.setInterfacez(interfacez);
        mapeamento.setImplementacao(implementacao);
        mapeamentoInterfaceImplementacao.put(interfacez.toString(), mapeamento);
    }


    /**
     * Adiciona um mapeamento entre uma interface e uma instancia.
     *
     * @param interfacez
     *            interface.
     * @param instancia
     *            intancia que implementa a interface.
     */
    public void adicionarMapeamentoInterfaceImplementacao(final Class interfacez, final Object instancia) {
        // A mapping holds either an instance or an implementation class, never both when built
        // through these helpers.
        MapeamentoInterfaceImplementacao mapeamento = new MapeamentoInterfaceImplementacao();
        mapeamento.setInterfacez(interfacez);
        mapeamento.setInstancia(instancia);
        mapeamentoInterfaceImplementacao.put(interfacez.toString(), mapeamento);
    }

    /**
     * @return Mapeamento das interfaces com suas implementações.
     */
    public Map<String, MapeamentoInterfaceImplementacao> getMapeamentosInterfaceImplementacao() {
        // Returns the live map, not a copy, so changes made by callers alter this configuration.
        return mapeamentoInterfaceImplementacao;
    }

    /**
     * Adiciona um mapeamento entre um nome qualquer de identificação e uma implementação.
     *
     * @param mapeamento
     *            parâmetros do mapeamento.
     */
    public void adicionarMapeamentoStringImplementacao(final MapeamentoStringImplementacao mapeamento) {
        // String mappings are keyed by the raw identifier, unlike the Class.toString() keys of the
        // other maps; a null identifier is accepted as a HashMap key, and duplicate identifiers
        // overwrite.
        mapeamentoStringImplementacao.put(mapeamento.getIdentificador(), mapeamento);
    }

    /**
     * Adiciona um mapeamento entre uma identificação, a classe que será usado para identificar e a classe que determina o objeto a ser instanciado.
     *
     * @param classeQueEstaIdentificada
     *            classe que será usado para identificar.
     * @param identificacao
     *            nome que será usado para identificar.
     * @param implementacao
     *            classe que determina o objeto a ser instanciado.
     */
    public void adicionarMapeamentoStringImplementacao(final Class classeQueEstaIdentificada, final String identificacao, final Class implementacao) {
        MapeamentoStringImplementacao mapeamento = new MapeamentoStringImplementacao();
        mapeamento.setClasseQueEstaIdentificada(classeQueEstaIdentificada);
        mapeamento.setIdentificador(identificacao);
        mapeamento.setImplementacao(implementacao);
        // The key is only the identifier, so the same name used with different identified classes
        // keeps only the last mapping.
        mapeamentoStringImplementacao.put(identificacao, mapeamento);
    }
    /**
     * Adiciona um mapeamento entre uma identificação, a classe que será usado para identificar e a instância a ser retornada.
     *
     * @param classeQueEstaIdentificada
     *            classe que será usado para identificar.
     * @param identificacao
     *            nome que será usado para identificar.
     * @param instancia
     *            instância a ser retornada.
     */
    public void adicionarMapeamentoStringImplementacao(final Class classeQueEstaIdentificada, final String identificacao, final Object instancia) {
        MapeamentoStringImplementacao mapeamento = new MapeamentoStringImplementacao();
        mapeamento.setClasseQueEstaIdentificada(classeQueEstaIdentificada);
        mapeamento.setIdentificador(identificacao);
        mapeamento.setInstancia(instancia);
        mapeamentoStringImplementacao.put(identificacao, mapeamento);
    }

    /**
     * @return Mapeamento de strings com suas implementações.
     */
    public Map<String, MapeamentoStringImplementacao> getMapeamentosStringImplementacao() {
        return mapeamentoStringImplementacao;
    }

}
