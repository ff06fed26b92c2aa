package br.gov.tordetra.comum.swing.tratamentoerros.webservice.cxf;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface in this package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
	 * 
	 */
	public ObjectFactory() {}

	/**
	 * Create an instance of {@link ReceberLog }
	 * 
	 */
	public ReceberLog createReceberLog() {
		// Listed in XmlSeeAlso on the port interface so the JAXB context knows these wrapper
		// classes.
		return new ReceberLog();
	}

	/**
	 * Create an instance of {@link ReceberLogResponse }
	 * 
	 */
	public ReceberLogResponse createReceberLogResponse() {
		return new ReceberLogResponse();
	}

	/**
	 * Create an instance of {@link ConsultarLog }
	 * 
	 */
	public ConsultarLog createConsultarLog() {
		// The four factory methods cover every request and response wrapper of the two operations.
		return new ConsultarLog();
	}

	/**
	 * Create an instance of {@link ConsultarLogResponse }
	 * 
	 */
	public ConsultarLogResponse createConsultarLogResponse() {
		return new ConsultarLogResponse();
	}

}
