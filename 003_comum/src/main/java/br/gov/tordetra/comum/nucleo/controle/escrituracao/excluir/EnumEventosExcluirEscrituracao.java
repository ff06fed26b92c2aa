package br.gov.tordetra.comum.nucleo.controle.escrituracao.excluir;

/**
 * The codes are held in step with EnumEventosEscrituracaoCriada, so a new value added here must
 * also be added there.
 */
public enum EnumEventosExcluirEscrituracao {

EVENTO_EXCLUSAO_CONFIRMADA(1)
, EVENTO_ESCRITURACAO_EXCLUIDA(2);	
		//Obs: Se incluir novos valores nessa classe, deverá alterar também o EnumEventosEscrituracaoCriada

		protected int codigo;

		/**
		 * The constructor stores the code without checking it, so keeping codes distinct is up to
		 * whoever adds a value.
		 */
		EnumEventosExcluirEscrituracao(int codigo) {
			this.codigo = codigo;
		}
}
