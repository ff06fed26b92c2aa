package br.gov.tordetra.comum.infra.log;

import java.util.logging.Logger;

/**
 * Interface para definição de qual o logger
 * padrão dos sistemas.
 */
public interface ILogger {
	 /**
	  * Returns the logger that the system uses by default.
	  */
	 Logger obterLogger();
}
