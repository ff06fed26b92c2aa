/*
 * Mutable holder for the JOptionPane option a user chose and whether the question should be asked
 * again. The checkbox confirmation in InteracaoUsuario fills it.
 */
package br.gov.tordetra.comum.nucleo.interacaousuario;

public class RetornoSelecaoComMarcadorDeNaoPerguntarNovamente {

	private int opcao;
	
	private boolean perguntarNovamente;

	public int getOpcao() {
		return opcao;
	}

	public void setOpcao(int opcao) {
		this.opcao = opcao;
	}

	public boolean isPerguntarNovamente() {
		return perguntarNovamente;
	}

	public void setPerguntarNovamente(boolean perguntarNovamente) {
		this.perguntarNovamente = perguntarNovamente;
	}
}
