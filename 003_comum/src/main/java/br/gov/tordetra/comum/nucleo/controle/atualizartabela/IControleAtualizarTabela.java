package br.gov.tordetra.comum.nucleo.controle.atualizartabela;

import br.gov.tordetra.atualizartabela.excecao.ExcecaoAtualizarTabela;
import br.gov.tordetra.atualizartabela.fronteira.atualizartabela.IMonitorTransferenciaTabela;
import br.gov.tordetra.atualizartabela.fronteira.atualizartabela.ISeletorTabelasAtualizar;
import br.gov.tordetra.atualizartabela.xmlbind.sistema.Tabela;
import br.gov.tordetra.comum.infra.versao.controle.modulos.ModuloGeralPva;
import br.gov.tordetra.comum.nucleo.interacaousuario.IInteracaoUsuario;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoCanceladoOuFechado;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;

import java.util.List;

/**
 *
 *
 *
 *         Servico responsavel por todas as atualizacoes das tabelas referente a escrituracao. Caso seja necessario a criacao de
 *         alguma nova tabela, essa criacao deve ser feita nesse servico. Ex.: tabela OGIE.
 */
@ModuloQueUtilizaServico(id = ModuloGeralPva.MODULO)
@Servico(descricaoServico = "Servi\u00E7o de Atualiza\u00E7\u00E3o das tabelas da escritura\u00E7\u00E3o")
public interface IControleAtualizarTabela {



	/**
	 * @param seletorTabela
	 * @param monitor
	 * @param perguntarTabelasDesatualizadas
	 * @return False: Nenhuma tabela foi atualizada
	 * @throws ExcecaoAtualizarTabela
	 * @throws ExcecaoProcessoCanceladoOuFechado
	 */
	public boolean atualizarTabelas(ISeletorTabelasAtualizar seletorTabela, IMonitorTransferenciaTabela monitor, boolean perguntarTabelasDesatualizadas) throws ExcecaoAtualizarTabela, ExcecaoProcessoCanceladoOuFechado;



	/**
	 * @param seletorTabela
	 * @param monitor
	 * @param desatualizadas
	 * @throws ExcecaoAtualizarTabela
	 * @throws ExcecaoProcessoCanceladoOuFechado
	 */
	public void atualizarTabelas(ISeletorTabelasAtualizar seletorTabela, IMonitorTransferenciaTabela monitor, List<Tabela> desatualizadas) throws ExcecaoAtualizarTabela, ExcecaoProcessoCanceladoOuFechado;



	/**
	 * @param interacaoUsuario
	 * @param seletorTabela
	 * @param monitorTrabalho
	 * @throws ExcecaoProcessoCanceladoOuFechado
	 */
	public void atualizarTabelasExternas(IInteracaoUsuario interacaoUsuario, ISeletorTabelasAtualizar seletorTabela, IMonitorTransferenciaTabela monitorTrabalho) throws ExcecaoProcessoCanceladoOuFechado;



	/**
	 * @param seletorTabela
	 * @param monitor
	 * @return False: Nenhuma tabela foi atualizada
	 * @throws ExcecaoAtualizarTabela
	 * @throws ExcecaoProcessoCanceladoOuFechado
	 */
	public boolean atualizarTabelasSemMensagemSucesso(ISeletorTabelasAtualizar seletorTabela, IMonitorTransferenciaTabela monitor) throws ExcecaoAtualizarTabela, ExcecaoProcessoCanceladoOuFechado;
}
