package br.gov.tordetra.comum.nucleo.controle.escrituracao.criar;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.nucleo.sessao.SessaoVep;
import br.gov.tordetra.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;

/**
 * The module id and description are read by the version-control configuration that links a service
 * to the module using it, so renaming either changes how the service is registered.
 */
@ModuloQueUtilizaServico(id="MODULO_LEIAUTE_ESCRITURACAO")
@Servico(descricaoServico="Controle de criação da Escrituração")
public interface IControleCriarEscrituracao {

	/**
	 * Returns an IEscrituracao, which may be a different object from the one passed in, so callers
	 * should keep using the returned value.
	 */
	IEscrituracao criarEscrituracao(IEscrituracao escrituracao, Registro registro0, IInteracaoCriarEscrituracao interacao);
	
	/**
	 * Both period registers are created in the given session and persistence failures propagate as
	 * ExcecaoAcessoPersistencia; the parameter names are kept as they stand.
	 */
	void criarRegistrosDePeriodo(IEscrituracao esquelo, Registro o000, Registro o990, SessaoVep sessao) throws ExcecaoAcessoPersistencia;
	
	/**
	 * Instancia as classes de persistência e do framework Vepxml necessárias para realizar
	 * a exportação
	 * 
	 * @param escrituracao
	 * @throws ExcecaoAcessoPersistencia
	 */
	void instanciarPersistenciaEFabricaObjetos(IEscrituracao escrituracao, SessaoVep sessaoVep) throws ExcecaoAcessoPersistencia;

	/**
     * 
     * Cria os registros nos blocos de dados 0,9 e I
     * 
     * @param escrituracao
     * @param registroRaiz
     * @throws ExcecaoAcessoPersistencia
     */
	void criarRegistrosFixos(IEscrituracao escrituracao, Registro registroRaiz, SessaoVep sessao, boolean permitirEdicao) throws ExcecaoAcessoPersistencia;
	
	/**
	 * Indica se ocorreu alguma inconsistencia no processo de integracao.
	 * 
	 * Caso alguma inconsistencia tenha ocorrido, a escrituração
	 * nao pode ser integrada e foi cancelada.
	 * 
	 * @return
	 */
	boolean ocorreuInconsistencia();
}
