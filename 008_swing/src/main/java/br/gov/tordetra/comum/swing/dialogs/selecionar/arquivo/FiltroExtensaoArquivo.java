/*
 * File chooser filter that accepts directories and files whose extension matches an entry in a
 * configured list, ignoring case. Both constructors lowercase the list once, so accept only has to
 * lowercase the file's extension.
 */
package br.gov.tordetra.comum.swing.dialogs.selecionar.arquivo;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Classe responsavel em evitar que arquivos não permitidos sejam exibidos do jFileChooser
 */
public class FiltroExtensaoArquivo extends FileFilter {
	String[] listaExtensoes;
	String descricao;

	public FiltroExtensaoArquivo(String[] extensoes, String descricao) {
		this.listaExtensoes = extensoes;
		// Rewrites the entries of the caller's array in place, because the array itself is kept.
		toLowerCaseExtensoes(this.listaExtensoes);
		this.descricao = descricao;
	}

	private void toLowerCaseExtensoes(String[] extensoes) {
		if (extensoes == null)
			return;
		for (int i = 0; i < extensoes.length; i++) {
			extensoes[i] = extensoes[i].toLowerCase();
		}
	}

	public FiltroExtensaoArquivo(String extensao, String descricao) {
		this.listaExtensoes = new String[] { extensao };
		toLowerCaseExtensoes(this.listaExtensoes);
		this.descricao = descricao;
	}

	public boolean accept(File arquivo) {
		// Directories are always accepted so the user can still move through folders.
		if (arquivo.isDirectory()) {
			return true;
		}
		String ext = getExtensao(arquivo);
		if (ext != null) {
			ext = ext.toLowerCase();
			for (String extensao : listaExtensoes) {
				// Lets entries carry a leading dot: ".TXT" becomes ".txt", which matches "txt".
				if (ext.equals(extensao) || ("." + ext).equals(extensao)) {
					return true;
				}
			}
		}
		return false;
	}

	public String getDescription() {
		return descricao;
	}

	private String getExtensao(File arquivo) {
		String extensao = null;
		String nomeArquivo = arquivo.getName();
		int i = nomeArquivo.lastIndexOf('.');
		// i > 0 rules out names that start with a dot, and the upper bound rules out a trailing
		// dot. For example, "nota.TXT" gives "TXT", while ".profile" and "nota." both give null
		// and are rejected.
		if (i > 0 && i < nomeArquivo.length() - 1) {
			extensao = nomeArquivo.substring(i + 1);
		}
		return extensao;
	}

}
