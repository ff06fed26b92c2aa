package br.gov.tordetra.comum.ioc.fabricaobjetos;

import br.gov.tordetra.comum.ioc.excecao.ExcecaoInstanciarObjeto;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.ConfiguracaoFabricaObjetos;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.leitor.ILeitorConfiguracao;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.leitor.LeitorConfiguracaoXml;

/**
 * <p/>
 * Fachada usada para instanciar e configurar uma fábrica de objetos através de uma configuração.
 */
public class FachadaServicoFabricaObjetos {

    /**
     * Cria uma fábrica de objetos através da configuração passada como parâmetro.
     * 
     * @param configuracao
     *            configuração da fábrica de objetos.
     * @return fábrica de objetos.
     */
    public static IFabricaObjetos getFabricaObjetos(final ConfiguracaoFabricaObjetos configuracao) {
        try {
            // The configured class must have an accessible no-argument constructor and implement
            // IFabricaObjetos, or this cast fails and is wrapped in ExcecaoInstanciarObjeto.
            IFabricaObjetos fabricaObjetos = (IFabricaObjetos) configuracao.getClasseFabricaObjetos().newInstance();
            // The factory registers itself as the instance mapped to IFabricaObjetos before
            // receiving the configuration, so that mapping is already present when setConfiguracao
            // reads it.
            configuracao.adicionarMapeamentoInterfaceImplementacao(IFabricaObjetos.class, fabricaObjetos);
            fabricaObjetos.setConfiguracao(configuracao);
            return fabricaObjetos;
        } catch (Exception e) {
            throw new ExcecaoInstanciarObjeto(e);
        }
    }

    
    /**
     * Cria uma fábrica de objetos através de uma configuração xml que se encontra no caminho passsado como parâmetro.
     * 
     * @param caminhoXml
     *            caminho da configuração xml.
     * @return fábrica de objetos.
     */    
    public static IFabricaObjetos getFabricaObjetosAPartirDeXml(final String caminhoXml) {
        LeitorConfiguracaoXml leitor = new LeitorConfiguracaoXml(caminhoXml);
        // Reading the XML happens here, before any factory is created; errors from the reader
        // propagate unwrapped.
        return getFabricaObjetos(leitor.getConfiguracaoFabricaObjetos());
    }   
    
    
    /**
     * Cria uma fábrica de objetos através de um leitor de configuração.
     * 
     * @param leitorConfiguracao
     *            leitor de configuração.
     * @return fábrica de objetos.
     */
    public static IFabricaObjetos getFabricaObjetos(final ILeitorConfiguracao leitorConfiguracao) {
        return getFabricaObjetos(leitorConfiguracao.getConfiguracaoFabricaObjetos());
    }

}
