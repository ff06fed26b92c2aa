/*
 * Opens a file chooser over the platform's main window and returns the canonical path of what the
 * user picked, or null when nothing was picked. Each public overload only fills in defaults (no
 * filter, no starting folder, files only, open button) and passes everything to one private
 * method. That method configures the dialog, shows it modally and resolves the path.
 */
package br.gov.tordetra.comum.fronteira.comum;

import br.gov.tordetra.comum.infra.excecao.FabricaExcecao;
import br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo.FileChooserSelecionarArquivo;
import br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo.FiltroExtensaoArquivo;

import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class SelecionarArquivo {

	public static String abrirTelaDeSelecaoDeArquivo(String titulo) {
		return abrirTelaDeSelecaoDeArquivo(titulo,
				null, null, JFileChooser.FILES_ONLY, false);
	}

	public static String abrirTelaDeSelecaoDeArquivo(String titulo,
			FiltroExtensaoArquivo filtro) {
		return abrirTelaDeSelecaoDeArquivo(titulo,
				filtro, null, JFileChooser.FILES_ONLY, false);
	}

	public static String abrirTelaDeSelecaoDeArquivo(String titulo,
			String caminhoDefault) {
		return abrirTelaDeSelecaoDeArquivo(titulo,
				null, caminhoDefault, JFileChooser.FILES_ONLY, false);
	}

	/**
	 * Same dialog in directory-only mode, so the returned path names a folder.
	 */
	public static String abrirTelaDeSelecaoDeDiretorio(String titulo) {
		return abrirTelaDeSelecaoDeArquivo(titulo, null, null,
				JFileChooser.DIRECTORIES_ONLY, false);
	}

	/**
	 * Uses the save dialog, so the returned path may name a file that does not exist yet.
	 */
	public static String abrirTelaDeSalvarArquivo(String titulo,
			FiltroExtensaoArquivo filtro) {
		return abrirTelaDeSelecaoDeArquivo(titulo, filtro, null,
				JFileChooser.FILES_ONLY, true);
	}

	/**
	 * Takes every option: mode is one of the JFileChooser selection-mode constants, and
	 * ehBotaoSalvar chooses showSaveDialog over showOpenDialog.
	 */
	public static String abrirTelaDeSelecaoDeArquivo(String titulo,
			FiltroExtensaoArquivo filtro, String caminhoDefault, int mode,
			boolean ehBotaoSalvar) {

		return abrirTelaDeSelecaoDeArquivo_(titulo, filtro,
				caminhoDefault, mode, ehBotaoSalvar);
	}

	private static String abrirTelaDeSelecaoDeArquivo_(String titulo,
			FiltroExtensaoArquivo filtro, String caminhoDefault, int mode,
			boolean ehBotaoSalvar) {

		FileChooserSelecionarArquivo janelaSelecionarArquivo = new FileChooserSelecionarArquivo(
				titulo);
		janelaSelecionarArquivo.setFileSelectionMode(mode);

		// When the filter or starting path is null, the chooser keeps its own default for it.
		if (filtro != null)
			janelaSelecionarArquivo.setFileFilter(filtro);

		if (caminhoDefault != null)
			janelaSelecionarArquivo.setCurrentDirectory(new File(caminhoDefault));

		int opcao = 0;

		if (ehBotaoSalvar)
			opcao = janelaSelecionarArquivo
				.showSaveDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
		else
			opcao = janelaSelecionarArquivo
				.showOpenDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal());

		// Returns null on cancel or when no file is selected; any other result that has a
		// selection goes on to resolve the path.
		if (opcao == JFileChooser.CANCEL_OPTION
				|| janelaSelecionarArquivo.getSelectedFile() == null)
				return null;

		try {
			// getCanonicalPath may touch the file system and can throw IOException; that becomes
			// FabricaExcecao's file exception, carrying the original message and cause.
			return janelaSelecionarArquivo.getSelectedFile().getCanonicalPath();

		} catch (IOException e) {
			throw FabricaExcecao.getExcecaoArquivo(e.getMessage(), e);
		}
	}

}
