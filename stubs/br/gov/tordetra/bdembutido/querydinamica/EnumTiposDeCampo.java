package br.gov.tordetra.bdembutido.querydinamica;

/**
 * Stand-in for the embedded-database mapper's column types: the ones this library names.
 */
public enum EnumTiposDeCampo {
	VARCHAR, SMALLINT, INTEGER
}
