package br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao;

/**
 * <p/>
 * Informação para o mapeamento entre interfaze e implementação.
 */
public class MapeamentoInterfaceImplementacao extends MapeamentoAbstrato {

    /**
     * Interfaze que será a origem do mapeamento.
     */
    private Class interfacez;

    /**
     * @return interfaze que será a origem do mapeamento.
     */
    public Class getInterfacez() {
        // Its toString() value is the key used in the configuration map.
        return interfacez;
    }

    /**
     * @param interfacez interfaze que será a origem do mapeamento.
     */
    public void setInterfacez(Class interfacez) {
        this.interfacez = interfacez;
    }

}
