package br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao;

/**
 * <p/>
 * Informação para o mapeamento entre annotation e implementação.
 */
public class MapeamentoAnnotationImplementacao extends MapeamentoAbstrato{

    /**
     * Annotation com a interfaze que será a origem do mapeamento.
     */
    private Class annotation;

    /**
     * Classe que está anotada e que representa a implementação.
     */
    private Class classeQueEstaAnotada;

    /**
     * @return annotation com a interfaze que será a origem do mapeamento.
     */
    public Class getAnnotation() {
        // Its toString() value is the key under which this mapping is stored in the configuration.
        return annotation;
    }

    /**
     * @param annotation annotation com a interfaze que será a origem do mapeamento.
     */
    public void setAnnotation(Class annotation) {
        this.annotation = annotation;
    }

    /**
     * @return classe que está anotada e que representa a implementação.
     */
    public Class getClasseQueEstaAnotada() {
        return classeQueEstaAnotada;
    }

    /**
     * @param classeQueEstaAnotada classe que está anotada e que representa a implementação.
     */
    public void setClasseQueEstaAnotada(Class classeQueEstaAnotada) {
        // Stored only as data; the annotation-mapping map key does not include it.
        this.classeQueEstaAnotada = classeQueEstaAnotada;
    }
}
