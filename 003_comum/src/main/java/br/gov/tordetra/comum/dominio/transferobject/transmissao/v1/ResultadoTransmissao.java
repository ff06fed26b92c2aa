/*
 * Holds the outcome of a transmission as one list of validation findings, each typed AVISO or
 * ERRO, plus a transmission status. isSomenteAvisos and getAvisos both scan that same list, so
 * whatever list the constructor or setErros installs is the one they read.
 */
package br.gov.tordetra.comum.dominio.transferobject.transmissao.v1;

import br.gov.tordetra.comum.dominio.constantes.EnumSituacaoTransmissao;
import br.gov.tordetra.comum.dominio.entidade.ResultadoProcessamento;

import java.util.ArrayList;
import java.util.List;

public class ResultadoTransmissao extends ResultadoProcessamento {
	private List<ErroValidacaoServer> erros;
	private EnumSituacaoTransmissao situacao;

	public ResultadoTransmissao() {
		// Starting with an empty list means isSomenteAvisos returns true and getAvisos returns an
		// empty list until findings are added.
		erros = new ArrayList<ErroValidacaoServer>();
	}

	public ResultadoTransmissao(List<ErroValidacaoServer> erros) {
		// The given list is kept as is, not copied; if it is null, isSomenteAvisos and getAvisos
		// throw NullPointerException when they iterate.
		this.erros = erros;
	}

	/**
	 * @return the situacao
	 */
	public EnumSituacaoTransmissao getSituacao() {
		return situacao;
	}

	/**
	 * @param situacao
	 *            the situacao to set
	 */
	public void setSituacao(EnumSituacaoTransmissao situacao) {
		this.situacao = situacao;
	}

	/**
	 * @return true, se somente tiver avisos, false cc.
	 */
	public boolean isSomenteAvisos() {
		// Starts true and becomes false at the first ERRO, so an empty list counts as only
		// warnings; for [AVISO, ERRO, AVISO] the loop stops at the second entry and returns false.
		boolean retorno = true;
		for (ErroValidacaoServer erro : erros) {
			if (erro.getTipo().equals(EnumTipoErro.ERRO)) {
				retorno = false;
				break;
			}
		}
		return retorno;
	}

	/**
	 * @return a lista completa, com erros e avisos
	 */
	public List<ErroValidacaoServer> getErros() {
		return erros;
	}

	public void setErros(List<ErroValidacaoServer> erros) {
		this.erros = erros;
	}

	public List<ErroValidacaoServer> getAvisos() {
		// Builds a new list on each call, so changing it does not touch erros; entries of type
		// ERRO are left out.
		List<ErroValidacaoServer> avisos = new ArrayList<>();
		for (ErroValidacaoServer e : erros) {
			if (e.getTipo().equals(EnumTipoErro.AVISO)) {
				avisos.add(e);
			}
		}
		return avisos;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ResultadoTransmissao [erros=");
		builder.append(erros);
		builder.append("]");
		return builder.toString();
	}
}
