package br.gov.tordetra.comum.nucleo.controle.escrituracao.importar;

import br.gov.tordetra.atualizartabela.fronteira.atualizartabela.IMonitorTransferenciaTabela;
import br.gov.tordetra.atualizartabela.fronteira.atualizartabela.ISeletorTabelasAtualizar;
import br.gov.tordetra.bdembutido.conexao.excecao.ExcecaoBanco;
import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoArquivo;
import br.gov.tordetra.comum.excecao.infra.ExcecaoAssinatura;
import br.gov.tordetra.comum.excecao.infra.ExcecaoEscrituracaoInvalida;
import br.gov.tordetra.comum.nucleo.controle.escrituracao.excluir.IInteracaoExcluirEscrituracao;
import br.gov.tordetra.comum.progresso.IMostrarProgresso;
import br.gov.tordetra.comum.validador.resultado.ResultadoValidacao;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;
import br.gov.tordetra.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;
import br.gov.tordetra.vepxml.validador.entidades.BlocoAImportar;

import java.util.List;

/**
 * Import depends on deletion, because an existing escrituração with the same schema id may be
 * removed before the file is imported again, which is why the deletion interaction is passed in.
 */
@ModuloQueUtilizaServico(id="MODULO_GERAL_PVA")
@Servico(descricaoServico = "Serviço de importação de escrituração")
public interface IControleImportarEscrituracao {

	/**
	 * Importa uma escrituração e a adiciona através do método adicionarEscrituracao da interface IInteragirComArvore.
	 * 
	 * Se já existir uma escrituração com o mesmo schema id do arquivo, a interface do usuário é chamada para decidir se
	 * a escrituração deve ser atualizada ou cancelada.
	 * 
	 * No caso de Atualização, todos os dados referentes ao CPF do arquivo são excluídos do banco de dados e a escrituração do arquivo é
	 * então importada normalmente.
	 * 
	 * 
	 * @param arquivo
	 *            Caminho do arquivo da escrituração a ser importada. Esse parâmetro nunca pode ser nulo ou vazio.
	 * @param interacao
	 *            Interface para comunicação com o usuário. Obrigatório.
	 * @param monitor
	 *            Interface para exibição do progresso da importação da declaração. Obrigatório.
	 * @param codigoReceitaPadrao
	 *            Código a ser usado caso nenhum dos pagamentos tenha um código de receita informado.
	 * @param interfaceMonitorTransferenciaTabela
	 * @return A escrituração que foi importada ou que já existia, ou null se a importação foi cancelada (por exemplo por
	 *         causa de uma inconsistência).
	 * @throws ExcecaoArquivo
	 * @throws ExcecaoEscrituracaoInvalida
	 * @throws ExcecaoBanco
	 * @throws ExcecaoAssinatura
	 * @throws ExcecaoAcessoPersistencia
	 */
	public abstract IEscrituracao importarEscrituracao(String arquivo,
			IInteracaoImportacaoEscrituracao interacao,
			IMostrarProgresso monitor, int codigoReceitaPadrao,
			int codigoCofins, ISeletorTabelasAtualizar interfaceSeletorTabela,
			IMonitorTransferenciaTabela interfaceMonitorTransferenciaTabela,
			IInteracaoExcluirEscrituracao interfaceExcluir)
			throws ExcecaoArquivo, ExcecaoEscrituracaoInvalida, ExcecaoBanco,
			ExcecaoAssinatura, ExcecaoAcessoPersistencia;

	/**
	 * Importa os registros dos blocos selecionados na escrituração.
	 */
	public abstract ResultadoValidacao importarBlocosEscrituracao(
			String caminho, IEscrituracao escrituracao, IInteracaoImportacaoEscrituracao interacao,
			IMostrarProgresso monitor, int codigoReceitaPadrao,
			int codigoCofins, List<BlocoAImportar> blocosAImportar);

}
