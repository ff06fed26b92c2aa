/*
 * Checks that a record's declared line count matches the count of occurrences tracked for one
 * block, or for the whole file when the block is null. Subclasses supply only the block code and
 * field name. For each record, validarRegistro calls parse to store the declared value, derives
 * the real count from controleOcorrencia, and compares the two as strings. A mismatch yields one
 * inconsistency; a missing field yields none.
 */
package br.gov.tordetra.comum.validador.regras.estrutura;

import br.gov.tordetra.vepxml.nucleo.entidade.Campo;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.validador.controles.IControleOcorrencia;
import br.gov.tordetra.vepxml.validador.resultado.FabricaInconsistencia;
import br.gov.tordetra.vepxml.validador.resultado.Inconsistencia;
import br.gov.tordetra.vepxml.validador.validadores.registro.IValidadorEstruturaDoRegistro;
import br.gov.tordetra.vepxml.validador.validadores.registro.ValidadorAbstrato;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RegraQtdLinBlocoAbstrato extends ValidadorAbstrato implements IValidadorEstruturaDoRegistro {
		

	/**
	 * Declared count without leading zeros, or null when the field is absent; overwritten on every
	 * parse.
	 */
	private String qtdLinInformada;
	
	private long qtdLinReal;
	
	public abstract String getBloco();
	
	public abstract String getCampoCorrespondente();
	
	@Override
	public List<Inconsistencia> validarRegistro(Registro registro) {
		
		List<Inconsistencia> inconsistencias = new ArrayList<Inconsistencia>();		
		this.parse(registro);
		
		// A null block means the count is compared against file-wide occurrences.
		if (getBloco() == null){
			this.qtdLinReal = controleOcorrencia.getOcorrenciaTotalArquivo() + 1;
			
			if(qtdLinInformada != null && !String.valueOf(this.qtdLinReal).equals(qtdLinInformada)){
				inconsistencias.add(this.getInconsistencia(registro, this.qtdLinReal));
				return inconsistencias;
			}
		}
		else{
			// Example: 10 occurrences of block C gives 11; a declared "011" parses to "11" and
			// passes.
			this.qtdLinReal = controleOcorrencia.getOcorrenciaBloco(this.getBloco()) + 1;	
			
			// Block 9 adds one more, so 10 occurrences expects 12.
			if (getBloco().equals("9"))
				this.qtdLinReal++;
			
			if(qtdLinInformada != null && !String.valueOf(this.qtdLinReal).equals(qtdLinInformada)){
				inconsistencias.add(this.getInconsistencia(registro, this.qtdLinReal));
				return inconsistencias;
			}
		}
				
		return inconsistencias;
	}
	
	/**
	 * Must run before the comparison, since it resets qtdLinInformada from this record.
	 */
	private void parse(Registro registro){
		Campo campo = registro.getCampo(getCampoCorrespondente());
		
		if(campo==null){
			qtdLinInformada = null;
			return;
		}
		
		String qtdLinInf = campo.getValor();
		
		// ignora zeros à esquerda, mantendo ao menos o último dígito
		int i;
		// Stops before the last character, so "000" becomes "0", "0042" becomes "42", and an empty
		// value stays empty.
		for (i=0; i < qtdLinInf.length()-1 && qtdLinInf.charAt(i) == '0'; i++){							
		}
		
		qtdLinInformada = qtdLinInf.substring(i);
		
	}
	
	
	
	public Inconsistencia getInconsistencia(Registro registro, long qtdLinReal) {
		String idMsg = getMensagemErro();
		Campo campo = registro.getCampo(getCampoCorrespondente());
		// The real count goes in as a string, with the block code as the only message argument.
		Inconsistencia inconsistencia = FabricaInconsistencia.getSingleton().getErro(idMsg, registro, campo, String.valueOf(qtdLinReal), Arrays.asList(new String[] { getBloco() }));
		return inconsistencia;
	}		

	public void setControleOcorrencia(IControleOcorrencia controleOcorrencia) {
		this.controleOcorrencia = controleOcorrencia;
	}
	
    public String getMensagemErro() {
        return "MSG_QTD_LIN_BLOCO";
    }
    
	public String[] getOutrosCamposMsg() {
		return new String[0];
	}
}
