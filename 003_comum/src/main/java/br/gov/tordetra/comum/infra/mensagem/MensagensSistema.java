/*
 * Holds the application's fixed user-facing texts as enum constants. Each constant passes its text
 * to the single constructor once, when the enum is initialized. Callers pick a constant by name
 * and call getMensagem(), which returns the stored template unchanged. Templates containing %s
 * expect the caller to fill in values, in the order the markers appear; the enum itself never
 * substitutes them. Texts that start with <html> lay themselves out with tags such as <br/> and
 * <b>, while the others break lines with \n. Texts ending in a question serve as confirmation
 * prompts.
 */
package br.gov.tordetra.comum.infra.mensagem;

import br.gov.tordetra.comum.mensagem.IProvedorMensagem;

import java.util.List;

/**
 * Implementing IProvedorMensagem lets any constant be passed where that type is expected. Because
 * enum constants are singletons, every lookup of a constant returns the same text. Enum.valueOf
 * can resolve a constant from its exact name string and throws IllegalArgumentException when no
 * constant has that name, so renaming a constant breaks any lookup by name.
 */
public enum MensagensSistema implements IProvedorMensagem {

    /**
     * The whole template is one %s marker, so the displayed text is exactly the argument supplied.
     * If it is filled with String.format and the argument is null, the result is the four
     * characters null rather than an empty string.
     */
    MSG_ERRO_RECUPERAR_RECIBO("%s"),
    /**
     * The first sentence ends with a line break before the marker, so the error text supplied as
     * the argument starts on its own line below the fixed explanation.
     */
    MSG_ERRO_RECEITANET_RECUPERAR_RECIBO(
    		"O recibo da escrituração não pode ser recuperado devido a erro encontrado pelo ReceitaNet descrito abaixo:\n"
    		+ "%s"),
	/**
	 * The folder marker sits inside <b> tags, so the supplied path is the only bold part. Because
	 * the text ends with a question, the caller is expected to read a yes or no answer. The line
	 * break is done with <br/> rather than \n, since this text is HTML.
	 */
	MSG_RECIBO_RECUPERADO(
			"<html>O recibo desta escrituração foi armazenado na pasta <b>%s</b>." +
			"<br/>Deseja visualizá-lo?</html>"),
	
	
	/**
	 * The text ends with a line break, so anything appended to it by concatenation starts on a new
	 * line.
	 */
	MSG_GERENCIAL_CAMPOS_PREENCHIDOS_INCORRETAMENTE(
			"Há campo(s) preenchido(s) incorretamente.\n"),
	
	/**
	 * Has no markers and can be shown as is. Its second line tells the user to delete and
	 * re-import the escrituração rather than retry the same opening.
	 */
	MSG_ABRIR_ESCRITURACAO_CORROMPIDA(
			"Foi encontrada uma incompatibilidade nos dados da escrituração que está sendo aberta.\n" 
            + "Exclua a escrituração e importe-a novamente."),
    
	/**
	 * A confirmation prompt with no markers. The question mark at the end implies the caller acts
	 * only on an affirmative answer, because continuing closes the tabs of the open escrituração.
	 */
	MSG_ABRIR_ESCRITURACAO_OUTRA_ESCRITURACAO_ABERTA(
			"A abertura de uma outra escrituração implica que todas as abas " +
	        "relativas à escrituração atualmente aberta serão fechadas. Deseja continuar?"),
	
	/**
	 * Takes two values in order: the period first, then the correct layout version. For example,
	 * String.format(MSG_VERSAO_LC.getMensagem(), p, v) puts p after "período" and v after "é a".
	 * Swapping the arguments would print them in the wrong places without any error. String.format
	 * throws MissingFormatArgumentException if only one argument is given.
	 */
	MSG_VERSAO_LC(
			"Versão do leiaute de contabilidade informada\n"
            + "não é válida para o período da escrituração.\n"
            + "A versão do leiaute correta para o período %s é a %s."),
	
	/**
	 * The template supplies the final period after the marker, so an argument that already ends
	 * with a period is shown with two. The "\n " before the marker starts the detail on a new
	 * line, indented by one space.
	 */
	MSG_ERRO_ACESSO_BANCO(
			"Ocorreu um erro durante o acesso ao banco de dados do aplicativo.\n %s."
           ), 
	
	/**
	 * A generic text with no markers; the call site gives no detail about which error occurred.
	 */
	MSG_ERRO_SISTEMA(
			"Ocorreu um erro no sistema."
           ),
	/**
	 * Unlike MSG_ERRO_ACESSO_BANCO, it has no marker, so no cause can be attached to this text.
	 */
	MSG_ERRO_BANCO_NAO_INICIADO("Não foi possível iniciar o banco de dados."),
	
	/**
	 * The single marker receives the port. A number argument is printed through its toString under
	 * %s, so 1234 becomes "porta tcp/ip 1234". The line break splits the text between the cause
	 * and the instruction to free the port.
	 */
	MSG_PORTA_BANCO_EM_USO(
			"Um recurso necessário a aplicação está em uso. A porta tcp/ip %s utilizada pelo banco de" +
			" dados está em uso.\n"
     + "Encerre o programa/processo que está utilizando-a e tente novamente.)"),
	
	
	/**
	 * The single marker receives the installed JVM version string. The version required by the
	 * check is written into the text itself, so it has to be edited here if that requirement
	 * changes.
	 */
	MSG_WINDOWS_VISTA(
			"A versão da máquina virtual Java (JVM) não pode ser utilizada para execução do PVA no Windows Vista.  \n\n" + 
			" Versão da JVM Instalada em seu computador:  %s \n\n Versão necessária para instalação: 1.6.0 ou superior. \n\n" +
			"Você pode instalar uma nova versão do Java a partir do site: http://www.java.com"), 
			
			
	/**
	 * Has no markers. Every line break is an explicit \n, so how the text wraps depends on these
	 * breaks and not on the width of the window. The doubled \n\n leave blank lines between the
	 * paragraphs.
	 */
	MSG_USUARIO_PERMISSAO_ESCRITA(
			"Atenção!\nÉ necessario que o usuário tenha permissão de escrita no diretório onde o PVA está instalado,\n" +
			"assim como seus subdiretórios, para que seja possível utilizar o sistema.\n\n" +
			"Solicite essa permissão a alguém que seja usuário administrador no computador, ou refaça\n" +
			"a instalação do PVA com seu próprio usuário, alterando o diretório padrão de instalação para\n" +
			"algum em que você tenha permissão de gravação e execução.\n\n" +
			"Caso opte pela 2a opção, de alteração de diretório, não terá acesso às escriturações já\n" +
			"existentes no diretório padrão."
	),
	
	/**
	 * A prompt without markers. Its remedy mentions adjusting the file before re-importing, while
	 * the _ECF variant below asks for deletion from the PVA instead. Callers choose between the
	 * two by application.
	 */
	MSG_CONFIRMAR_VALIDAR_COM_DESCRITOR_NAO_ATIVO(
			"Esta escrituração foi criada/importada utilizando uma estrutura não mais aceita.\n"
			+ "Você não poderá transmití-la a menos que ela seja exportada, ajustada e importada novamente.\n"
			+ "Deseja prosseguir mesmo assim?"),
	
	/**
	 * Same opening line as the previous constant. Only the remedy in the middle line differs, so
	 * edits to the shared wording have to be made in both texts.
	 */
	MSG_CONFIRMAR_VALIDAR_COM_DESCRITOR_NAO_ATIVO_ECF(
			"Esta escrituração foi criada/importada utilizando uma estrutura não mais aceita.\n"
			+ "Você não poderá transmití-la a menos que ela seja exportada, excluida do PVA e importada.\n"
			+ "Deseja prosseguir mesmo assim?"),
			
	/**
	 * Fixed text with no markers; nothing about the change that was found is shown to the user.
	 */
	MSG_ARQUIVO_MODIFICADO("O arquivo da escrituração foi modificado de forma indevida."),
    
	/**
	 * The single marker sits in "Para %s será", so it takes the name of the operation being
	 * attempted, such as an import. The final question lets the caller delete the existing record
	 * only after the user confirms.
	 */
	MSG_ESCRITURACAO_EXISTE(
    		"Já existe escrituração com mesma identificação na base de dados do sistema.\n" 
            + "Para %s será necessário excluir a escrituração existente.\n"
            + "Deseja excluir a escrituração existente e prosseguir?"),
    
	/**
	 * Asks for confirmation after stating two conditions for signing: a rewritable medium and
	 * write permission. It contains no marker.
	 */
	MSG_MIDIA_REGRAVAVEL(
    		"É necessário que o arquivo da escrituração esteja localizado em uma mídia\n" 
            + "regravável e tenha permissão de escrita, para que seja possível assiná-lo.\n" 
            + "Deseja continuar?"),

    /**
     * Reports a successful import and then asks whether content validation should run now. The
     * answer decides whether the caller continues with validation.
     */
    MSG_VALIDAR_POS_IMPORTACAO(
    		"A importação foi concluída com êxito.\n"
			+ "A escrituração não possui erros de estrutura.\n"
			+ "Deseja fazer a validação de conteúdo agora?"),
	
	/**
	 * A plain yes/no question with no markers.
	 */
	MSG_CONFIRMAR_VERIFICAR_ATUALICAO(
    		"Deseja verificar se há atualização de tabelas externas?"),
	
	/**
	 * Explains two possible causes, an error or a cancellation, in one text. Because it ends in a
	 * question, the caller can still let the pending-item check continue with the tables it
	 * already has.
	 */
	MSG_ERRO_ATUALIZA_TABELAS(	
    		"Ocorreu um erro durante a atualização das tabelas\n"
			+ "do sistema ou o processo foi cancelado pelo usuário.\n"
			+ "A utilização de tabelas desatualizadas na verificação de pendências\n"
			+ "poderá inviabilizadar a transmissão da escrituração.\n"
			+ "Deseja continuar com a verificação das pendências?"),
			
    /**
     * One of three texts about table problems. This one and MSG_ERRO_CARREGAR_TABELAS tell the
     * user to clear recursos/tabelas and update the tables, while the _REINSTALAR variant tells
     * the user to reinstall.
     */
    MSG_ERRO_INTEGRIDADE_TABELAS(	
    		"As tabelas externas estão corrompidas. Apague o conteúdo da pasta recursos/tabelas e acione Atualizar " +
			"Tabelas para corrigir o problema."),
	
	/**
	 * The shortest table-integrity text. It gives reinstalling as the only remedy and has no
	 * marker.
	 */
	MSG_ERRO_INTEGRIDADE_TABELAS_REINSTALAR(	
    		"As tabelas externas estão corrompidas. Reinstale o aplicativo."),
    
    /**
     * Same remedy as MSG_ERRO_INTEGRIDADE_TABELAS, but it is worded for a failure to load the
     * tables rather than for corrupted tables.
     */
    MSG_ERRO_CARREGAR_TABELAS(
   			"Houve um erro ao carregar as tabelas externas. Apague o conteúdo da pasta recursos/tabelas e acione Atualizar Tabelas"
   			+ " para corrigir o problema."),

	/**
	 * Covers two cases with one text: a malformed date and a date outside the period, so the user
	 * is not told which one failed.
	 */
	MSG_INTERVALO_ESCRITURACAO("Data inválida ou fora do período da escrituração."),
	
	/**
	 * States the accepted order of the dates: equal start and end dates are allowed, and only a
	 * start date later than the end date calls for this text.
	 */
	MSG_DATA_INICIO_PESQUISA_MENOR_DATA_FIM(
			"A data de início deve ser menor ou igual à data de fim da pesquisa."),
			
	/**
	 * Fixed text without a marker for a failure to read data for display.
	 */
	MSG_BD_ERRO_CONS(
			"Erro ao acessar as informações para visualização no repositório do sistema."),

	/**
	 * States two conditions the account must meet: it must exist in the chart of accounts, and it
	 * must be analytic.
	 */
	MSG_CONTA(
			"Conta informada deve existir no plano de contas e ser analítica."),

	/**
	 * The shortest file-read error text. It has no marker, so the file name is not shown.
	 */
	MSG_ERRO_LENDO_ARQUIVO("Erro ao ler Arquivo"),

	
	/**
	 * Has no marker, so the file version that was rejected does not appear in the text.
	 */
	MSG_VERSAO_NAO_SUPORTADA(
			"A versão atual da aplicação não é capaz de processar arquivos da versão apresentada."),

	/**
	 * The quotes around Editar Escrituração are escaped with \" inside the Java literal, so the
	 * user sees them as plain quotation marks.
	 */
	MSG_ARQUIVO_NAO_VALIDADO_PVA_VIGENTE(
			"Escrituração encontra-se com versão incorreta do leiaute para o período da escrituração.\n"
			+ "Favor acionar a funcionalidade \"Editar Escrituração\", e proceder nova validação da ECF."),

	/**
	 * A short success text with no markers.
	 */
	MSG_CRIACAO_SUCESSO(
			"Escrituração criada com sucesso."),
      
    /**
     * The same text as MSG_GERENCIAL_CAMPOS_PREENCHIDOS_INCORRETAMENTE, including the trailing
     * line break. The two constants are separate, so changing one leaves the other as it is.
     */
    MSG_CAMPOS_PREENCHIDOS_INCORRETAMENTE(
      		"Há campo(s) preenchido(s) incorretamente.\n"),
      
    /**
     * The version without a marker; MSG_CAMPOS_COM_ERRO_PARAM adds where the errors are.
     */
    MSG_CAMPOS_COM_ERRO(
      		"Para continuar o processo de Criar Escrituração é necessário corrigir os erros apontados."),
      
    /**
     * The marker closes the sentence, so the argument should name the place that holds the errors,
     * for example a tab or a block.
     */
    MSG_CAMPOS_COM_ERRO_PARAM(
      		"Para continuar o processo de Criar Escrituração é necessário corrigir os erros apontados em %s."),
	
	/**
	 * Has no marker. It tells the user to update the tables and then retry creating the
	 * escrituração.
	 */
	MSG_COD_VER_VAZIO(
			"O Código da Versão do Leiaute não foi encontrado, atualize as Tabelas e tente Criar a Escrituração novamente."),
	
	/**
	 * The text ends with two line breaks, which leaves a blank line after the question when more
	 * text follows it.
	 */
	MSG_RECUPERAR_DADOS_ECD(
			"Recuperar dados da ECD?\n\n"),	
	
	/**
	 * The escaped quotes keep the name of the state Somente Visualização quoted in the output.
	 */
	MSG_IMPORTAR_SOMENTE_VISUALIZACAO(
			"Escrituração assinada.\nImportada como \"Somente Visualização\"."),
	
		
	/**
	 * Fixed text for a final date for which no layout exists. The date itself is not passed in.
	 */
	MSG_DATA_INCOMPATIVEL_DESCRITORES("A data final da escrituração não é suportada pelo sistema, pois não existe leiaute definido para o período informado."),
	
	/**
	 * The second sentence starts after \n, so the instruction to check the import error report
	 * appears on its own line.
	 */
	MSG_ARQ_RECUSADO_IMPORTACAO(
			"Atenção! Importação não realizada. Ocorreram erros na estrutura do arquivo utilizado na importação.\nO arquivo deve ser corrigido, de acordo com os erros exibidos no Relatório de Erros de Importação."),
	
	/**
	 * Two string literals are joined with a space at the end of the first one. Without that space,
	 * the two sentences would run together.
	 */
	MSG_ARQ_VISUALIZACAO(
			"Esta escrituração já foi assinada. Caso ela já tenha sido autenticada não será necessário validá-la novamente. " +
			"Serão disponibilizadas somente as visualizações."),
	
    /**
     * Tells the user either to pick blocks or to cancel, for the case where none were selected.
     */
    MSG_ERRO_NENHUM_BLOCO_SELECIONADO(
      		"Selecione o(s) bloco(s) a importar ou cancele, caso não deseje sobrescrever a escrituração existente."),
      		
	/**
	 * A confirmation prompt. Deletion of the existing escrituração for the same period is expected
	 * only after the user says yes.
	 */
	MSG_ESCRITURACAO_INTERPOLADA(
			"Existe uma escrituração para o mesmo período da nova escrituração. Deseja excluir esta escrituração para realizar a importação?"),

	/**
	 * Written in HTML so that the <h4> heading and the <br/> breaks can lay out the yes and no
	 * explanations. The Sim and Não lines spell out what each answer to the heading's question
	 * does.
	 */
	MSG_EFETUAR_TRANSPORTES(
			"<html>Existem valores importados que serão alterados pelo sistema por serem transportes.<br/>" +
			"Você pode alterar a configuração do sistema para que os transportes não sejam efetuados automaticamente.<br/>" +
			"Caso sua escolha seja a opção \"não\", os dados importados não serão alterados mas você será responsável por " +
			"realizar todos os transportes da escrituração manualmente.<br/>" +
			"<h4>Campos de transporte devem ser atualizados automaticamente?</h4><br/>" +
			"Sim - Sistema atualizará os campos de transportes após a importação.<br/><br/>Não – O sistema " +
			"não efetuará os transportes.</html>"),  
			
	/**
	 * An HTML prompt. Answering yes is what leads to the report of the discarded lines.
	 */
	MSG_VISUALIZAR_LINHAS_DESPREZADAS(
			"<html>Uma ou mais linhas do arquivo informado foram desprezadas durante a importação. "+
	        "Deseja exibir o relatório de visualização destas linhas?</html>"),

	/**
	 * Extends MSG_VISUALIZAR_LINHAS_DESPREZADAS with the case of Block Q not being imported. The
	 * <br/> puts that second cause on its own line.
	 */
	MSG_VISUALIZAR_AVISOS_IMPORTACAO(
			"<html>Uma ou mais linhas do arquivo informado foram desprezadas durante a importação"
			+"<br/>E/OU Bloco Q não foi importado devido a linhas com erros. Deseja exibir o relatório de visualização "
			+"destas linhas?</html>"),
	
	/**
	 * Fixed text with no markers, used when the user cancels an import.
	 */
	MSG_IMPORTACAO_CANCELADA(
    		"Processo de importação cancelado pelo usuário."),
      		
    /**
     * Fixed text with no markers; the record that caused the interruption is not named.
     */
    MSG_IMPORTACAO_ERRO_FINALIZA(
    		"Importação interrompida devido a problema no registro."),
	
	/**
	 * The single marker, inside <b> tags, receives the folder where the temporary file is written.
	 * The text warns that the escrituração is deleted and imported again, and it ends asking for
	 * confirmation.
	 */
	MSG_ATUALIZAR_DESCRITOR(
			"<html>Identificamos que existe um descritor de leiaute mais recente para este ano de " +
			"escrituração.<br/>O sistema fará a atualização automática do banco de dados para a nova versão.<br/>" +
			"O sistema excluirá a escrituração da base e fará nova importação.<br/>Por isso, recomendamos gerar uma " +
			"cópia de segurança antes de realizar esta atualização.<br/>Contudo, o sistema gravará um arquivo temporário " +
			"na pasta <b>%s</b>,<br/>que poderá ser importado manualmente em caso de falha no processo.<br/><br/>Confirma a atualização?</html>"),
	
	/**
	 * Its marker, also bold and placed between <br/> tags, names the file the user must fix. The
	 * text assumes the escrituração has already been deleted from the database when it is shown.
	 */
	MSG_ERRO_ATUALIZACAO_DESCRITOR(
			"<html><b>Atenção: </b>Escrituração foi excluída da base de dados, mas não foi possível a atualização do descritor.<br/>" +
			"Recupere uma cópia de segurança ou faça os ajustes necessários no arquivo<br/><b>%s</b><br/>e proceda a importação para verificar os erros.</html>"),
	
	/**
	 * Tells the user to install the most recent version. It has no marker for the descriptor that
	 * was found.
	 */
	MSG_ERRO_ESCRITURACAO_NAO_SUPORTADA(
			"O descritor utilizado na escrituração não é suportado nesta versão do SPED ECF. Favor instalar a versão mais atual."),
	
	/**
	 * A failure text without markers that points the user to a backup copy.
	 */
	MSG_ERRO_ATUALIZACAO_SEM_SUCESSO(
			"Não foi possível atualizar a escrituração. Por favor, restaure uma cópia de segurança."),
			
    /**
     * Asks for confirmation of deleting one escrituração and notes that the source file is kept.
     */
    MSG_CONF_EXCLUSAO(
      		"A exclusão da escrituração não implica a eliminação do arquivo de origem.\n"
            + "Deseja excluir a escrituração selecionada?"),         		
      		
    /**
     * The plural counterpart of MSG_CONF_EXCLUSAO. The caller chooses this text when more than one
     * escrituração is selected.
     */
    MSG_CONF_EXCLUSAO_MULTIPLA(
      		"A exclusão das escriturações não implica a eliminação dos arquivos de origem.\n"
            + "Deseja excluir as escriturações selecionadas?"),         		
     		
    /**
     * The success text that pairs with the deletion prompts above.
     */
    MSG_SUCESS_EXCLUSAO(
    		"A escrituração foi excluída com sucesso do sistema."),
    		
    /**
     * The failure text that pairs with the deletion prompts above.
     */
    MSG_ERR_EXCLUSAO(
    		"Não foi possível excluir a escrituração do sistema."),
    		
    /**
     * Has no markers; it covers the case where nothing is selected.
     */
    MSG_ERR_EXCLUSAO_NAOSELECAO(
    		"Nenhuma escrituração selecionada."),

    /**
     * The same prompt pattern as MSG_CONF_EXCLUSAO, applied to an aggregated data item.
     */
    MSG_CONF_EXCLUSAO_DADO_AGREGADO(
      		"A exclusão do dado agregado não implica a eliminação do arquivo de origem.\n"
            + "Deseja excluir o dado agregado selecionado?"),     	

    /**
     * The success text for deleting an aggregated data item.
     */
    MSG_SUCESS_EXCLUSAO_DADO_AGREGADO(
    		"O dado agregado foi excluído com sucesso do sistema."),

    /**
     * The single marker sits inside single quotes, so the record code appears quoted.
     */
    MSG_REGISTRO_OBRIGATORIO_NAO_ENCONTRADO(
    		"O registro obrigatório '%s' não foi encontrado no arquivo."),

    /**
     * Takes the field first and then the record. For example, String.format(t, "X", "Y") yields "O
     * campo obrigatório 'X' do registro 'Y' não foi encontrado."
     */
    MSG_CAMPO_NAO_ENCONTRADO(
    		"O campo obrigatório '%s' do registro '%s' não foi encontrado."),
    		
    /**
     * The same argument order as MSG_CAMPO_NAO_ENCONTRADO, field first and record second, but the
     * names appear without quotes.
     */
    MSG_CAMPO_CONTEUDO_INVALIDO(
   			"O valor contido no campo %s do registro %s não é válido."),
   			
    /**
     * Has two lines: the consequence (no import) comes first, and the cause (the last line has no
     * end-of-line character) comes after the \n.
     */
    MSG_QUEBRA_ULTIMA_LINHA_INVALIDA(
   			"Estrutura da linha inválida. A escrituração não será importada.\n"
   			+ "A última linha da escrituração não termina com caracter indicador de final de linha."),

	/**
	 * Fixed text about the file's first line. It names no field.
	 */
	MSG_ESTRUTURA_INVALIDA_0000(
	   		"A primeira linha do arquivo não possui uma estrutura válida."),
			
	/**
	 * The counterpart of MSG_ESTRUTURA_INVALIDA_0000 for the control line of the file.
	 */
	MSG_ESTRUTURA_INVALIDA_DAGR(
	   		"A linha de controle do arquivo não possui uma estrutura válida."),

    /**
     * The limit itself is not part of the text, so it can change without any edit here.
     */
    MSG_NUMERO_MAX_ERROS(
   			"O número máximo de erros definido no sistema foi atingido. O processo será interrompido."),
      	
    /**
     * The \n separates the report from the instruction to repeat the operation.
     */
    MSG_TERMINO_VALIDACAO(
   			"A validação terminou inesperadamente.\n"
            + "O arquivo não foi validado. Repita a operação"),
            
    /**
     * The marker is wrapped in parentheses, so the file path appears as "(path)". The last
     * sentence adds the advice to delete the escrituração and start over, which the next two
     * file-not-found texts leave out.
     */
    MSG_ARQ_NAO_LOCALIZADO(
         	"Não foi possível encontrar o arquivo: (%s). "
         	+ "Verifique se a mídia está acessível ou se o arquivo foi eliminado. "
         	+ "Se for o caso, exclua a escrituração e inicie todo processo."),
         	
    /**
     * This one has no parentheses around the marker, and a period follows the path directly.
     */
    MSG_ARQ_NAO_LOCALIZADO_SEM_HTML(
         	"Arquivo da escrituração não foi localizado. Não foi possível encontrar o arquivo: %s. "
         	+ "Verifique se a mídia está acessível ou se o arquivo foi eliminado."
         	),
            
    /**
     * Its one marker, in parentheses, receives the file that could not be read.
     */
    MSG_ARQUIVO_NAO_PODE_SER_LIDO(
         	"O arquivo (%s) não pôde ser lido."), 

	/**
	 * Fixed text about an invalid escrituração file format.
	 */
	MSG_FORMATO_ARQ_INVALIDO("Formato do arquivo de escrituração não é válido."),
    /**
     * Its single marker receives the existing file. The question makes the caller overwrite only
     * after the user confirms.
     */
    MSG_ARQ_JA_EXISTE(
         	"Arquivo já existe (%s). Deseja sobrescrevê-lo?"), 

    /**
     * One marker for the file path, in parentheses.
     */
    MSG_ARQUIVO_IMPOSSIVEL_SOBRESCREVER("Não foi possível sobrescrever o arquivo (%s)."), 

	/**
	 * One marker for the directory path, in parentheses.
	 */
	MSG_ARQUIVO_IMPOSSIVEL_CRIAR_DIRETORIO("Não foi possível criar o Diretório (%s)."), 

    /**
     * The marker receives the missing directory, and the second sentence asks the user to choose
     * another path.
     */
    MSG_ARQUIVO_DIRETORIO_NAO_EXISTE("O diretório informado não existe (%s). "
    		+ "Escolha um caminho com diretório válido."), 
    /**
     * Takes the file first and then the destination directory; both appear in parentheses.
     */
    MSG_ARQUIVO_IMPOSSIVEL_COPIAR_ARQUIVO("Não foi possível copiar o arquivo (%s) para o diretório (%s)."), 
    /**
     * Has no markers, so the files involved are not listed.
     */
    MSG_ARQUIVO_ERRO_APAGAR("Erro ao apagar arquivos."), 
    
    /**
     * The literals are joined with a leading space on each continuation piece, which keeps the
     * words apart in the single sentence. The one marker receives the directory.
     */
    MSG_ARQUIVO_PERMISSAO_ESCRITA("Usuário não possui permissão de escrita no diretório (%s). "
    		+ "Escolha outro diretório no qual o usuário"
            +" possua permissão de"
            +" escrita ou obtenha permissão de escrita para"
            +" o diretório solicitado."), 

    /**
     * Has the same wording as MSG_ARQ_NAO_LOCALIZADO_SEM_HTML, except that the path is in
     * parentheses.
     */
    MSG_ARQ_ESCRITURACAO_NAO_ENCONTRADO(
         	"Arquivo da escrituração não foi localizado. "
         	+ "Não foi possível encontrar o arquivo (%s). "
         	+ "Verifique se a mídia está acessível ou se o arquivo foi eliminado."), 
         	
	/**
	 * Has no marker. It points the user to reinstalling the program.
	 */
	MSG_ARQUIVO_CONFIGURACAO_ERRO(
			"Não foi possível carregar o arquivo de configurações do programa. Instale novamente o programa."),
			
	/**
	 * The text starts with a space that is kept in the output. The marker receives the name of the
	 * missing entry.
	 */
	MSG_ARQUIVO_CONFIGURACAO_ENTRADA_NAO_ENCONTRADA(
			" Não foi possível encontrar a entrada (%s) no arquivo de configurações do programa. Instale novamente o programa."),  
	
	/**
	 * The success text for saving the settings.
	 */
	MSG_ARQUIVO_CONFIGURACAO_SALVO(
			"Configurações salvas com sucesso."),
	
	/**
	 * A generic failure text; it has no marker for the cause.
	 */
	MSG_ERRO_SALVAR_ARQ_CONFIG(
			"Erro ao salvar os parâmetros de configuração."),
			
	/**
	 * The file path goes after "Arquivo: " on its own line.
	 */
	MSG_ERRO_SALVAR_ARQ_CONFIG_SEM_PERMISSAO(
			"O arquivo de configuração está sem permissão de escrita.\n"
			+ "Arquivo: %s"),
			
	/**
	 * A prompt used while signatures are still missing. Each yes answer implies one more signing
	 * round.
	 */
	MSG_ASSINATURA_CONTINUAR(
			"O arquivo de escrituração ainda não está totalmente assinado.\n"
			+ "Deseja realizar outra assinatura?"),

	/**
	 * Describes a signing order: this text applies when the accountant signs before the other
	 * signatories.
	 */
	MSG_SEQ_ASSIN(
			"Assinante é o contador, entretanto os outros signatários ainda não assinaram a escrituração."),

	/**
	 * Fixed text for a signer who is not listed among the escrituração's signatories.
	 */
	MSG_IDENT_ASSIN(
			"Identificação do assinante não encontrada no registro de identificação de signatários da escrituração."),
	
	/**
	 * States the rule that the certificate's CPF must match the CPF given in the file.
	 */
	MSG_ECPF_CPF(
			"CPF do certificado do signatário utilizado para assinatura deverá ser igual ao informado no arquivo de escrituração contábil."),
	/**
	 * Fixed text with no markers, used when signing is cancelled.
	 */
	MSG_ASSINATURA_CANCELADA(
            "A assinatura desta escrituração foi cancelada."),
	/**
	 * One of two invalid-signature texts; the next one covers the aggregated-data file.
	 */
	MSG_ASSINATURA_INVALIDA(
    		"A assinatura constante no arquivo não é válida."),
	/**
	 * The aggregated-data counterpart of MSG_ASSINATURA_INVALIDA.
	 */
	MSG_ASSINATURA_INVALIDA_DADO_AGREGADO(
    		"A assinatura contante do arquivo de dados agregados não é válida."),
	/**
	 * Fixed text for a file in which no signature was found.
	 */
	MSG_ASSINATURA_NAO_ENCONTRADA(
    		"A assinatura não foi encontrada no arquivo."),
	/**
	 * The success text for signing.
	 */
	MSG_ASSINATURA_SUCESSO(
    		"Escrituração assinada com sucesso."),
	/**
	 * The \n separates the failure from the hint about write access to the file.
	 */
	MSG_IMPOSSIVEL_ASSINAR(
    	"Não foi possível assinar.\n"
        + "Verifique se é possível escrever no arquivo."),
	/**
	 * A plural-tolerant confirmation prompt; the (s) and (es) forms cover one or several selected
	 * items.
	 */
	MSG_EXCLUIR_ASSINATURAS(
			"Deseja realmente excluir a(s) assinatura(s) da(s) escrituração(es) selecionada(s)?"),
	/**
	 * The success text for removing a signature.
	 */
	MSG_ASSINATURA_REMOVIDA_SUCESSO(
			"Assinatura da escrituração removida com sucesso."),
	
	/**
	 * Lists the two certificate types accepted for this check.
	 */
	MSG_CERTIFICADO_ECPF(
			"O certificado utilizado para a assinatura deverá ser do tipo e-CPF ou e-PF."),
			
	/**
	 * States the certificate-chain requirement; no certificate details are passed in.
	 */
	MSG_CERTIFICADO_ICPBRASIL(
			"O certificado utilizado para a assinatura da escrituração deverá pertencer à cadeia de certificados do ICP-Brasil."),
			
	/**
	 * Lists the four accepted certificate types for signing an escrituração.
	 */
	MSG_CERTIFICADO_ECNPJ_OU_ECPF(
			"O certificado utilizado para a assinatura da escrituração deverá ser do tipo e-CNPJ, e-PJ, e-CPF ou e-PF."),
	
	
	/**
	 * Fixed text about the certificate type; it has no marker.
	 */
	MSG_CERTIFICADO_A3("O certificado utilizado para a assinatura não é do Tipo A3."),
			
	MSG_CERTIFICADO_A1_A3("O certificado utilizado para a assinatura não é do Tipo A3."),
			
	/**
	 * A generic invalid-certificate text with no detail about the cause.
	 */
	MSG_CERTIFICADO_INVALIDO(
			"O certificado utilizado para a assinatura é inválido."),
	
	/**
	 * Fixed text for a file that is already signed.
	 */
	MSG_ARQUIVO_ASSINADO(
			"O arquivo da escrituração selecionado já foi assinado."),
	
	/**
	 * Fixed text for signature information that cannot be recovered.
	 */
	MSG_ERR_DADOS_ASS(
			"Não foi possível recuperar as informações da assinatura. Informações foram corrompidas."),
	/**
	 * Two sentences joined across literals; the first literal ends with a space so they stay
	 * apart.
	 */
	MSG_ARQ_NAO_ASS(
			"Não foi localizada nenhuma assinatura digital no arquivo da escrituração fiscal. " +
			"Assine o arquivo e tente visualizar novamente."), 
	/**
	 * The three accepted states appear in escaped quotes. The " \n" puts the second clause on a
	 * new line.
	 */
	MSG_VISUALIZAR_ASS_ESTADO_ESCRITURACAO_INVALIDO(
			"Somente escriturações com situação \"Assinada\", \"Somente Visualização\" ou \"Transmitida\" \n" +
			"podem ter suas assinaturas visualizadas."),
	/**
	 * Fixed text for trying to remove a signature from an unsigned escrituração.
	 */
	MSG_ARQUIVO_SEM_ASSINATURAS_EXCLUIR(
			"Não será possível excluir a assinatura. A escrituração digital não está assinada."),
	/**
	 * Fixed text about the certificate type; it has no marker.
	 */
	MSG_CERTIFICADO_MAQUINA(
            "O certificado utilizado não é um cerficado de máquina."),
	/**
	 * Fixed text about the certificate issuer; it has no marker.
	 */
	MSG_CERTIFICADO_SERPRO(
            "O certificado utilizado não é do SERPRO."),
	/**
	 * Compares two counts but passes neither, so the user sees no numbers.
	 */
	MSG_QUANTIDADE_ASSINATURAS_INCORRETA("A quantidade de assinantes cadastrados na escrituração é diferente da quantidade de assinaturas registrada pelo programa."),
	
	/**
	 * Fixed text for a contributor that already exists.
	 */
	MSG_ERRO_CONTRIBUINTE_JA_EXISTE("Um contribuinte com estes dados já existe. Contribuinte não salvo."),
	
	/**
	 * Covers both invalid and blank fields with one text.
	 */
	MSG_ERRO_CADASTRAR_CONTRIBUINTE("Existe(m) erro(s) ou campo(s) em branco. Corrija-os e tente novamente."),
	
	/**
	 * Success text for a new contributor. The saved and altered cases use separate constants.
	 */
	MSG_CONTRIBUINTE_SALVO_COM_SUCESSO("Contribuinte salvo com sucesso."),
	
	/**
	 * The success text for editing a contributor.
	 */
	MSG_CONTRIBUINTE_ALTERADO_COM_SUCESSO("Contribuinte alterado com sucesso."),
	
	/**
	 * Worded with (s) so one text covers deleting one or several contributors.
	 */
	MSG_CONTRIBUINTE_EXCLUIDO_COM_SUCESSO("Contribuinte(s) excluído(s) com sucesso."),
	
	/**
	 * A short field-level text with no markers.
	 */
	MSG_CAMPO_INVALIDO("Conteúdo do campo inválido."),
	
	/**
	 * A short field-level text for a field left empty.
	 */
	MSG_CAMPO_NAO_PREENCHIDO("Campo não preenchido."),
	
	/**
	 * Fixed text for a damaged or wrong receipt file.
	 */
	MSG_RECIBO_CORROMPIDO(
			"O arquivo do recibo foi corrompido ou não é um arquivo de recibo."),
	/**
	 * Starts with the title-like phrase Recibo Inválido on its own line, like MSG_RECIBO_INVALIDO.
	 */
	MSG_RECIBO_ESTRUTURA_INVALIDA(
			"Recibo Inválido \n" +
            "O arquivo selecionado não corresponde a um arquivo de recibo ou sua estrutura está inválida."), 
            
	/**
	 * Lists the three possible situations one per line after \n, so each reason shows on its own
	 * line.
	 */
	MSG_ESCRITURACAO_INVALIDA_RECIBO(
			"Arquivo de escrituração selecionado inválido.\n" +
            "O arquivo selecionado pode estar em uma das seguintes situações:\n" +
            "Corrompido (ter assinatura, mas ter sido modificado);\n" + 
            "Não conter a assinatura necessária;\n" +
            "Não ser um arquivo de escrituração."), 
            
	/**
	 * Three lines: a title, the mismatch, then the possible cause.
	 */
	MSG_RECIBO_INVALIDO(
			"Recibo Inválido \n" +
            "O recibo não corresponde à Escrituração selecionada. \n" +
            "Podem ter ocorrido modificações que invalidaram o recibo ou o arquivo de Escrituração."), 
            
	/**
	 * Text for an empty escrituração file field.
	 */
	MSG_CAMPO_ARQUIVO_ESCRITURACAO_VAZIO("Informe o arquivo da Escrituração fiscal a ser utilizado."),
	
	/**
	 * Text for an empty receipt file field.
	 */
	MSG_CAMPO_ARQUIVO_RECIBO_VAZIO("Informe o arquivo do Recibo de Transmissão a ser utilizado."),
	
	/**
	 * Starts with a space that is kept in the output. It states the rule that the receipt must be
	 * in the same folder as the transmitted file.
	 */
	MSG_RECIBO_INEXISTENTE(" Não foi localizado o recibo da transmissão do arquivo da escrituração. " +
			"O recibo deve ficar na mesma pasta do arquivo que foi transmitido."),
			
	/**
	 * The short form; MSG_RECIBO_NAO_ENCONTRADO adds how to locate the receipt by hand.
	 */
	MSG_RECIBO_NAO_LOCALIZADO("Não foi localizado o recibo da transmissão do arquivo da escrituração contábil."),	
	/**
	 * Three lines that guide the user to the menu option for pointing to the receipt's location.
	 */
	MSG_RECIBO_NAO_ENCONTRADO("A escrituração foi transmitida no entanto o sistema não conseguiu localizar o recibo de transmissão.\n" +
			"Utilize a funcionalidade de Visualizar Recibo de Transmissão no menu Arquivo\n" +
			"e indique o local onde o mesmo se encontra para conseguir visualizá-lo."),
	    
	/**
	 * Fixed text for a write failure at the chosen location.
	 */
	MSG_ERRO_GRAVANDO_ARQ(
		   	"Arquivo não foi gerado. Ocorreram erros durante a sua gravação no local selecionado."),
	/**
	 * The \n separates the problem from the retry instruction.
	 */
	MSG_ERRO_GERACAO_ARQUIVO(
		   	"Arquivo de escrituração inconsistente.\nTente gerá-lo novamente."),
	/**
	 * The \n separates the problem from the steps to take next.
	 */
	MSG_ERRO_INTEGRIDADE_GERACAO_ARQUIVO(
		   	"O arquivo gerado é inconsistente.\nValide novamente a escrituração. Caso o problema continue, entre em contato com a RFB."),

	/**
	 * One marker in parentheses for the backup file.
	 */
	MSG_ERRO_ACESSANDO_COPIA_SEGURANCA(
		   	"Erro acessando o arquivo de cópia de segurança (%s)."), 
	/**
	 * One marker in parentheses for the destination path.
	 */
	MSG_ERRO_COPIA_SEGURANCA_PERMISSAO_DESTINO(
		   	"Não foi possível gravar no caminho de destino (%s)."), 
	/**
	 * The marker follows the sentence after a space, so a cause text is appended after the fixed
	 * wording.
	 */
	MSG_ERRO_GRAVANDO_COPIA_SEGURANCA(
		   	"Erro criando arquivo de cópia de segurança. %s"), 
	/**
	 * Same layout as MSG_ERRO_GRAVANDO_COPIA_SEGURANCA, used for the restore direction.
	 */
	MSG_ERRO_RECUPERANDO_COPIA_SEGURANCA(
		   	"Erro recuperando a cópia de segurança. %s"), 
	/**
	 * The success text for restoring a backup.
	 */
	MSG_COPIA_SEGURANCA_RESTAURADA_SUCESSO(
		   	"Cópia de Segurança restaurada com sucesso."), 

	
	/**
	 * Fixed text for a disk file that no longer matches the database.
	 */
	MSG_COPIA_SEGURANCA_ARQUIVO_NAO_SINC(
		   	"Arquivo de escrituração no disco não sincronizado com o banco de dados."),
	/**
	 * Fixed text for a damaged backup file.
	 */
	MSG_ARQUIVO_COPIA_SEGURANCA_CORROMPIDO(
		   	"O arquivo da cópia de segurança foi corrompido."),
	/**
	 * The success text for creating a backup.
	 */
	MSG_COPIA_SEGURANCA_GERADA_SUCESSO(
		   	"Cópia de Segurança gerada com sucesso."),
	/**
	 * The marker receives the one missing file that was found first.
	 */
	MSG_INCONSISTENCIA_ARQUIVO_COPIA(
		   	"Arquivo da cópia de segurança não possui todos os arquivos necessários para a sua restauração. Não foi possível localizar o arquivo %s."),
	/**
	 * Fixed text with no markers for an incompatible backup version.
	 */
	MSG_COPIA_SEGURANCA_VERSAO_INCOMPATIVEL(
		   	"A versão do arquivo da cópia de segurança não é compatível com a atual versão do programa."),
	/**
	 * The \n splits the completion notice from the warning about the cancelled items.
	 */
	MSG_COPIA_SEGURANCA_CANCELADA(
		   	"Cópia de Segurança terminada.\nUma ou mais escriturações foram canceladas!"),
	
	/**
	 * HTML, with <br> rather than <br/>, which puts the hint about the log file on a second line.
	 */
	MSG_COPIA_SEGURANCA_GERADA_COM_ERROS(
			"<html>Ocorreu um erro na geração de uma ou mais Cópias de Segurança.<br>Verifique o arquivo de log, criado dentro do diretório indicado, para detalhes.</html>"),


	/**
	 * Fixed text for viewing a receipt of a file that was not transmitted.
	 */
	MSG_ARQ_NAO_ENVIADO(
	            "O arquivo da escrituração não foi transmitido. Envie o arquivo e tente visualizar o recibo novamente."),

	/**
	 * States the order that must be followed: sign before transmitting.
	 */
	MSG_ARQUIVO_SEM_ASSINATURAS(
	        	"A escrituração digital não está assinada. Antes de transmitir a escrituração é necessário assiná-la."),
	/**
	 * Three lines; each " \n" ends with a space before the break.
	 */
	MSG_INSTAL_RECNET(
	        	"Não foi localizada a instalação do Receitanet. \n" +
	            "Para que seja feita a transmissão do arquivo de escrituração contábil \n" +
	            "é necessário existir uma instalação prévia do Receitanet."),
	/**
	 * Fixed text with no markers for a database read failure.
	 */
	MSG_BD_ERRO_LENDO(
	            "Erro ao acessar o Banco De Dados. Se o problema persistir reinicie a aplicação."),
	/**
	 * Shares its wording with MSG_ABRIR_ESCRITURACAO_CORROMPIDA but has no remedy line.
	 */
	MSG_TRANSMISSAO_DADOS_ESCRITURACAO_INCONSISTENTES(
	            "Foi encontrada uma incompatibilidade nos dados da escrituração que está sendo transmitida."),
	    
	    
	/**
	 * A prompt. A yes answer covers the other escriturações of the same ostensive partner in one
	 * batch.
	 */
	MSG_TRANSMISSAO_SCP(
	            "Existem outras escriturações na base de dados prontas para a transmissão \n" +
	            "que pertencem ao mesma sócio ostensivo.\n" +
	            "Deseja transmití-las em lote?"),

	/**
	 * Fixed confirmation text for transmitting despite warnings.
	 */
	MSG_CONFIRMA_TRANSMISSAO_SCP_COM_AVISOS(
		            "Confirma transmissão com avisos?"),
	
	/**
	 * Tells the user to press OK to see the warnings.
	 */
	MSG_AVISOS_TRANSMISSAO(
		            "O processo de transmissão retornou aviso(s) para o(s) arquivo(s) selecionado(s)."
	            + " Clique em OK para visualizá-lo(s)."),
	/**
	 * Fixed text for a connection failure while checking status.
	 */
	MSG_CONSULTA_SITUACAO_FALHA_CONEXAO(
	            "Erro ao Consultar Situação. Falha na conexão com o servidor."),
	/**
	 * States the precondition: the file must have been generated for delivery before its status
	 * can be checked.
	 */
	MSG_CONSULTA_SITUACAO_ESCRITURACAO_EM_EDICAO(
	            "Somente é possível consultar situação após o arquivo de escrituração ter sido gerado para entrega."),
	/**
	 * Fixed text for inconsistent data received from the remote server.
	 */
	MSG_PARAM_INCONSISTENTES(
	            "Inconsistência nas informações recebidas do Servidor Remoto."),

	/**
	 * One marker in parentheses for the directory that could not be written.
	 */
	MSG_ARQ_AUTENTICACAO_IMPOSSIVEL_GRAVAR("Não foi possível gravar o arquivo de autenticação/notificação no diretório (%s)."), 
	/**
	 * Fixed text for an authentication file that belongs to another escrituração.
	 */
	MSG_ARQ_AUTENTICACAO_INVALIDO("Arquivo do termo de autenticação ou da notificação não corresponde à escrituração selecionada."),
	/**
	 * Has no period at the end, unlike most texts here.
	 */
	MSG_ARQ_AUTENTICACAO_NAO_RECEBIDO(
	            "Erro no recebimento do arquivo do termo de autenticação/notificação/desautenticação"),
	/**
	 * Also has no period at the end.
	 */
	MSG_AUTENTICACAO_FORMATO(
	            "Arquivo de autenticação/notificação foi corrompido ou não é um arquivo de autenticação/notificação"),
	
	/**
	 * Covers both a missing signature and a damaged one.
	 */
	MSG_AUTENTICACAO_ASSINADO(
		            "A autenticação/notificação/desautenticação não foi assinada ou a assinatura foi corrompida."),


	/**
	 * States the precondition that the escrituração must be signed before the term can be viewed.
	 */
	MSG_ARQUIVO_AUTENTICACAO_EXISTE_ESCRITURACAO_NAO_ASSINADA(
	        	"É necessário que o arquivo de escrituração esteja assinado para visualizar o termo de autenticação."),
	/**
	 * Fixed text for a mismatch between the two files.
	 */
	MSG_AUTENTICACAO_ESCR(
	            "A autenticação/notificação e a escrituração são incompatíveis."),
	/**
	 * Fixed text for a change made after signing.
	 */
	MSG_AUTENTICACAO_MODIFICADO(
	        	"Autenticação/Notificação foi modificada após a sua assinatura."),
	/**
	 * Fixed text for signatures that differ from those sent to Sped.
	 */
	MSG_AUTENTICACAO_ASSINATURA_DIF(
	        	"As informações das assinaturas da escrituração enviada ao Sped diferem das presentes nesta escrituração."),

	/**
	 * The \n separates the failed export from its reason.
	 */
	MSG_SUBSTITUICAO_ARQUIVO_VINCULADO(
			"Não foi possível exportar a escrituração.\n"
			+"O arquivo vinculado não pode ser substituido."),

	/**
	 * The folder marker comes after "\n ", on a new line with a leading space.
	 */
	MSG_REQUERIMENTO_IMPOSSIVEL_GERAR(
			"Não foi possível gerar o arquivo de requerimento.\n Verifique as permissões de escrita na pasta %s"), 

	/**
	 * A generic failure text with no markers.
	 */
	MSG_REQUERIMENTO_PROBLEMAS_AO_GERAR(
			"Problemas ao gerar requerimento"), 

	/**
	 * The short form of the missing-request text; it has no path.
	 */
	MSG_ARQ_REQ_NAO_LOCALIZADO(
	    "Requerimento não foi encontrado."),
	    
	/**
	 * Fixed text for a damaged or wrong request file.
	 */
	MSG_REQUERIMENTO_CORROMPIDO(
			            "O arquivo de requerimento foi corrompido ou não é um arquivo de requerimento."),
	    /**
	     * Takes the file path in parentheses and ends with the advice to delete and restart, like
	     * MSG_ARQ_NAO_LOCALIZADO.
	     */
	    MSG_ARQ_REQUERIMENTO_NAO_ENCONTRADO(
	         	"Não foi possível encontrar o arquivo (%s). "
	         	+ "Verifique se a mídia está acessível ou se o arquivo foi eliminado."
	         	+ " Se for o caso, exclua a escrituração e reinicie todo o processo."),
	    /**
	     * The transmission variant: its last sentence states that a request must exist before
	     * transmitting.
	     */
	    MSG_ARQ_REQUERIMENTO_NAO_ENCONTRADO_TRANSMISSAO(
	         	"Não foi possível encontrar o arquivo de requerimento (%s). "
	         	+ "Verifique se a mídia está acessível ou se o arquivo foi eliminado."
	         	+" Para transmitir a escrituração, é necessário criar"
	         	+ " um requerimento."),
	    /**
	     * Success text that also points the user to the next step.
	     */
	    MSG_CONFIRMACAO_ASSINATURA_REQUERIMENTO(
	            "O Requerimento foi assinado com sucesso. "
	            +" Retorne para a tela de Passo-a-Passo para continuar a próxima etapa do processo ou "
	            +"Inserir nova assinatura no Requerimento."),

	/**
	 * Fixed text for a request that belongs to another escrituração.
	 */
	MSG_REQUERIMENTO_ESCR(
	            "Termo de Requerimento não pertence a escrituração selecionada. "
	            + "Verifique se o arquivo está corrompido."),
	    /**
	     * Covers both a missing signature and a damaged one.
	     */
	    MSG_REQUERIMENTO_ASSINADO(
	            "O requerimento não foi assinado ou a assinatura foi corrompida."),
	    /**
	     * States who may sign: the listed signatories, except the accountant.
	     */
	    MSG_REQUERIMENTO_ASSINANTE(
	            "O requerimento deverá ser assinado por um ou mais dos signatários identificados na Tabela"
	            + " de Qualificação do Assinante, com exceção do contador."),
	    /**
	     * States the duplicate rule: the same role combined with the same CPF may not sign twice.
	     */
	    MSG_REQUERIMENTO_ASS_MESMO_CARGO(
	            "Não podem existir duas assinaturas com o mesmo cargo e CPF."),
	    /**
	     * Fixed text for a request changed after signing.
	     */
	    MSG_REQUERIMENTO_MODIFICADO(
	            "Requerimento foi modificado após a sua assinatura."),
	    /**
	     * Two lines; the second tells the user that the request will be deleted.
	     */
	    MSG_REQUERIMENTO_MODIFICADO_ANTES_ASSINATURA(
	        	"Arquivo de Requerimento foi modificado por um programa externo e não é mais válido.\n"
	         	+"O Requerimento não pode ser assinado e será excluído."),
	    
	    
	    /**
	     * Has nearly the same wording as MSG_REQUERIMENTO_CORROMPIDO, without the final period.
	     */
	    MSG_REQUERIMENTO_FORMATO(
	            "Arquivo de requerimento foi corrompido ou não é um arquivo de requerimento."),
	            
	    /**
	     * The \n puts the restart instruction on its own line.
	     */
	    MSG_REQUERIMENTO_ARQUIVO_ALTERADO(
	    		"O arquivo correspondente ao requerimento foi alterado ou corrompido."
	    		+ "\nO processo de geração de requerimento deverá ser reiniciado."),
	    		
	    /**
	     * Fixed text confirming that the request file was deleted.
	     */
	    MSG_ARQ_REQ_EXCLUIDO(
	            "O Arquivo de Requerimento foi excluído."),
	    /**
	     * A prompt. The Obs line warns that the signatures are deleted along with the file.
	     */
	    MSG_CONFIRMACAO_EXCLUSAO_ARQ_REQ(
	            "Deseja realmente excluir o Arquivo de Requerimento? \n"
	            +"Obs: A(s) assinatura(s) também serão excluídas e o processo de geração \n"
	            +"do requerimento deverá ser reiniciado."),
	    /**
	     * States the rule that at least one signature is needed before the file is saved.
	     */
	    MSG_ARQ_REQ_NAO_SALVO(
	            "O arquivo de requerimento não foi salvo. "
	            +"Para que o arquivo de Requerimento seja salvo,"
	            + " o mesmo deve conter pelomenos uma assinatura."),
	    /**
	     * The limit of six appears only as a word in the text, not as a marker, so the text does
	     * not follow any other value.
	     */
	    MSG_ENTRAR_CONTATO_JUNTA(
	            "Número máximo de assinaturas atingido (seis). "
	            +"Entrar em contato com a Junta Comercial."), 
	    
	    /**
	     * Fixed text about deleting or renaming the request before a new one is made.
	     */
	    MSG_REQUERIMENTO_SERA_EXCLUIDO(
	    		"O Arquivo de requerimento será excluído ou renomeado para que um novo possa ser gerado."),
	    		
	    /**
	     * States the precondition: generation for delivery comes before the request.
	     */
	    MSG_REQUERIMENTO_SOMENTE_APOS_GERAR_PARA_ENTREGA(
	    		"O requerimento somente poderá ser criado após o arquivo de escrituração ter sido gerado para entrega."),
		/**
		 * States the precondition that the escrituração must have a NIRE.
		 */
		MSG_REQUERIMENTO_SOMENTE_COM_NIRE(
	    		"O requerimento somente poderá ser criado para escriturações que possuem NIRE."),
	    		
	    /**
	     * Fixed text with no markers for a read failure.
	     */
	    MSG_ERRO_LEITURA_ARQUIVO("Ocorreu um erro durante a obtenção dos dados do arquivo da escrituração contábil."), 
	    /**
	     * HTML with a <br>. It lists the states that trigger restarting the process and asks for
	     * confirmation.
	     */
	    MSG_ALTERAR_ESCRITURACAO_GERADA(
	          "<html>A alteração de escrituração gerada para entrega, assinada, transmitida ou importada somente para " +
	          "visualização implica reinício do processo,<br>sendo necessária nova verificação de pendências, regeração " +
	          "do arquivo para entrega e assinatura. Deseja Continuar?</html>"),

	    /**
	     * The longer ECD variant; it adds more states and the new-request step.
	     */
	    MSG_ALTERAR_ESCRITURACAO_GERADA_ECD(
	          "<html>A alteração de escrituração gerada para entrega, assinada, transmitida, importada somente para" +
	          " visualização, autenticada, indeferida, substituída ou sob exigência<br>implica reinício do processo, " +
	          "sendo necessária nova verificação de pendências, regeração do arquivo para entrega, " +
	          "sua assinatura, quando for o caso, novo requerimento." +
	          "<br>Deseja Continuar?</html>"),
	    /**
	     * Has a space between the constant name and the parenthesis, which Java allows.
	     */
	    MSG_EDICAO_ASSINANTE_JA_EXISTE ("Este assinante não poderá ser salvo. Ele já existe."),

	    /**
	     * This text and MSG_ACIONAR_ECF mirror each other with the two application names swapped.
	     * The caller picks the one that matches the current application.
	     */
	    MSG_ACIONAR_ECD(
	    		"<html>Você está na aplicação <b>Sped ECF</b> e solicitou a alternância para a aplicação <b>Sped Contábil</b>."+
	    		"<br/>É permitido alternar entre ambas as aplicações sempre que necessário." +
	    		"<br/><br/>Você deseja continuar?</html>"),
	    MSG_ACIONAR_ECF(
	    		"<html>Você está na aplicação <b>Sped Contábil</b> e solicitou a alternância para a aplicação <b>Sped ECF</b>."+
	    		"<br/>É permitido alternar entre ambas as aplicações sempre que necessário." +
	    		"<br/><br/>Você deseja continuar?</html>"),
	   	/**
	   	 * The text ends without a period.
	   	 */
	   	MSG_SELECIONE_UMA_ESCRITURACAO_NA_ARVORE ("Selecione uma escriuração na árvore"),
		/**
		 * Its second and third lines are the same as in MSG_ECF_IMPORTADA, and the quoted button
		 * name is escaped.
		 */
		MSG_ECF_JA_EXISTE("Esta ECF já se encontra no Banco de Dados.\n" +
				"Ao fechar esta janela ela já estará selecionada.\n" +
				"Acione \"Recuperar\" na próxima tela para prosseguir."),
		/**
		 * Only the first line differs from MSG_ECF_JA_EXISTE.
		 */
		MSG_ECF_IMPORTADA("A ECF foi importada com sucesso.\n" +
				"Ao fechar esta janela ela já estará selecionada.\n" +
				"Acione \"Recuperar\" na próxima tela para prosseguir."),
		/**
		 * A four-line prompt. Continuing deletes the ECF and imports it again in the quoted state.
		 */
		MSG_ECF_JA_EXISTE_EXCLUIR_E_IMPORTAR("Esta ECF já se encontra no Banco de Dados, porém, seu estado não é passível de recuperação de dados.\n" +
				"É possível excluí-la e importá-la novamente pelo arquivo assinado selecionado.\n" +
				"Caso prossiga, ela será excluída e importada em estado \"Somente Visualização\"\n" +
				"Deseja prosseguir?"),
		/**
		 * Names three basic conditions at once, so the user is not told which one failed.
		 */
		MSG_ECF_CONDICOES_BASICAS_NAO_OK ("Esta ECF não atende as condições básicas de CNPJ, SCP ou data"),
		/**
		 * A confirmation prompt before replacing data that was already recovered.
		 */
		MSG_SOBREPOR_DADOS_ECF ("Existe ECF já recuperada para esta escrituração. Confirma a substituição?"),
	    
	    /**
	     * The semicolon ends the list of constants. Java requires it here because a constructor, a
	     * field and methods follow, and it accepts the trailing comma before it.
	     */
	    ;

	 
	 /**
	  * Enum constructors can only run when the constants are created, so this is the only place
	  * the text is set.
	  */
	 private MensagensSistema(String mensagem) {
	        this.mensagem = mensagem;
	    }

	    /**
	     * Not final, but only the constructor in this enum assigns it. Each constant holds its own
	     * copy of the reference.
	     */
	    private String mensagem;

	    /**
	     * Returns the template as stored, with any %s markers still unfilled; callers must
	     * substitute them before showing the text.
	     */
	    public String getMensagem() {
	        return mensagem;
	    }

	    public String getMensagem(String idMsg, List<String> paramsMsg){
	    	return "";
	    }
	}
