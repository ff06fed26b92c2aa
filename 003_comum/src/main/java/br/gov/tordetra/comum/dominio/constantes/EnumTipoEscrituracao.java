package br.gov.tordetra.comum.dominio.constantes;

/**
 * Tipos de escrituração; as constantes são definidas por cada escrituração.
 */
public enum EnumTipoEscrituracao {
}
