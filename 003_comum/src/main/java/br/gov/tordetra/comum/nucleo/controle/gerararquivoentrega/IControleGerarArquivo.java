package br.gov.tordetra.comum.nucleo.controle.gerararquivoentrega;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.progresso.IMostrarProgresso;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;

/**
 * Generation returns a boolean rather than throwing, so a false result covers both a cancelled
 * operation and one where no file was written.
 */
@ModuloQueUtilizaServico(id="MODULO_GERAL_PVA")
@Servico(descricaoServico="Serviço de geração de arquivo para entrega")
public interface IControleGerarArquivo {

	/**
	 * Exibe interface gráfica para o usuário escolher o nome do arquivo, confirma a sobrescrita de arquivo existente
	 * e então gera a declaração no local escolhido.
	 * 
	 * @param decl Declaração a ser gerada
	 * @param monitor Interface para exibição do progresso da geração
	 * @return O arquivo foi gerado ou a operação foi cancelada.
	 */
	public abstract boolean gerarArquivoEntrega(IEscrituracao decl, String caminho, IMostrarProgresso monitor, IInteracaoGerarArquivo interacao);

}
