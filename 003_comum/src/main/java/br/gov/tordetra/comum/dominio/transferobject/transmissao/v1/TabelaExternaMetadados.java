/*
 * Carries one external table's id, package, type and version, which JAXB writes as XML attributes
 * taken straight from the fields.
 */
package br.gov.tordetra.comum.dominio.transferobject.transmissao.v1;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * DTO com os metadadados das tabelas externas
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TabelaExternaMetadados {

	@XmlAttribute
	private long id;
	@XmlAttribute
	private String pacote;
	@XmlAttribute
	private String tipo;
	@XmlAttribute
	private int versao;


	/**
	 * The private no-arg constructor exists for JAXB to create instances when reading XML; other
	 * code uses the four-argument constructor.
	 */
	private TabelaExternaMetadados() {
		super();
	}

	public TabelaExternaMetadados(long id, String pacote, String tipo, int versao) {
		super();
		this.id = id;
		this.pacote = pacote;
		this.tipo = tipo;
		this.versao = versao;
	}

	public String getPacote() {
		return pacote;
	}

	public String getTipo() {
		return tipo;
	}

	public int getVersao() {
		return versao;
	}

	/**
	 * versao is the only field with a setter, and id has no getter here.
	 */
	public void setVersao(int versao) {
		this.versao = versao;
	}

}
