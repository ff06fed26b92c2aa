package br.gov.tordetra.exemplo;

import br.gov.tordetra.comum.relatorio.Relatorio;
import br.gov.tordetra.comum.relatorio.parametros.ParametrosRelatorio;
import br.gov.tordetra.comum.relatorio.swing.painel.PainelExibirRelatorio;

import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperReport;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Programa de exemplo: faz o papel do programa que usa a biblioteca. Cria a janela principal,
 * preenche um relatório pequeno com Relatorio e o exibe em PainelExibirRelatorio.
 */
public class ExemploRelatorio {

	public static void main(String[] args) throws Exception {
		// getResourceAsStream gives null if the resource is not on the classpath.
		JasperReport desenho = JasperCompileManager.compileReport(ExemploRelatorio.class.getResourceAsStream("/exemplo/exemplo.jrxml"));
		DataSourceExemplo dataSource = new DataSourceExemplo(Arrays.asList(
				new Object[] { "Ana", 10 }, new Object[] { "Bruno", 20 }, new Object[] { "Carla", 30 }));
		Relatorio relatorio = new Relatorio(dataSource, desenho, new ParametrosRelatorio());

		// The Swing components are created on the event dispatch thread.
		SwingUtilities.invokeLater(() -> {
			JFrame janela = new JFrame("Exemplo - Relatório");
			janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// This is set before the panel is built. PlataformaPPGD gives back only what was set
			// here, and null otherwise.
			PlataformaPPGD.getPlataforma().setJanelaPrincipal(janela);
			janela.add(new PainelExibirRelatorio(relatorio));
			janela.setSize(900, 700);
			janela.setVisible(true);
		});
	}
}
