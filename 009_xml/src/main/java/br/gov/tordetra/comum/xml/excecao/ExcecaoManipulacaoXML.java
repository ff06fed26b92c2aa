package br.gov.tordetra.comum.xml.excecao;

/**
 * Excecao criada para lancar exception de erro de leitura ou gravacao de arquivo XML.
 * 
 */
public class ExcecaoManipulacaoXML extends Exception {
	
	public ExcecaoManipulacaoXML() {
		super();
	}
	
	public ExcecaoManipulacaoXML(final String mensagem) {
		super(mensagem);
	}
	
	public ExcecaoManipulacaoXML(final String mensagem, final Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}
	
	public ExcecaoManipulacaoXML(final Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
