/*
 * Declares the signing service for a bookkeeping file, registered for the general PVA module
 * through the annotations. It signs the file using a caller-supplied IInteracaoAssinarEscrituracao
 * for certificate and password input and an IMostrarProgresso for progress reporting. It also
 * checks signature integrity, reads signature data, reports the original file size, lists
 * signatures, deletes signatures and sorts signers by whether they have signed.
 */
package br.gov.tordetra.comum.nucleo.controle.escrituracao.assinar;

import br.gov.tordetra.assinatura.entidade.Assinatura;
import br.gov.tordetra.assinatura.entidade.ResultadoValidacaoAssinatura;
import br.gov.tordetra.bdembutido.conexao.excecao.ExcecaoBanco;
import br.gov.tordetra.comum.dominio.entidade.IAssinante;
import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.dominio.entidade.ResultadoProcessamento;
import br.gov.tordetra.comum.dominio.entidade.assinatura.DadosAssinatura;
import br.gov.tordetra.comum.excecao.infra.ExcecaoArquivo;
import br.gov.tordetra.comum.excecao.infra.ExcecaoAssinatura;
import br.gov.tordetra.comum.infra.versao.controle.modulos.ModuloGeralPva;
import br.gov.tordetra.comum.progresso.IMostrarProgresso;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoCanceladoOuFechado;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;

import java.util.List;

import jsignnet.crypto.X509CertificadoWrapper;

/**
 * 
 * 
 * 
 * Servico de assinatura de escrituracao do PVA
 *
 */
@ModuloQueUtilizaServico(id = ModuloGeralPva.MODULO)
@Servico(descricaoServico = "Servi\u00E7o de assinatura da escritura\u00E7\u00E3o")
public interface IControleAssinarEscrituracao {

	/**
	 * Interface fields are implicitly static and final, so every implementer shares this single
	 * OID string.
	 */
	public static final String OID_ATRIBUTO_CAPICOM_DOCUMENT_DESCRIPTION = "1.3.6.1.4.1.311.88.2.2";

	
	/**
	 * Only ExcecaoAssinatura is declared here, so outcomes other than that failure come back in
	 * the returned ResultadoProcessamento.
	 */
	public ResultadoProcessamento assinarEscrituracao(IEscrituracao escrituracaoAssinar, IInteracaoAssinarEscrituracao interacaoUsuario, IMostrarProgresso mostrarProgresso) throws ExcecaoAssinatura;

	
	/**
	 * Returns one ResultadoValidacaoAssinatura per checked signature, and may abort with
	 * ExcecaoProcessoCanceladoOuFechado when the process is cancelled or closed.
	 */
	public List<ResultadoValidacaoAssinatura> verificarIntegridadeAssinaturas(IEscrituracao escrituracao) throws ExcecaoAssinatura, ExcecaoProcessoCanceladoOuFechado, ExcecaoArquivo;

	
	public List<DadosAssinatura> recuperarInformacoesAssinaturas(IEscrituracao escrituracao) throws ExcecaoArquivo, ExcecaoAssinatura, ExcecaoProcessoCanceladoOuFechado;
	
	
	/**
	 * Has the same parameters, return type and exceptions as recuperarInformacoesAssinaturas, so
	 * at this level the two differ only in name.
	 */
	public List<DadosAssinatura> recuperarInformacoesAssinaturasSemBanco(IEscrituracao escrituracao) throws ExcecaoArquivo, ExcecaoAssinatura, ExcecaoProcessoCanceladoOuFechado;


	/**
	 * Returns a long, so callers must not narrow it to int for large files.
	 */
	public long getTamanhoArquivoOriginal(IEscrituracao escrituracao) throws ExcecaoProcessoCanceladoOuFechado, ExcecaoAssinatura, ExcecaoArquivo;

	
	public List<Assinatura> getAssinaturasDaEscrituracao(IEscrituracao escrituracao) throws ExcecaoAssinatura, ExcecaoProcessoCanceladoOuFechado;

	
	/**
	 * Deleting a signature is the only operation here that also declares ExcecaoBanco, so callers
	 * must handle database failures on top of file and signature errors.
	 */
	public ResultadoProcessamento excluirAssinaturaDigital(IEscrituracao escrituracao) throws ExcecaoBanco, ExcecaoArquivo, ExcecaoProcessoCanceladoOuFechado, ExcecaoAssinatura;

	
	/**
	 * 
	 * @param escrituracao
	 * @return A lista de DadosAssinatura/Assinante ou OutroAssinante que ainda nao assinaram a escrituracao.
	 */
	public List<? extends IAssinante> getAssinantesQueNaoAssinaram(IEscrituracao escrituracao);

	
	/**
	 * 
	 * @param escrituracao
	 * @return A lista de OutroAssinante que ainda nao assinaram a escrituracao.
	 */
	public List<? extends IAssinante> getOutrosQueNaoAssinaram(IEscrituracao escrituracao);
	
	
	/**
	 * 
	 * 
	 * @param certificado
	 * @throws ExcecaoAssinatura
	 */
	public long validarCertificado(X509CertificadoWrapper certificado) throws ExcecaoAssinatura;


	/**
	 * @param escrituracao
	 * @return A lista de DadosAssinatura que ja assinaram / Assinou e de Assinantes que ainda nao assinaram.
	 */
	public List<? extends IAssinante> getAssinantes(IEscrituracao escrituracao);
	
	

	
}
