package br.gov.tordetra.vepxml.nucleo.excecao;

/**
 * Stand-in for the record-reading framework's exception for a corrupt record.
 */
public class ExcecaoRegistroCorrompido extends Exception {

	private static final long serialVersionUID = 1L;

	public ExcecaoRegistroCorrompido(String mensagem) {
		super(mensagem);
	}
}
