/*
 * Counts every SAX warning, error and fatal error reported to it, keeping a line-numbered message
 * for each in a Vector and printing it to standard output. Callers install it on a parser or
 * validator, then treat any count above zero, even from a single warning, as failure.
 */
package br.gov.tordetra.comum.xml;

import java.util.Vector;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Classe que captura o numero de erros no caso da validação de um XML-DOM
 * e guarda as mensagens em seu buffer.
 */
public class ValidadorErrorHandler implements ErrorHandler {
	
	private Vector erros;
	int numErros;
	
	public ValidadorErrorHandler() {
		erros = new Vector();
		numErros = 0;
	}
	
	/**
	 * The given Vector itself becomes the buffer, so messages land in the caller's vector; the
	 * count still starts at zero.
	 */
	public ValidadorErrorHandler(Vector bufferErros){
		erros = bufferErros;
		numErros = 0;
	}
	
	public int getNumErros() {
		return numErros;
	}
	
	public Vector getErrosValidacao() {
		return erros;
	}
	
	@Override
	public void warning(SAXParseException spe) {
		numErros++;
		String message = "Warning: Linha: " + spe.getLineNumber() + " - " + spe.getMessage();
		erros.add(message);
		System.out.println(message);
	}
	
	@Override
	public void error(SAXParseException spe) {
		numErros++;
		String message = "Error: Linha: " + spe.getLineNumber() + " - " + spe.getMessage();
		erros.add(message);
		System.out.println(message);
	}
	
	@Override
	public void fatalError(SAXParseException spe) {
		numErros++;
		String message = "Fatal Error: Linha: " + spe.getLineNumber() + " - " + spe.getMessage();
		erros.add(message);
		System.out.println(message);
	}
	
}
