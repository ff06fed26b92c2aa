/*
 * Supplies the popup that a MenuBar button shows; MenuBar asks for a popup on every click, not
 * once.
 */
package br.gov.tordetra.comum.fronteira.comum.menu;

import br.gov.tordetra.controleversao.configuracao.anotacao.ModuloQueUtilizaServico;
import br.gov.tordetra.controleversao.configuracao.anotacao.Servico;

@ModuloQueUtilizaServico(id = "MODULO_LEIAUTE_ESCRITURACAO")
@Servico(descricaoServico="Controle de criação dos menus")
public interface IControleCriarSubMenu {
	public MenuPopUp criarSubMenu();
}
