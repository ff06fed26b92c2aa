/*
 * Holds one validation message from the server, made up of its type, code and text, which JAXB
 * reads and writes as XML attributes directly on the fields, since the class has no setters.
 */
package br.gov.tordetra.comum.dominio.transferobject.transmissao.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * DTO com um erro ou aviso de validação devolvido pelo servidor na transmissão.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ErroValidacaoServer {

	@XmlAttribute
	private EnumTipoErro tipo;
	@XmlAttribute
	private String codigo;
	@XmlAttribute
	private String mensagem;

	/**
	 * JAXB needs this no-argument constructor to create the object when unmarshalling; it is
	 * private so that other code builds instances only with all three values.
	 */
	private ErroValidacaoServer() {
		super();
	}

	public ErroValidacaoServer(EnumTipoErro tipo, String codigo, String mensagem) {
		super();
		this.tipo = tipo;
		this.codigo = codigo;
		this.mensagem = mensagem;
	}

	public EnumTipoErro getTipo() {
		return tipo;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getMensagem() {
		return mensagem;
	}

	@Override
	public String toString() {
		return "ErroValidacaoServer [tipo=" + tipo + ", codigo=" + codigo + ", mensagem=" + mensagem + "]";
	}
}
