package br.gov.tordetra.comum.xml;

/**
 * Enumeration com o encoding UTF_8, ISO_8859_1 autorizado para gravacao de
 * arquivos.
 */
public enum EnumEncoding {
	
	/**
	 * The string passed to each constant is what the transformer receives as its output encoding,
	 * so it must be a charset name the JAXP implementation accepts.
	 */
	UTF_8("UTF-8"),
	ISO_8859_1("ISO-8859-1");
	
	/**
	 * String com a nomenclatura do encoding.
	 */
	private String encoding;
	
	/**
	 * Construtor inicializando a String de encoding.
	 */
	private EnumEncoding(final  String encoding) {
		this.encoding = encoding;
	}

	/**
	 * @return the encoding
	 */
	public String getEncoding() {
		return encoding;
	}

}
