package br.gov.tordetra.comum.fronteira.interacaousuario;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.comum.nucleo.arquivo.ControleArquivos;
import br.gov.tordetra.comum.nucleo.controle.gerararquivoentrega.IInteracaoGerarArquivo;
import br.gov.tordetra.comum.nucleo.interacaousuario.InteracaoUsuario;
import br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo.FileChooserSelecionarArquivo;
import br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo.FiltroExtensaoArquivo;

import java.io.File;

import javax.swing.JFileChooser;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Interface para interacao com o usuario durante o processo
 * de gerar arquivo da escrituracao.
 *
 */
public class InteracaoGerarArquivo extends InteracaoUsuario implements IInteracaoGerarArquivo {

   /**
    * Singleton da classe.
    * 
    */
   private static InteracaoGerarArquivo singleton;

   /**
    * Obtem o singleton.
    *
    * @return Instancia do singleton.
    */
   public static synchronized InteracaoGerarArquivo getSingleton() {
      // Synchronizing the method keeps two threads from each creating an instance on first use.
      if (singleton == null) {
         singleton = new InteracaoGerarArquivo();
      }
      return singleton;
   }

   /**
    * Obter qual o caminho onde o arquivo da escrituracao
    * sera gravado.
    *
    * @param escrituracaoSelecionada - Escrituracao contabil de entrada.
    * @return Caminho absoluto do arquivo selecionado, ou null se a operacao for cancelada.
    * @see IInteracaoGerarArquivo#getCaminhoEmQueAEscrituracaoSeraGravada( IEscrituracao )
    */
   public String getCaminhoEmQueAEscrituracaoSeraGravada( IEscrituracao escrituracaoSelecionada ) {
      FileChooserSelecionarArquivo janelaSelecionarArquivo = new FileChooserSelecionarArquivo( "Exportar Arquivo" );
      FiltroExtensaoArquivo filtro = new FiltroExtensaoArquivo( ".txt", "Escrituração Contábil (*.txt)" );
      janelaSelecionarArquivo.setFileFilter( filtro );
      String nomeArquivo = null;
      // A stored location that is only blank counts as absent, and a name built with the
      // "SpedECD-" prefix is suggested instead.
      if (escrituracaoSelecionada.getLocalizacaoArquivo() != null &&
            !escrituracaoSelecionada.getLocalizacaoArquivo().trim().equals( "" )) {
         nomeArquivo = escrituracaoSelecionada.getLocalizacaoArquivo();
      } else {
         nomeArquivo = ControleArquivos.getSingleton().getNomeArquivoEscrituracao( ControleArquivos.PREFIXO_ESCRITURACAO, escrituracaoSelecionada );
      }
      janelaSelecionarArquivo.setSelectedFile( new File( nomeArquivo ) );
      int opcao = janelaSelecionarArquivo.showSaveDialog( PlataformaPPGD.getPlataforma().getJanelaPrincipal() );
      // Only approval with a selected file is taken as confirmation; cancel and the error result
      // give null.
      if (opcao == JFileChooser.APPROVE_OPTION &&
            janelaSelecionarArquivo.getSelectedFile() != null) {
         return janelaSelecionarArquivo.getSelectedFile().getAbsolutePath();
      }
      return null;
   }

}
