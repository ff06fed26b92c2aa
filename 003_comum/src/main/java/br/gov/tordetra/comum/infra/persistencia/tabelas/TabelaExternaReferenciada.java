package br.gov.tordetra.comum.infra.persistencia.tabelas;

import br.gov.tordetra.bdembutido.entidade.ObjetoPersistente;
import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;
import br.gov.tordetra.comum.infra.excecao.FabricaExcecao;

import java.io.Serializable;

/**
 * Entidade da tabela de referências de tabelas externas.
 *
 */
@Tabela(nome = "tabelaexternareferenciada")
public class TabelaExternaReferenciada extends ObjetoPersistente implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = -3112038984085904113L;

    /**
     * Tipo da tabela referenciada.
     */
    @Campo(nome = "tipo", tipo = EnumTiposDeCampo.VARCHAR)
    private String tipo;
    
    /**
     * Lista de UFs da tabela referenciada.
     */
    @Campo(nome = "listaUfs", tipo = EnumTiposDeCampo.VARCHAR)
    private String listaUfs;
    
  
    /**
     * Versão da tabela externa referenciada.
     */
    @Campo(nome = "versao", tipo = EnumTiposDeCampo.INTEGER)
    private Long versao;

    /**
     * Método clone do objeto.
     *
     * @return clone do objeto
     */
    @Override
    public TabelaExternaReferenciada clone() {
        try {
            // The copy is shallow, but every field is an immutable String or Long, so the clone
            // shares no mutable state with the original.
            return (TabelaExternaReferenciada) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reachable while the class stays Cloneable; the exception is turned into a system
            // error.
            throw FabricaExcecao.getExcecaoErroSistema(e);
        }
    }

    /**
     * @return the tipo
     */
    public String getTipo() {
        return tipo;
    }

    /**
     * @param tipo
     *            the tipo to set
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    /**
     * @return the listaUfs
     */
    public String getListaUfs() {
        return listaUfs;
    }

    /**
     * @param listaUfs
     *            the listaUfs to set
     */
    public void setListaUfs(String listaUfs) {
        this.listaUfs = listaUfs;
    }

    /**
     * @return the versao
     */
    public Long getVersao() {
        return versao;
    }

    /**
     * @param versao
     *            the versao to set
     */
    public void setVersao(Long versao) {
        this.versao = versao;
    }
    
    protected String[] buscarAtributosDoObjeto() {
        return null;
    }
}
