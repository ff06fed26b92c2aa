/*
 * Checked exception that getDOM throws when parsing fails with a SAX or parser-configuration
 * error, keeping that error as cause; validarXml catches it and returns null.
 */
package br.gov.tordetra.comum.xml.excecao;

/**
 * Excecao criada para lancar exception de arquivo mal formado.
 * 
 */
public class ExcecaoXMLMalFormado extends Exception {
	
	public ExcecaoXMLMalFormado() {
		super();
	}
	
	public ExcecaoXMLMalFormado(final String mensagem) {
		super(mensagem);
	}
	
	public ExcecaoXMLMalFormado(final String mensagem, final Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}
	
	public ExcecaoXMLMalFormado(final Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
