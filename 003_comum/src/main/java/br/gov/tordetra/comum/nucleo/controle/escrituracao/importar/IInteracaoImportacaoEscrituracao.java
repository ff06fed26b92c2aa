package br.gov.tordetra.comum.nucleo.controle.escrituracao.importar;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.nucleo.controle.escrituracao.excluir.IInteracaoExcluirEscrituracao;
import br.gov.tordetra.vepxml.nucleo.excecao.ExcecaoLeituraTabelaExterna;
import br.gov.tordetra.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;
import br.gov.tordetra.vepxml.validador.entidades.BlocoAImportar;

import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Map;

/**
 * Interface para permitir que o módulo de controle entre em contato com a interface gráfica.
 */
public interface IInteracaoImportacaoEscrituracao extends IInteracaoExcluirEscrituracao {

	/**
	 * This text is both a label shown to the user and a key for a stored preference, so changing
	 * its wording makes previously saved choices stop matching.
	 */
	public static final String SEMPRE_VERIFICAR_ATUALIZACOES = "Sempre atualizar a versão das tabelas antes de verificar pendências";

	/**
	 * The integrated report variant can also fail while reading external tables, which the
	 * non-integrated variants do not declare.
	 */
	public abstract void exibirRelatorioIntegradoComEdicao(IEscrituracao decl, boolean integrado) throws ExcecaoAcessoPersistencia,ExcecaoLeituraTabelaExterna;

	public abstract void exibirRelatorioNaoIntegradoComEdicao(IEscrituracao decl, boolean integrado) throws ExcecaoAcessoPersistencia;

	/** Acrescenta a opção de exibir um relatório com validações apenas dos blocos importados */
	public abstract void exibirRelatorioNaoIntegradoComEdicao(IEscrituracao decl, boolean integrado, boolean apenasBlocosNaoImportados) throws ExcecaoAcessoPersistencia;

	/**
	 * Exibe uma janela para selecionar o arquivo de autenticação para ser usado ao abrir o arquivo.
	 * 
	 * @return Caminho completo do arquivo ou vazio quando o usuário cancela.
	 */
	public abstract String selecionarArquivoAutenticacao();

	/**
	 * Called after a new escrituração has been imported; importacaoAtualizada is the counterpart
	 * for the case where an existing one was replaced.
	 */
	public abstract void importacaoConcluida(IEscrituracao escrituracao);

	public abstract void importacaoAtualizada(IEscrituracao escrituracao);

	/**
	 * Opening may read external tables, so callers must handle ExcecaoLeituraTabelaExterna in
	 * addition to the import exceptions.
	 */
	public abstract void abrirEscrituracao(IEscrituracao escrituracaoAAbrir) throws ExcecaoLeituraTabelaExterna;

	/**
	 * Exibe uma interface gráfica que permite ao usuário selecionar quais blocos de um arquivo de escrituração ele deseja
	 * importar.
	 * 
	 * @param todosOsBlocos
	 * @param codigosSelecionados
	 * @return
	 */
	public abstract List<BlocoAImportar> selecionarBlocos(
			IEscrituracao escrituracao,
			Map<Character, BlocoAImportar> todosOsBlocos,
			List<Character> codigosSelecionados,
			List<Character> codigosNaoSuportados);

	/**
	 * Exibe uma caixa de confirmação com um checkbox e retorna o conteúdo selecionado pelo usuário.
	 * 
	 * @param mensagem1
	 * @param mensagem2
	 * @return
	 */
	@Override
	public abstract Object solicitarConfirmacaoComCheckBox(String mensagem1,String mensagem2);

	/**
	 * Listeners are registered per action name, so the action string must match the one the
	 * interface fires.
	 */
	public abstract void addPropertyChangeListener(String acao,PropertyChangeListener listener);

	/**
	 * Only removes the escrituração from the tree view, while the persisted data is deleted
	 * through the deletion service.
	 */
	public abstract void excluirEscrituracaoDaArvore(IEscrituracao escrituracao);


}
