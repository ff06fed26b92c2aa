package br.gov.tordetra.comum.dominio.entidade.transmissao;

/**
 * Linha de um recibo, com acesso ao conteúdo e ao tamanho.
 */
public interface Registro {

	/**
	 * Retorna o conteudo do registro, sem o CRC depois dele.
	 * @return
	 */
	public byte[] getConteudoSemCRC();

	/**
	 * Retorna o tamanho do registro (incluindo o CRC depois dele)
	 * @return
	 */
	public long getTamanho();

	/**
	 * Retorna o registro completo (incluindo o CRC depois dele).
	 * @return
	 */
	public byte[] getConteudoCompleto();

}
