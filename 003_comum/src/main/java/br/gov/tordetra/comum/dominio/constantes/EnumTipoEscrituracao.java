package br.gov.tordetra.comum.dominio.constantes;

/**
 * Tipo devolvido por IEscrituracao.getTipoEscrituracao; nenhum arquivo nomeia uma constante.
 */
public enum EnumTipoEscrituracao {
}
