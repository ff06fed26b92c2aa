package br.gov.tordetra.comum.dominio.entidade.assinatura;

import br.gov.tordetra.comum.infra.excecao.FabricaExcecao;

import java.io.UnsupportedEncodingException;

/**
 * Dados que identificam qual descritor foi utilizado ao assinar uma escrituração.
 */
public class DadosDaEscrituracaoNaAssinatura 
{
	/**
	 * Version of the string layout produced by getDadosFormatados. A new layout should get a new
	 * value, so readers can tell formats apart.
	 */
	private String versaoFormatoDosDados = "1";	// versão da especificação da forma com que os atributos abaixo são inseridos numa string
	private String versaoPVA;
	private int    idXmlDescritorEscrituracao;
	private int    versaoXmlDescritorEscrituracao;
	
	/**
	 * Construtor default
	 * @param versaoPVA a versão do PVA
	 * @param idXmlDescritorEscrituracao identifica o xml de descritor utilizado para gerar a escrituração
	 * @param versaoXmlDescritorEscrituracao a versão do xml de descritor de escrituração
	 */
	public DadosDaEscrituracaoNaAssinatura(String versaoPVA, int idXmlDescritorEscrituracao, int versaoXmlDescritorEscrituracao)
	{
		this.versaoPVA					  = versaoPVA;
		this.idXmlDescritorEscrituracao	  = idXmlDescritorEscrituracao;
		this.versaoXmlDescritorEscrituracao = versaoXmlDescritorEscrituracao;
	}
	
	/**
	 * Construtor a partir de uma string formatada no formato "|formato|versaoPVA|idDescritor|versaoDescritor".
	 */
	public DadosDaEscrituracaoNaAssinatura(String dadosFormatados)
	{
		// The leading "|" makes element 0 empty, so the fields start at index 1. For example,
		// "|1|2.0|5|3" splits into "", "1", "2.0", "5", "3", giving format 1, PVA 2.0, descriptor
		// 5 and version 3. Fewer than five pieces throws ArrayIndexOutOfBoundsException, and
		// non-numeric ids throw NumberFormatException.
		String[] vetorDeDados = dadosFormatados.split("\\|"); 
		versaoFormatoDosDados = vetorDeDados[1];
		versaoPVA = vetorDeDados[2];
		idXmlDescritorEscrituracao = Integer.parseInt(vetorDeDados[3]);
		versaoXmlDescritorEscrituracao = Integer.parseInt(vetorDeDados[4]);
	}

	public String getVersaoFormatoDosDados()
	{
		return versaoFormatoDosDados;
	}

	public void setVersaoFormatoDosDados(String versaoFormatoDosDados)
	{
		this.versaoFormatoDosDados = versaoFormatoDosDados;
	}

	public String getVersaoPVA()
	{
		return versaoPVA;
	}

	public void setVersaoPVA(String versaoPVA)
	{
		this.versaoPVA = versaoPVA;
	}

	public int getIdXmlDescritorEscrituracao()
	{
		return idXmlDescritorEscrituracao;
	}

	public void setIdXmlDescritorEscrituracao(int idXmlDescritorEscrituracao)
	{
		this.idXmlDescritorEscrituracao = idXmlDescritorEscrituracao;
	}

	public int getVersaoXmlDescritorEscrituracao()
	{
		return versaoXmlDescritorEscrituracao;
	}

	public void setVersaoXmlDescritorEscrituracao(int versaoXmlDescritorEscrituracao)
	{
		this.versaoXmlDescritorEscrituracao = versaoXmlDescritorEscrituracao;
	}
	
	/**
	 * Compila os dados em uma string separada por "|".
	 */
	public String getDadosFormatados()
	{
		try
		{
			StringBuilder b = new StringBuilder();
			b.append("|");
			b.append(this.versaoFormatoDosDados);
			b.append("|");
			b.append(this.versaoPVA);
			b.append("|");
			b.append(this.idXmlDescritorEscrituracao);
			b.append("|");
			b.append(this.versaoXmlDescritorEscrituracao);
			
			return new String(b.toString().getBytes("UnicodeLittleUnmarked"));
		}
		catch (UnsupportedEncodingException e)
		{
			// An unsupported charset is rethrown as a system error, so callers never see a checked
			// exception.
			throw FabricaExcecao.getExcecaoErroSistema(e);
		}
	}
}
