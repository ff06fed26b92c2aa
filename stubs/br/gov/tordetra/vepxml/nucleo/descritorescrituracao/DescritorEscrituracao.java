package br.gov.tordetra.vepxml.nucleo.descritorescrituracao;

/**
 * Stand-in for the record-reading framework's bookkeeping descriptor; this library only passes it
 * on.
 */
public class DescritorEscrituracao {
}
