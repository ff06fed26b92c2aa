package br.gov.tordetra.comum.nucleo.controle.escrituracao.assinar;

import br.gov.tordetra.assinatura.mensagem.MensagemAssinatura;
import br.gov.tordetra.comum.dominio.entidade.IAssinante;
import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.excecao.infra.ExcecaoAssinatura;
import br.gov.tordetra.comum.infra.versao.controle.modulos.ModuloGeralPva;
import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;

import jsignnet.crypto.X509CertificadoWrapper;
import jsignnet.infra.IFiltro;

/**
 * 
 * 
 * Atencao! Essa interface deve apenas retornar o do certificado selecionado e a senha digitada pelo usuario. Nao se deve realizar a
 * escrita de dados atraves da implementacao dessa interface. A implementacao dever manter o componete responsavel pela assinatura
 * desacoplado.
 * 
 */
@ModuloQueUtilizaServico(id = ModuloGeralPva.MODULO)
@Servico(descricaoServico = "Servi\u00E7o de interacao do usuario com a selecao de cerificados para assinatura")
public interface IInteracaoAssinarEscrituracao {

	
	/**
	 * Returns the certificate chosen by the user; the filter limits which certificates are
	 * offered.
	 */
	X509CertificadoWrapper getCertificado(IFiltro filtro) throws ExcecaoAssinatura;
	
	X509CertificadoWrapper getCertificado() throws ExcecaoAssinatura;

	
	/**
	 * Returned as a char array so the caller can clear it after use, which a String would not
	 * allow.
	 */
	char[] getSenha();


	void exibirMensagem(MensagemAssinatura mensagemAssinatura);


	/**
	 * Lets the user decide whether to sign a file whose structure changed; false stops the
	 * signing.
	 */
	boolean continuarAssinaturaComArquivoCujaEstruturaFoiAlterada();


	/**
	 * @param escrituracao
	 * @return A pessoa que deve assinar esse arquivo. 
	 */
	IAssinante getAssinante(IEscrituracao escrituracao);


}
