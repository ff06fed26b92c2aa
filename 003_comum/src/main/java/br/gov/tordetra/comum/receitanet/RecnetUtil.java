package br.gov.tordetra.comum.receitanet;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroSistema;
import br.gov.tordetra.comum.infra.log.ILogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import serpro.receitanet.ConfiguracaoTeste;
import serpro.receitanet.ReceitanetEmbutido;

/**
 * Contém as operações que permitem que o modo de teste do receitanet seja ligado. 
 */
public class RecnetUtil {

	/**
	 * Same as the two-argument version, but without a logger, so errors are printed as stack
	 * traces.
	 */
	public static void configurarParametrosDeTeste(ReceitanetEmbutido recnet) {
		RecnetUtil.configurarParametrosDeTeste(recnet, null);
	}
	
	/**
	 * Este método lê o arquivo recnet.ini que está localizado em %userprofile%\.receitanet\recnet.ini.
	 * Se o arquivo existir, um ConfiguracaoTeste será gerado de acordo com seu conteúdo e o método
	 * configurarParaTeste do Receitanet será chamado para configurar o componente de acordo com a
	 * configuração gerada.
	 */
	public static void configurarParametrosDeTeste(ReceitanetEmbutido recnet, ILogger logger) {
		
		// Nothing is configured when the file is absent. The path is built from the user.home
		// property, so it is platform independent.
		File arquivoRecnetIni = new File(System.getProperty("user.home") + File.separator + ".receitanet" + File.separator + "recnet.ini");
		if (arquivoRecnetIni.exists()) {
			
			Properties properties = new Properties();
						
			try (FileInputStream fis = new FileInputStream(arquivoRecnetIni)) {
				properties.load(fis);

				// Obter as chaves de configuração do recnet.ini
				String dataServidorStr = properties.getProperty("DataServidor"); // Formato DDMMYYYYHHNNSS
				String testeReceitanet = properties.getProperty("TesteReceitanet"); // Flag-Validador Flag-Assinador
				String testeValidador = properties.getProperty("TesteValidador");

				// Matches the documented DDMMYYYYHHNNSS layout, for example "31122023235959" for
				// 31/12/2023 23:59:59. SimpleDateFormat is lenient by default, so out-of-range
				// fields roll over instead of failing.
				SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyHHmmss");
				Date dataServidor = null;
				if (dataServidorStr != null){
					dataServidor = dateFormat.parse(dataServidorStr);
				}

				// The component is reconfigured only if at least one of the three keys is present.
				if (dataServidor != null || testeReceitanet != null || testeValidador != null) {
					// O arquivo foi encontrado e os dados podem ser usados para a configuração do recnet
					ConfiguracaoTeste config = new ConfiguracaoTeste();

					if (dataServidor != null) {
						config.setDataServidor(dataServidor);
					}

					if (testeValidador != null) {
						config.setTesteValidador(testeValidador);
					}

					// TesteReceitanet must have exactly two characters, the validator flag
					// followed by the signature flag. Any other length is ignored without a
					// message. Any character other than '1' counts as off, so "10" enables the
					// validator and does not require a signature.
					if (testeReceitanet != null && testeReceitanet.length() == 2) {
						if (testeReceitanet.charAt(0) == '1') {
							config.ativarValidador();
						} else {
							config.desativarValidador();
						}

						if (testeReceitanet.charAt(1) == '1') {
							config.obrigarAssinatura();
						} else {
							config.desobrigarAssinatura();
						}
					}

					recnet.configurarParaTeste(config);
				}
			} catch (ExcecaoErroSistema | IOException | ParseException e) {
				// Ignorar o arquivo se não pode ser lido
				if (logger != null) {
					logger.obterLogger().severe("Erro ao carregar o arquivo recnet.ini: " + e.getMessage());
				} else {
					e.printStackTrace();
				}
			}
		}
	}
}
