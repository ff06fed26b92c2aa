package br.gov.tordetra.comum.dominio.entidade;

/**
 * Resultado do processamento de uma escrituração.
 */
public class ResultadoProcessamento
{
    /**
     * Message produced by processing. Null until a caller sets it.
     */
    private String      retornoProcessamento;
    private IEscrituracao     escrituracao;
    /**
     * Defaults to false, so a result counts as successful only once a caller sets it explicitly.
     */
    private boolean     processadoComSucesso;
    private Object   dadosProcessamento;

    /**
     * Retorna a escrituração completa
     */
    public IEscrituracao getEscrituracao()
    {
        return this.escrituracao;
    }

    /**
     * Seta a escrituração completa processada
     */
    public void setEscrituracao(IEscrituracao escrituracao)
    {
        this.escrituracao = escrituracao;
    }

    /**
     * Retorna a mensagem decorrente do processamento da escrituração
     */
    public String getRetornoProcessamento()
    {
        return this.retornoProcessamento;
    }

    /**
     * Seta a mensagem decorrente do processamento da escrituração
     */
    public void setRetornoProcessamento(String retornoProcessamento)
    {
        this.retornoProcessamento = retornoProcessamento;
    }

    /**
     * Retorna se a escrituração foi processada com sucesso
     */
    public boolean isProcessadoComSucesso()
    {
        return processadoComSucesso;
    }

    /**
     * Seta se a escrituração foi processada com sucesso
     */
    public void setProcessadoComSucesso(boolean processadoComSucesso)
    {
        this.processadoComSucesso = processadoComSucesso;
    }

    /**
     * Untyped extra payload. Callers must know and cast the concrete type they stored.
     */
    public Object getDadosProcessamento()
    {
        return dadosProcessamento;
    }

    public void setDadosProcessamento(Object dadosProcessamento)
    {
        this.dadosProcessamento = dadosProcessamento;
    }
}
