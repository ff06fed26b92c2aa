/*
 * Holds one signer persisted to the "assinante" table, with each field mapped to a column through
 * @Campo, and exposes it through IAssinante. The signed flag is a Short that setAssinouBooleano
 * writes as 1 or 0 and assinou() reads back, while isContador derives its answer from the
 * qualification code. buscarAtributosDoObjeto passes the five column values as strings to the base
 * class's configurarAtributosDoObjeto.
 */
package br.gov.tordetra.comum.dominio.entidade;

import br.gov.tordetra.bdembutido.entidade.ObjetoPersistente;
import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "assinante")
public class Assinante extends ObjetoPersistente implements IAssinante
{
    private static final long     serialVersionUID    = 749338411571917827L;

    @Campo(nome = "nome", tipo = EnumTiposDeCampo.VARCHAR)
    private String                nome;

    @Campo(nome = "ni", tipo = EnumTiposDeCampo.VARCHAR)
    private String                ni;

    @Campo(nome = "qualificador", tipo = EnumTiposDeCampo.VARCHAR)
    private String                qualificador;

    @Campo(nome = "codigoqualificacao", tipo = EnumTiposDeCampo.VARCHAR)
    private String                codigoQualificacao;

    /**
     * Starts at 0, so a new signer counts as not signed and toString in buscarAtributosDoObjeto
     * has a value to use; setting it to null makes that call throw NullPointerException.
     */
    @Campo(nome = "assinou", tipo = EnumTiposDeCampo.SMALLINT)
    private Short                 assinou             = 0;

    @Override
    public String getNome()
    {
        return nome;
    }

    @Override
    public void setNome(String nome)
    {
        this.nome = nome;
    }

    public String getNi()
    {
        return ni;
    }

    public void setNi(String ni)
    {
        this.ni = ni;
    }

    @Override
    public String getQualificador()
    {
        return qualificador;
    }

    @Override
    public void setQualificador(String qualificador)
    {
        this.qualificador = qualificador;
    }

    @Override
    public String getCodigoQualificacao()
    {
        return codigoQualificacao;
    }

    @Override
    public void setCodigoQualificacao(String codigo)
    {
        this.codigoQualificacao = codigo;
    }

    @Override
    public Short getAssinou()
    {
        return assinou;
    }

    @Override
    public void setAssinou(Short assinou)
    {
        this.assinou = assinou;
    }

    @Override
    public void setAssinouBooleano(boolean assinou)
    {
        // true becomes 1 and false becomes 0, the two values that assinou() tells apart.
        this.assinou = (short) (assinou ? 1 : 0);
    }

    @Override
    protected String[] buscarAtributosDoObjeto()
    {
        // Array order is nome, ni, qualificador, codigoQualificacao, assinou.
        return configurarAtributosDoObjeto(new String[] { nome, ni,
                qualificador, codigoQualificacao, assinou.toString() });
    }

    @Override
    public boolean isContador()
    {
        // True only when the qualification code is exactly "900"; codigoQualificacao must be set
        // first, since a null code throws NullPointerException.
        return codigoQualificacao.equals("900");
    }

    @Override
    public boolean assinou()
    {
        // The Short is unboxed, so any value other than 1, e.g. 2, reads as not signed, and a null
        // value throws NullPointerException.
        return assinou == 1;
    }
}
