package br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo;

import javax.swing.JFileChooser;

/**
 * Janela de seleção de arquivo com o título informado.
 */
public class FileChooserSelecionarArquivo extends JFileChooser {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the title changes; every other JFileChooser default stays.
	 */
	public FileChooserSelecionarArquivo(String titulo) {
		setDialogTitle(titulo);
	}
}
