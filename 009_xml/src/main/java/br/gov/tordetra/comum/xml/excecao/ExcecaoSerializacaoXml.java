/*
 * Checked exception offering the four usual constructors (none, message, message with cause, cause
 * alone); callers must catch it or declare it.
 */
package br.gov.tordetra.comum.xml.excecao;

public class ExcecaoSerializacaoXml extends Exception {
    
    public ExcecaoSerializacaoXml() {
	super();
    }
    
    public ExcecaoSerializacaoXml(final String mensagem) {
	super(mensagem);
    }
    
    public ExcecaoSerializacaoXml(final String mensagem, final Throwable excecaoOriginal) {
	super(mensagem, excecaoOriginal);
    }
    
    public ExcecaoSerializacaoXml(final Throwable excecaoOriginal) {
	super(excecaoOriginal);
    }

}
