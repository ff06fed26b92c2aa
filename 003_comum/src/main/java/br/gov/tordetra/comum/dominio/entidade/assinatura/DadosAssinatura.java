/*
 * Gathers the result of checking one digital signature: where it sits in the signed data, whether
 * the signature and the hash checked out, the original size and hash, the raw signature bytes, the
 * descriptor data recorded with it, an error text, and the certificate holder and issuer details.
 * Every field is set and read through plain accessors with no checks, so values stay exactly as
 * given until replaced. getCpfFormatado is the only derived value, passing ni through
 * Formatador.getCPFFormatado.
 */
package br.gov.tordetra.comum.dominio.entidade.assinatura;

import br.gov.tordetra.comum.util.Formatador;

/**
 * Dados de uma assinatura digital
 */
public class DadosAssinatura
{
	/** Define a posição inicial da assinatura nos dados */

	private long   inicioNoArquivo;

	/** Define a posição final da assinatura nos dados */

	private long   fimNoArquivo;

	/** Define se a assinatura foi validada. */

	private boolean                         assinaturaOK			= false;

	/** Define se o hash foi validado. */

	private boolean                         assinaturaHashOK		= false;

	/** Define qual o tamanho dos dados assinados original */

	private long                            tamanhoArquivoOriginal;

	/** Define qual o Hash do arquivo, sem a assinatura */

	private String							hashArquivo;

	/** Define o tipo de certificado */

	private String							tipoCertificado;
	
	/**
	 * Raw signature bytes; the setter keeps the given array itself, so later changes the caller
	 * makes to that array show through getBytesAssinatura.
	 */
	private byte[]							bytesAssinatura;

	/** Define o que foi assinado */

	private DadosDaEscrituracaoNaAssinatura	dadosDaEscrituracaoNaAssinatura;

	/** Descrição do erro ocorrido */

	private String							descricaoErro;

	/* dados do certificado */

	private String							ni;

	/**
	 * This field and the certificate fields after it are kept as text exactly as supplied,
	 * including validade and dataNascimento, which are not parsed into dates here.
	 */
	private String							numeroSerieCertificado;

	private String							nomeSignatarioCertificado;

	private String							autoridadeCertificadoEmissora;

	private String							validade;

	private String 							codQualificacao;
	
	private String 							qualificacao;
	
	private String 							dataNascimento;
	
	/**
	 * Kept apart from ni; getCpfFormatado formats ni, not this field.
	 */
	private String							cpfResponsavel;

	public byte[] getBytesAssinatura()
	{
		return bytesAssinatura;
	}

	public void setBytesAssinatura(byte[] bytesAssinatura)
	{
		this.bytesAssinatura = bytesAssinatura;
	}

	public String getCpfResponsavel()
	{
		return cpfResponsavel;
	}

	public void setCpfResponsavel(String cpfResponsavel)
	{
		this.cpfResponsavel = cpfResponsavel;
	}

	public String getAutoridadeCertificadoEmissora()
	{
		return autoridadeCertificadoEmissora;
	}

	public void setAutoridadeCertificadoEmissora(String autoridadeCertificadoEmissora)
	{
		this.autoridadeCertificadoEmissora = autoridadeCertificadoEmissora;
	}

	public String getNumeroSerieCertificado()
	{
		return numeroSerieCertificado;
	}

	public void setNumeroSerieCertificado(String numeroSerieCertificado)
	{
		this.numeroSerieCertificado = numeroSerieCertificado;
	}

	public String getTipoCertificado()
	{
		return tipoCertificado;
	}

	public void setTipoCertificado(String tipoCertificado)
	{
		this.tipoCertificado = tipoCertificado;
	}

	public String getValidade()
	{
		return validade;
	}

	public void setValidade(String validade)
	{
		this.validade = validade;
	}

	public String getNomeSignatarioCertificado()
	{
		return nomeSignatarioCertificado;
	}

	public void setNomeSignatarioCertificado(String nomeSignatarioCertificado)
	{
		this.nomeSignatarioCertificado = nomeSignatarioCertificado;
	}

	public long getFimNoArquivo()
	{
		return fimNoArquivo;
	}

	/**
	 * Nothing here relates fim to inicio; each setter stores its offset alone, so callers must
	 * keep the pair consistent.
	 */
	public void setFimNoArquivo(long fim)
	{
		this.fimNoArquivo = fim;
	}

	public long getInicioNoArquivo()
	{
		return inicioNoArquivo;
	}

	public void setInicioNoArquivo(long inicio)
	{
		inicioNoArquivo = inicio;
	}

	public long getTamanhoArquivoOriginal()
	{
		return tamanhoArquivoOriginal;
	}

	public void setTamanhoArquivoOriginal(long tamanhoArquivoOriginal)
	{
		this.tamanhoArquivoOriginal = tamanhoArquivoOriginal;
	}

	public boolean isAssinaturaOK()
	{
		return assinaturaOK;
	}

	/**
	 * Neither this setter nor setAssinaturaHashOK touches the other flag, so each result must be
	 * recorded on its own.
	 */
	public void setAssinaturaOK(boolean assinaturaOK)
	{
		this.assinaturaOK = assinaturaOK;
	}

	public String getHashArquivo()
	{
		return hashArquivo;
	}

	public void setHashArquivo(String hashArquivo)
	{
		this.hashArquivo = hashArquivo;
	}

	public String getNi()
	{
		return ni;
	}

	public void setNi(String ni)
	{
		this.ni = ni;
	}

	public String getDataNascimento()
	{
		return dataNascimento;
	}

	public void setDataNascimento(String dataNascimento)
	{
		this.dataNascimento = dataNascimento;
	}

	public boolean isAssinaturaHashOK()
	{
		return assinaturaHashOK;
	}

	public void setAssinaturaHashOK(boolean assinaturaHashOK)
	{
		this.assinaturaHashOK = assinaturaHashOK;
	}

	public String getDescricaoErro()
	{
		return descricaoErro;
	}

	public void setDescricaoErro(String descricaoErro)
	{
		this.descricaoErro = descricaoErro;
	}

	public DadosDaEscrituracaoNaAssinatura getDadosDaEscrituracaoNaAssinatura()
	{
		return dadosDaEscrituracaoNaAssinatura;
	}

	public void setDadosDaEscrituracaoNaAssinatura(DadosDaEscrituracaoNaAssinatura dadosDaEscrituracaoNaAssinatura)
	{
		this.dadosDaEscrituracaoNaAssinatura = dadosDaEscrituracaoNaAssinatura;
	}

	public String getCodQualificacao()
	{
		return codQualificacao;
	}

	public void setCodQualificacao(String codQualificacao)
	{
		this.codQualificacao = codQualificacao;
	}

	public String getQualificacao()
	{
		return qualificacao;
	}

	public void setQualificacao(String qualificacao)
	{
		this.qualificacao = qualificacao;
	}

    /**
     * What this returns for a null or malformed ni depends on Formatador.getCPFFormatado.
     */
    public String getCpfFormatado()
    {
        return Formatador.getCPFFormatado(getNi());
    }
}
