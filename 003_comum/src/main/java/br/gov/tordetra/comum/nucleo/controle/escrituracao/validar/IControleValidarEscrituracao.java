/*
 * Declares one validation call that receives an escrituração, an import-style user interaction, a
 * progress monitor, the default revenue and Cofins codes, a table-update selector and transfer
 * monitor, and a Vep session, and returns a ResultadoValidacao or throws ExcecaoBanco.
 */
package br.gov.tordetra.comum.nucleo.controle.escrituracao.validar;

import br.gov.tordetra.atualizartabela.fronteira.atualizartabela.IMonitorTransferenciaTabela;
import br.gov.tordetra.atualizartabela.fronteira.atualizartabela.ISeletorTabelasAtualizar;
import br.gov.tordetra.bdembutido.conexao.excecao.ExcecaoBanco;
import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.nucleo.controle.escrituracao.importar.IInteracaoImportacaoEscrituracao;
import br.gov.tordetra.comum.progresso.IMostrarProgresso;
import br.gov.tordetra.comum.validador.resultado.ResultadoValidacao;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;
import br.gov.tordetra.vepxml.nucleo.sessao.SessaoVep;

/**
 * The annotations register this contract as a service used by MODULO_GERAL_PVA.
 */
@ModuloQueUtilizaServico(id="MODULO_GERAL_PVA")
@Servico(descricaoServico="Serviço de validação de escrituração")
public interface IControleValidarEscrituracao {
	
	/**
	 * The interaction is typed as the import interaction, so implementations can reach its
	 * report-display methods.
	 */
	public abstract ResultadoValidacao validarEscrituracao(
			IEscrituracao declaracao, IInteracaoImportacaoEscrituracao interacao, IMostrarProgresso monitor,
			int codigoReceitaPadrao,
			int codigoCofins, ISeletorTabelasAtualizar seletorTabelas, IMonitorTransferenciaTabela monitorTransferenciaTabela,
			SessaoVep sessao)
			throws ExcecaoBanco ;

}
