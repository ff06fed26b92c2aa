package br.gov.tordetra.comum.dominio.transferobject.transmissao.v1;

/**
 * Severity of a server validation message; only ERRO entries make isSomenteAvisos return false.
 */
public enum EnumTipoErro {
	/**
	 * Avisos, não impedem a escrituração
	 */
	AVISO,

	/**
	 * Erros, impedem a escrituração, se houver esse tipo de erro.
	 */
	ERRO;
}
