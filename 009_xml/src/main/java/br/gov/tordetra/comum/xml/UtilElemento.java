package br.gov.tordetra.comum.xml;

import org.w3c.dom.Element;

/**
 * Classe que contem Ferramentas para operação de XML.
 */
public class UtilElemento {

	/**
	 * Verifica se um atributo existe e esta nao nulo
	 *
	 * @param element
	 * @param atributo
	 * @return
	 */
	public static boolean isAtributoXmlNaoNulo(Element element, String atributo){
		// Per DOM, a missing attribute normally yields an empty string. The literal text "null" is
		// also treated as absent.
		return element.getAttribute(atributo) != null && !element.getAttribute(atributo).isEmpty() && !element.getAttribute(atributo).equals("null");
	}

}
