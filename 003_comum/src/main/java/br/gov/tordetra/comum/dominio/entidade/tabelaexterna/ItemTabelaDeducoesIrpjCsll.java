/*
 * Row of table deducoes_irpj_csll: the shared ItemTabela columns plus pessoa (text), limite
 * (decimal) and imposto (CHAR). setOutrosCampos parses limite from text to scale 4.
 * getOutrosCampos returns the three values keyed by column name. buscarAtributosDoObjeto appends
 * them after the four base attributes, at indexes 4, 5 and 6.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Tabela(nome = "deducoes_irpj_csll")
public class ItemTabelaDeducoesIrpjCsll extends ItemTabela {

	private static final long serialVersionUID = 1L;
	public static final String NOME_COL_PESSOA = "pessoa";
	public static final String NOME_COL_LIMITE = "limite";
	public static final String NOME_COL_IMPOSTO = "imposto";
	
	@Campo(nome = NOME_COL_PESSOA, tipo = EnumTiposDeCampo.VARCHAR)
	private String pessoa;
	
	@Campo(nome = NOME_COL_LIMITE, tipo = EnumTiposDeCampo.DECIMAL)
	private BigDecimal limite;
	
	@Campo(nome = NOME_COL_IMPOSTO, tipo = EnumTiposDeCampo.CHAR)
	private String imposto;

	public String getPessoa() {
		return pessoa;
	}

	public void setPessoa(String pessoa) {
		this.pessoa = pessoa;
	}

	public void setLimite(BigDecimal limite) {
		this.limite = limite;
	}

	public BigDecimal getLimite() {
		return limite;
	}

	public String getImposto() {
		return imposto;
	}

	public void setImposto(String imposto) {
		this.imposto = imposto;
	}

	@Override
	public Map<String, Object> getOutrosCampos() {
		HashMap<String, Object> map = new HashMap<>(5);
		
		map.put(NOME_COL_PESSOA, pessoa);
		map.put(NOME_COL_LIMITE, limite);
		map.put(NOME_COL_IMPOSTO, imposto);
		
		return map;
	}

	@Override
	public void setOutrosCampos(Map<String, Object> outrosCampos) {
		// Missing "pessoa" or "imposto" keys leave those fields null.
		pessoa = (String) outrosCampos.get(NOME_COL_PESSOA);

		String valor = null;
		// The "limite" key must be present with a String value, since valor.equals is called on
		// it. An empty string gives null. Otherwise a comma becomes a dot, and the value is set to
		// scale 4. For example, "1500,5" becomes 1500.5000. More than four fraction digits make
		// setScale throw ArithmeticException, because no rounding mode is given.
		valor = (String) outrosCampos.get(NOME_COL_LIMITE);
		limite = valor.equals("") ? null : new BigDecimal(valor.replace(',', '.')).setScale(4);
		
		imposto = (String) outrosCampos.get(NOME_COL_IMPOSTO);
	}

	@Override
	protected String[] buscarAtributosDoObjeto() {
		List<String> atributos = new ArrayList<>(Arrays.asList(super.buscarAtributosDoObjeto()));
		
		atributos.add(pessoa);
		
		// A null limit stays in its place as null, so the tax code keeps its position.
		atributos.add(limite == null ? null : limite.toPlainString());
		
		atributos.add(imposto);
		
		return atributos.toArray(new String[0]);
	}
	
}
