/*
 * Lists the states an escrituração can be in, each with a numeric code, a display text and two
 * flags read through isArquivoSincronizado and isArquivoValidado. The code is the value that gets
 * stored: its field is annotated as the integer column "estado", and get turns a stored code back
 * into a constant by scanning values(). The codes run from 0 to 22 with no gaps or repeats, so
 * each code maps to exactly one constant.
 */
package br.gov.tordetra.comum.dominio.constantes;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;

public enum EnumEstadoEscrituracao
{
    /**
     * NENHUM has code 0, an empty description and both flags false, so getDescricao returns an
     * empty string for it.
     */
    NENHUM(0, "", false, false),
        
    VALIDADA(1, "Validada", false, true),
    PARCIALMENTE_VALIDADA(2, "Parcialmente Validada", false, true),
    REQUERIMENTO_GERADO(3, "Requerimento Gerado", true, true),
    ASSINADA(4, "Assinada", true, true),
    PARCIALMENTE_ASSINADO(5, "Parcialmente Assinado", true, true),
    TRANSMITIDA(6, "Transmitida", true, true),
    SOMENTE_VISUALIZACAO(7, "Somente Visualização", true, false),
    BANCO_CORROMPIDO(8, "Banco Corrompido", false, false),

    AUTENTICADO(9, "Livro Autenticado", true, true),
    SOB_EXIGENCIA(10, "Livro sob Exigência", true, true),
    INDEFERIDO(11, "Autenticação do Livro Indeferida", true, true),
    SUBSTITUIDO(12, "Livro Substituído", true, true),

    AGUARDANDO_PAGAMENTO(13, "Aguardando Pagamento", true, true),
    RECEBIDO_PARCIALMENTE(14, "Conjunto de Livros Recebido Parcialmente", true, true),
    EM_ANALISE(15, "Livro em análise", true, true),
    RECEBIDO(16, "Livro Recebido pelo SPED", true, true),
    AGUARDANDO_PROCESSAMENTO(17, "Livro Enviado para a Junta Comercial", true, true),
    DESAUTENTICADO(18, "Em análise com termo de desautenticação", true, true),

    IMPORTADA(19, "Importada", true, false),

    GERADA_PARA_ENTREGA(20, "Gerada para Entrega", true, true),

    EM_EDICAO(21, "Em Edição", false, false),

    CANCELADA(22, "Livro Cancelado", true, true);

    /**
     * Only the code carries the mapping annotation; descricao and both flags are not mapped and
     * come solely from the constant declarations above.
     */
    @Campo(nome = "estado", tipo = EnumTiposDeCampo.INTEGER)
    private Integer codigo;
    private String descricao;
    private boolean arquivoSincronizado;
    private boolean arquivoValidado;

    /**
     * Arguments in order are code, description, arquivoSincronizado, arquivoValidado; e.g.
     * SOMENTE_VISUALIZACAO(7, ..., true, false) is synchronized but not validated.
     */
    private EnumEstadoEscrituracao(Integer codigo, String descricao, boolean arquivoSincronizado, boolean arquivoValidado)
    {
        this.codigo = codigo;
        this.descricao = descricao;
        this.arquivoSincronizado = arquivoSincronizado;
        this.arquivoValidado = arquivoValidado;
    }

    public Integer getCodigo()
    {
        return codigo;
    }

    public String getDescricao()
    {
        return descricao;
    }

    /**
     * Linear search over all constants that returns the first whose code equals the argument. It
     * returns null when nothing matches, including for a null argument, since Integer.equals(null)
     * is false. For example get(6) yields TRANSMITIDA and get(23) yields null, so callers must
     * check for null.
     */
    public static EnumEstadoEscrituracao get(Integer codigo)
    {
        for (EnumEstadoEscrituracao estado : values())
        {
            if (estado.getCodigo().equals(codigo))
                return estado;
        }

        return null;
    }

    public boolean isArquivoSincronizado()
    {
        return arquivoSincronizado;
    }

    public boolean isArquivoValidado()
    {
        return arquivoValidado;
    }
}
