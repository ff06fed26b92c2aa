/*
 * Unchecked exception that the XPath helpers throw in place of XPathExpressionException, so their
 * callers need no throws clause.
 */
package br.gov.tordetra.comum.xml.excecao;

public class ExcecaoLerXML extends RuntimeException {
	
	public ExcecaoLerXML() {
		super();
	}
	
	public ExcecaoLerXML(final String mensagem) {
		super(mensagem);
	}
	
	public ExcecaoLerXML(final String mensagem, final Throwable excecaoOriginal) {
		super(mensagem, excecaoOriginal);
	}
	
	public ExcecaoLerXML(final Throwable excecaoOriginal) {
		super(excecaoOriginal);
	}

}
