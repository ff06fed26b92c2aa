package br.gov.tordetra.comum.infra.versao.controle.modulos;

/**
 * 
 * 
 * 
 * Todas as constastes declaradas nessa classe pertencem ao modulo de Leiaute da Escrituracao. Parte do projeto Controle de versao.
 * Projeto Modulos
 * 
 * 
 */
public class ModuloLeiauteEscrituracao {

	/**
	 * Module id used by services tied to the bookkeeping layout; changing the string detaches
	 * every service annotated with it.
	 */
	public static final String MODULO = "MODULO_LEIAUTE_ESCRITURACAO";

	// Versoes do modulo
	public static final int LEIAUTE_001 = 1;
	/**
	 * Layout versions follow the same integer scheme as the service versions, so layout 002 is the
	 * value 2.
	 */
	public static final int LEIAUTE_002 = 2;

	// Controle de versao do servico de Gerar relatorio.
	public static final int SERVICO_GERAR_RELATORIO_V1 = 1;
	/**
	 * A second version of a service keeps the V1 constant and adds V2 with the next integer, as
	 * here and below.
	 */
	public static final int SERVICO_GERAR_RELATORIO_V2 = 2;

	// Controle de versao do servico de abrir escrituracao.
	public static final int SERVICO_ABRIR_ESCRITURACAO_V1 = 1;
	
	// Controle de versao do servico de abrir um DadoAgregado.
	public static final int SERVICO_ABRIR_DADOAGREGADO_V1 = 1;
	
	// Controle de versao do servico de editar escrituracao
	public static final int SERVICO_EDITAR_ESCRITURACAO_V1 = 1;
	
	// Controle de versao do servico de gerenciar requerimento
	public static final int SERVICO_GERENCIAR_REQUERIMENTO_V1 = 1;
	/**
	 * Version 2 of the requirement-management service; V1 stays declared alongside it.
	 */
	public static final int SERVICO_GERENCIAR_REQUERIMENTO_V2 = 2;
	
	// Controle de versao do servico de abrir requerimento
	public static final int SERVICO_ABRIR_REQUERIMENTO_V1 = 1;
	public static final int SERVICO_ABRIR_REQUERIMENTO_V2 = 2;
	
	// Controle de versao do servico de criar menu
	public static final int SERVICO_CRIAR_MENU_V1 = 1;
	public static final int SERVICO_CRIAR_MENU_V2 = 2;
	
}
