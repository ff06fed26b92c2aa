package br.gov.tordetra.comum.validador.resultado;

import br.gov.tordetra.comum.dominio.entidade.IEscrituracao;
import br.gov.tordetra.vepxml.nucleo.sessao.SessaoVep;
import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;

import java.util.List;
import java.util.Map;

/**
 * Result of a validation run: status flags, the bookkeeping and session it used, and errors
 * grouped by key.
 */
public class ResultadoValidacao {

	private boolean valido;
	
	private boolean importado;
	
	private boolean importadoComErrosQ;
	
	private String nomePersistencia;
	
	private boolean usuarioCancelou;
	
	private IEscrituracao escrituracao;
	
	private SessaoVep sessao;
	
	/**
	 * Holds errors keyed by a grouping string, each key mapping to its list of inconsistencies; it
	 * stays null until setMapErros is called.
	 */
	private Map<String, List<Inconsistencia>> mapErros;
	
	/**
	 * @return the usuarioCancelou
	 */
	public boolean getUsuarioCancelou() {
		return usuarioCancelou;
	}

	/**
	 * @param usuarioCancelou the usuarioCancelou to set
	 */
	public void setUsuarioCancelou(boolean usuarioCancelou) {
		this.usuarioCancelou = usuarioCancelou;
	}

	/**
	 * @return the escrituracao
	 */
	public IEscrituracao getEscrituracao() {
		return escrituracao;
	}

	/**
	 * @param escrituracao the escrituracao to set
	 */
	public void setEscrituracao(IEscrituracao escrituracao) {
		this.escrituracao = escrituracao;
	}

	public SessaoVep getSessao() {
		return sessao;
	}

	public void setSessao(SessaoVep sessao) {
		this.sessao = sessao;
	}

	/**
	 * @return the valido
	 */
	public boolean isValido() {
		return valido;
	}

	/**
	 * @param valido the valido to set
	 */
	public void setValido(boolean valido) {
		this.valido = valido;
	}

	/**
	 * @return the importado
	 */
	public boolean isImportado() {
		return importado;
	}

	/**
	 * @param importado the importado to set
	 */
	public void setImportado(boolean importado) {
		this.importado = importado;
	}

	/**
	 * @return the importadoComErrosQ
	 */
	public boolean isImportadoComErrosQ() {
		return importadoComErrosQ;
	}

	/**
	 * @param importadoComErrosQ the importadoComErrosQ to set
	 */
	public void setImportadoComErrosQ(boolean importadoComErrosQ) {
		this.importadoComErrosQ = importadoComErrosQ;
	}

	/**
	 * @return the nomePersistencia
	 */
	public String getNomePersistencia() {
		return nomePersistencia;
	}

	/**
	 * @param nomePersistencia the nomePersistencia to set
	 */
	public void setNomePersistencia(String nomePersistencia) {
		this.nomePersistencia = nomePersistencia;
	}

	
	

	/**
	 * @return the mapErros
	 */
	public Map<String, List<Inconsistencia>> getMapErros() {
		return mapErros;
	}

	/**
	 * @param mapErros the mapErros to set
	 */
	public void setMapErros(Map<String, List<Inconsistencia>> mapErros) {
		this.mapErros = mapErros;
	}
	
	/**
	 * Builds a text report with one header line per key and one line per inconsistency;
	 * setMapErros must have been called first, since a null map fails here.
	 */
	public StringBuilder obterErros(){
		StringBuilder sb = new StringBuilder();
		
		// Group order follows the map's own key iteration, so the report order depends on which
		// Map implementation was supplied.
		for (String strInconsistencia : this.getMapErros().keySet()){
			
			sb.append("\n---------------" + strInconsistencia + "---------------\n");
			for (Inconsistencia inconsistencia : this.getMapErros().get(strInconsistencia)){
				// Each line has the form "fileLine : recordValue : fieldId -> fieldValue".
				sb.append(inconsistencia.getLinhaArquivo() + " : " + inconsistencia.getValorRegistro() + " : " + inconsistencia.getIdentificadorCampo() + " -> " + inconsistencia.getValorCampo() + "\n");
			}
		}
		
		return sb;
	}

	
	
}
