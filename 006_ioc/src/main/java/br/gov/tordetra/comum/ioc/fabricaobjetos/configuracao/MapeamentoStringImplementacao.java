package br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao;

/**
 * <p/>
 * Informação para o mapeamento entre um nome qualquer de identificador e a classe a ser instanciada.
 */
public class MapeamentoStringImplementacao  extends MapeamentoAbstrato {

    /**
     * Nome que será o identificador.
     */
    private String identificador;

    /**
     * Classe que será usada na identificação.
     */
    private Class classeQueEstaIdentificada;

    /**
     * @return nome que será o identificador.
     */
    public String getIdentificador() {
        return identificador;
    }

    /**
     * @param identificador
     *            nome que será o identificador.
     */
    public void setIdentificador(String identificador) {
        // Used directly as the map key, so it should be set before the mapping is registered
        // through the mapping-object overload.
        this.identificador = identificador;
    }

    /**
     * @return classe que será usada na identificação.
     */
    public Class getClasseQueEstaIdentificada() {
        return classeQueEstaIdentificada;
    }

    /**
     * @param classeQueEstaIdentificada
     *            classe que será usada na identificação.
     */
    public void setClasseQueEstaIdentificada(Class classeQueEstaIdentificada) {
        // Not part of the map key; only the identifier decides uniqueness.
        this.classeQueEstaIdentificada = classeQueEstaIdentificada;
    }

}
