package br.gov.tordetra.comum.fronteira.rotulos;

/**
 * Rotulos genericos para as interfaces de usuario.
 *
 */
public enum RotulosFronteira {

   GERENCIAL_BOTAO_SALVAR( "Salvar", "Informe os dados da tabela dinâmica e em seguida clique em \"Salvar\"."),
   GERENCIAL_BOTAO_CANCELAR( "Cancelar", "Cancelar a operação."),
   GERENCIAL_FILTRO_CONSULTA( "Filtro de Consulta", ""),
   CONFIGURAR_PARAMETROS( "Configuração de parâmetros", "" ),
   CONFIGURAR_PARAMETROS_ECF( "Configurar parâmetros da ECF", "" ),
   SEMPRE_VERIFICAR_ATUALIZACOES( "Sempre atualizar a versão das tabelas antes de verificar pendências", ""),
   IMPORTAR_ESCRITURACAO( "Importar Escrituração", "Informe a localização do arquivo que contém a Escrituração que deseja importar e em seguida clique em Importar."),
   GERAR_ARQUIVO_ENTREGA( "Gerar Arquivo para Entrega", "Selecione a escrituração que deseja gerar o arquivo para entrega e em seguida clique em Ok."),
   SELECIONAR_ASSINANTE( "Selecionar Assinante", "Selecione o assinante da escrituração."),
   CRIAR_ESCRITURACAO( "Criar Nova Escrituração", "Informe os dados da nova escrituração e em seguida clique em \"Criar Escrituração\"."),
   EXPORTAR_ESCRITURACAO( "Exportar Escrituração", "Selecione o caminho que deseja exportar e em seguida clique em Ok."),
   PENDENCIAS_VALIDACAO( "Relatório de Validação das ECDs ", "No relatório abaixo estão descritos os erros de validação.\n" +
         "Clique no botão \"Salvar\" caso queira salvá-lo para um arquivo." ),
   RESTAURAR_COPIA_SEGURANCA( "Restaurar Cópia de Segurança", "Abaixo estão as informações da escrituração contida na Cópia de Segurança.\nClique no botão Ok para Restaurá-la" ),
   GERAR_COPIA_SEGURANCA( "Gerar Cópia de Segurança", "Selecione as escriturações para as quais deseja gerar cópia de segurança e em seguida clique em Ok." ),
   /**
    * These entries reuse the title of RESTAURAR_COPIA_SEGURANCA, which is legal because that
    * constant is declared and built earlier.
    */
   RESTAURAR_COPIA_SEGURANCA_SELECIONAR_ARQUIVO(RESTAURAR_COPIA_SEGURANCA.getTitulo(), "Selecione o arquivo com a cópia de segurança a ser restaurada" ),
   RESTAURAR_COPIA_SEGURANCA_SELECIONAR_DESTINO(RESTAURAR_COPIA_SEGURANCA.getTitulo(), "Informe o destino para gravação da escrituração e dos seus respectivos arquivos" ),
   IMPORTAR_LIVRO_CAIXA( "Importar Livro Caixa", "Informe a localização do arquivo que contenha o arquivo de livro caixa no formato CSV (separador ;)." );

   /**
    * Titulo da janela de usuario.
    * 
    */
   private String titulo;

   /**
    * Descricao do objetivo da janela de usuario.
    * 
    */
   private String descricaoAjuda;

   /**
    * Cria o enumeration labels para interface do usuario.
    *
    * @param titulo Titulo da operacao do usuario.
    * @param descricaoAjuda Descricao da operacao do usuario.
    */
   private RotulosFronteira( String titulo, String descricaoAjuda ) {
      // Each constant carries a window title and a help text; an empty help text means the window
      // shows no guidance.
      this.titulo = titulo;
      this.descricaoAjuda = descricaoAjuda;
   }

   /**
    * Obter o Titulo da janela de usuario.
    *
    * @return Titulo da janela de usuario.
    */
   public String getTitulo() {
      return titulo;
   }

   /**
    * Obter a Descricao do objetivo da janela de usuario.
    *
    * @return Descricao do objetivo da janela de usuario.
    */
   public String getDescricaoAjuda() {
      return descricaoAjuda;
   }

}
