/*
 * Implements IEscrituracao for the screens under test, returning the name, CNPJ, dates, state and
 * file location passed to its constructor. The other getters return null or an empty list, and
 * every setter ignores its value, so nothing written through the interface can be read back.
 */
package br.gov.tordetra.comum.dominio.entidade;

import br.gov.tordetra.comum.dominio.constantes.EnumEstadoEscrituracao;
import br.gov.tordetra.comum.dominio.constantes.EnumTipoEscrituracao;
import br.gov.tordetra.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;

import java.util.Date;
import java.util.List;

/**
 * Escrituração de um programa chamador, com os dados que as telas leem.
 */
public class EscrituracaoTeste implements IEscrituracao {

	private final String nome;
	private final String cnpj;
	private final Date dataInicial;
	private final Date dataFinal;
	private final EnumEstadoEscrituracao estado;
	private final String localizacao;

	/**
	 * Any argument may be null; the file chooser test passes null dates and a null state when only
	 * the location matters.
	 */
	public EscrituracaoTeste(String nome, String cnpj, Date dataInicial, Date dataFinal, EnumEstadoEscrituracao estado, String localizacao) {
		this.nome = nome;
		this.cnpj = cnpj;
		this.dataInicial = dataInicial;
		this.dataFinal = dataFinal;
		this.estado = estado;
		this.localizacao = localizacao;
	}

	public Date getDataInicial() { return dataInicial; }
	public Date getDataFinal() { return dataFinal; }
	public String getCnpj() { return cnpj; }
	public String getLocalizacaoArquivo() { return localizacao; }
	public String getNomeContribuinte() { return nome; }
	public EnumEstadoEscrituracao getEstado() { return estado; }
	/**
	 * EnumTipoEscrituracao declares no constants, so null is the only value this getter can
	 * return.
	 */
	public EnumTipoEscrituracao getTipoEscrituracao() { return null; }
	public List<IAssinante> getAssinantes() { return List.of(); }
	public void setHashArquivoDisco(String hashArquivo) { }
	public void setHashRecibo(String hashRecibo) { }
	public void setMetadadosValidacao(String metaDados) { }
	public void setTamanhoSemAssinatura(Long tamanhoSemAssinatura) { }
	public DescritorEscrituracao getDescritor() { return null; }
	public String getNomeBD() { return null; }
	public void setNomeBD(String nomeBD) { }
	public String getCaminhoXmlQueries() { return null; }
}
