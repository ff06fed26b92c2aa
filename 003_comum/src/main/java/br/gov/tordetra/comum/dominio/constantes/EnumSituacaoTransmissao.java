/*
 * Enumerates transmission situations with ids 1 to 6 and display texts, and get maps a stored id
 * back to its constant.
 */
package br.gov.tordetra.comum.dominio.constantes;

public enum EnumSituacaoTransmissao
{
    EM_TRANSMISSAO(1, "Em transmissão"),
    ERRO(2, "Erro"),
    AVISO(3, "Aviso"),
    TRANSMITIDA(4, "Transmitida"),
    TRANSMITIDA_COM_AVISO(5, "Transmitida com avisos"),
    CANCELADA(6, "Cancelada");

    private Integer id;
    private String  descricao;

    private EnumSituacaoTransmissao(int id, String descricao)
    {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao()
    {
        return descricao;
    }

    public Integer getId()
    {
        return id;
    }

    /**
     * Returns the id as decimal text, e.g. "4" for TRANSMITIDA.
     */
    public String idAsString()
    {
        return id.toString();
    }

    /**
     * Scans the constants in declaration order; an unknown id such as 0, or null, yields null.
     */
    public static EnumSituacaoTransmissao get(Integer idSituacao)
    {
        for (EnumSituacaoTransmissao s : values())
        {
            if (s.getId().equals(idSituacao))
                return s;
        }

        return null;
    }
}
