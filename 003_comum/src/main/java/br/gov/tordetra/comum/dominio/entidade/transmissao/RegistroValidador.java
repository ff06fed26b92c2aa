package br.gov.tordetra.comum.dominio.entidade.transmissao;

import br.gov.tordetra.comum.excecao.infra.ExcecaoLinhaRecibo;

/**
 * Linha validadora do recibo. Oferece acesso semelhante ao de um Registro,
 * mas não implementa essa interface.
 */
public class RegistroValidador {
	private Linha _dados;

	public RegistroValidador(Linha dados) {
		_dados = dados;
	}

	/**
	 * Retorna o conteudo do registro, sem o CRC depois dele.
	 * @return
	 */
	public byte[] getConteudoSemCRC() {
		return _dados.obterRegistro();
	}

	/**
	 * Retorna o registro completo (incluindo o CRC depois dele).
	 * @return
	 */
	public byte[] getConteudoCompleto() {
		return _dados.toArray();
	}

	/**
	 * Retorna o registro completo (incluindo o CRC depois dele).
	 * @return
	 */
	public byte[] getTodoRegistro() {
		return _dados.toArray();
	}

	/**
	 * Retorna o tamanho do registro (incluindo o CRC depois dele)
	 * @return
	 */
	public long getTamanho() {
		return _dados.obterTamanho();
	}

	// O tipo esperado é 'R' seguido do número de ordem da linha em dois dígitos.
	public boolean eTipoValido(int i) {
		byte[] num = new byte[2];
		// The order number is written as two ASCII digits, so 3 becomes "03" and 12 becomes "12".
		// Values of 100 or more produce a non-digit first byte and never match.
		if (i < 10)
			num[0] = '0';
		else 
			num[0] = (byte) ((i / 10) + '0');
		num[1] = (byte) (i % 10 + '0');
		// The line must hold at least three bytes, or an index exception is thrown.
		return (getConteudoSemCRC()[0] == 'R')
			&& (getConteudoSemCRC()[1] == num[0])
			&& (getConteudoSemCRC()[2] == num[1]);
	}

	/**
	 * Valida o CRC do registro a partir do conteúdo acumulado, sem CRC, das
	 * linhas anteriores.
	 * 
	 * @param acumulado
	 * @return
	 */
	public boolean eCRCValido(StringBuilder acumulado)
			throws ExcecaoLinhaRecibo {
		// The accumulated content is passed as a string, so the builder is not modified here; the
		// caller extends it after this check.
		return _dados.validarRegistro(acumulado.toString());
	}

	public boolean equals(Object outroObjeto) {
		if (this == outroObjeto)
			return true;
		if (outroObjeto == null)
			return false;
		if (getClass() != outroObjeto.getClass())
			return false;
		// Equality depends only on the underlying line, consistent with the constant hashCode.
		return _dados.equals(((RegistroValidador) outroObjeto)._dados);
	}

	public int hashCode() {
		return 1;
	}
	
}
