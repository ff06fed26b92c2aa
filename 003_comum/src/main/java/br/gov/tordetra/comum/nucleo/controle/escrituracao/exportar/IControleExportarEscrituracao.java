package br.gov.tordetra.comum.nucleo.controle.escrituracao.exportar;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoExportacao;
import br.gov.tordetra.comum.progresso.IMostrarProgresso;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;

/**
 * Both methods return the full path of the file that was written, which can differ from the path
 * passed in when an empty path makes the default path apply.
 */
@ModuloQueUtilizaServico(id="MODULO_GERAL_PVA")
@Servico(descricaoServico="Serviço de exportação de escrituração")
public interface IControleExportarEscrituracao {

	/**
	 * Exporta um escrituração para um arquivo XML e retorna o caminho completo do arquivo.
	 * 
	 * @param escrituracao Escrituração a ser exportada
	 * @param caminho Caminho do arquivo gerado. Se for vazio, é usado um caminho default.
	 * @param progresso Interface de monitoramento do progresso, ou null caso não seja necessário mostrar mensagens.
	 * @return
	 * @throws ExcecaoExportacao
	 */
	public abstract String exportarEscrituracao(IEscrituracao escrituracao,
			String caminho, IMostrarProgresso progresso) throws ExcecaoExportacao;

	/**
	 * Exporta um escrituração para um arquivo XML e retorna o caminho completo do arquivo e atualiza o status.
	 * 
	 * @param escrituracao Escrituração a ser exportada
	 * @param caminho Caminho do arquivo gerado. Se for vazio, é usado um caminho default.
	 * @param progresso Interface de monitoramento do progresso, ou null caso não seja necessário mostrar mensagens.
	 * @return
	 * @throws ExcecaoExportacao
	 */

	public abstract String exportarEscrituracaoAlterandoStatus(
			IEscrituracao escrituracao, String caminho,
			IMostrarProgresso progresso) throws ExcecaoExportacao;

}
