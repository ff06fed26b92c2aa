package br.gov.tordetra.comum.infra.versao.controle.modulos;

/**
 * 
 * 
 * 
 * Todas as constastes declaradas nessa classe pertencem ao modulo geral do PVA. Parte do projeto Controle de versao.
 * Projeto Modulos
 * 
 *
 */
public class ModuloGeralPva {

	/**
	 * Module id; the service interfaces annotated with ModuloQueUtilizaServico refer to this exact
	 * string, so renaming it breaks that link.
	 */
	public static final String MODULO = "MODULO_GERAL_PVA";

	// Versoes do modulo
	public static final int V1 = 1;
	/**
	 * Module versions are plain increasing integers; a new module version adds a constant rather
	 * than changing an existing value.
	 */
	public static final int V2 = 2;

	// Controle de versao do servico de Atualizar Descritor
	public static final int ATUALIZAR_DESCRITOR_V1 = 1;

	// Controle de versao do servico de Gerar/Restaurar Copia de Seguranca Escrituração
	public static final int GERARRESTAURAR_COPIA_SEGURANCA_ESCRITURACAO_V1 = 1;
	
	// Controle de versao do servico de Gerar/Restaurar Copia de Seguranca Contribuinte
	public static final int GERARRESTAURAR_COPIA_SEGURANCA_CONTRIBUINTE_V1 = 1;
	
	// Controle de versao do servico de Gerar Arquivo de Entrega
	public static final int GERAR_ARQUIVO_ENTREGA_V1 = 1;
	
	// Controle de versao do servico de Importar Contribuinte
	public static final int IMPORTAR_CONTRIBUINTE_V1 = 1;
	
	// Controle de versao do servico de Consultar Situacao da Escrituracao.
	public static final int CONSULTAR_SITUACAO_ESCRITURACAO_V1 = 1;
	
	// Controle de versao do Servico de Consultar Situacao de Dado Agregado.
	public static final int CONSULTAR_SITUACAO_DADO_AGREGADO_V1 = 1;
	
	// Controle de versao do Servico de Abrir um Contribuinte.
	public static final int ABRIR_CONTRIBUINTE_V1 = 1;
	
	// Controle de versao do Servico de Cadastrar Contribuinte.
	public static final int CADASTRAR_CONTRIBUINTE_V1 = 1;
	
	// Controle de versao do servico de Assinar.
	public static final int ASSINAR_V1 = 1;
	
	// Controle de versao do servico de Excluir Assinatura. 
	public static final int EXCLUIR_ASSINATURA_V1 = 1;
	
	// Controle de versao do servico de Recuperar Dados Assinatura.
	public static final int RECUPERAR_DADOS_ASSINATURA = 1;
	
	// Controle de versao do servico de Visualizar Dados Assinatura.
	public static final int VISUALIZAR_DADOS_ASSINATURA = 1;
	
	// Controle de versao do servico de Assinatura de Dado Agregado. 
	public static final int ASSINATURA_DADO_AGREGADO_V1 = 1;
	
	// Controle de versao do servico de Transmitir.
	public static final int TRANSMITIR_V1 = 1;
	
	// Controle de versão do serviço de validar de contas.
	public static final int VALIDAR_CONTAS_V1 = 1;
	
	// Controle de versão do serviço de atualizar tabelas.
	public static final int ATUALIZAR_TABELA_V1 = 1;
	
	// Controle de versão do serviço de validar a escrituração.
	public static final int VALIDAR_ESCRITURACAO_V1 = 1;

	// Controle de versão do serviço de importar escrituração.
	public static final int IMPORTAR_ESCRITURACAO_V1 = 1;

	// Controle de versão do serviço de exportar escrituração.
	public static final int EXPORTAR_ESCRITURACAO_V1 = 1;

	// Controle de versão do serviço de excluir a escrituração.
	public static final int EXCLUIR_ESCRITURACAO_V1 = 1;

	// Controle de versão do serviço de criar a escrituração.
	public static final int CRIAR_ESCRITURACAO_V1 = 1;

	// Controle de versão do serviço de gerar o relatório.
	public static final int SERVICO_GERAR_RELATORIO_V1 = 1;
	
	// Controle de versão do serviço de cadastro de contribuinte.
	public static final int CADASTRO_CONTRIBUINTE_V1 = 1;
	
	// Controle de versão do serviço de importar Dado Agregado.
	public static final int IMPORTAR_DADOAGREGADO_V1 = 1;
	
	// Controle de versão do serviço de Excluir DadoAgregado.
	public static final int EXCLUIR_DADOAGREGADO_V1 = 1;
	
	// Controle de versão do serviço de abrir escrituracao
	public static final int SERVICO_ABRIR_ESCRITURACAO = 1;
	
	// Controle de versão do serviço editar escrituração
	public static final int SERVICO_EDITAR_ESCRITURACAO = 1;
	
	// Controle de versão do serviço criar menu.
	public static final int SERVICO_CRIAR_MENU = 1;
	
	// Controle de versão do serviço Importar Livro Caixa.
	public static final int IMPORTAR_LIVRO_CAIXA_V1 = 1;
	
}
