/*
 * Row of table cbc_moeda_conversao: the shared ItemTabela columns plus a text column, tipo, and
 * four decimal rates. setOutrosCampos turns text rates into BigDecimal values with scale 17.
 * getOutrosCampos returns the five values keyed by column name, and buscarAtributosDoObjeto
 * appends tipo and the rates as plain decimal strings after the base attributes.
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

@Tabela(nome = "cbc_moeda_conversao")
public class ItemTabelaCbcMoedaConversao extends ItemTabela {

	private static final long serialVersionUID = 1L;
	public static final String NOME_COL_TIPO = "tipo";
	public static final String NOME_COL_REAL_COMPR = "real_compr";
	public static final String NOME_COL_REAL_VENDA = "real_venda";
	public static final String NOME_COL_DOLAR_COMP = "dolar_comp";
	public static final String NOME_COL_DOLAR_VEND = "dolar_vend";
	
	@Campo(nome = NOME_COL_TIPO, tipo = EnumTiposDeCampo.VARCHAR)
	private String tipo;
	
	@Campo(nome = NOME_COL_REAL_COMPR, tipo = EnumTiposDeCampo.DECIMAL)
	private BigDecimal realCompr;
	
	@Campo(nome = NOME_COL_REAL_VENDA, tipo = EnumTiposDeCampo.DECIMAL)
	private BigDecimal realVenda;
	
	@Campo(nome = NOME_COL_DOLAR_COMP, tipo = EnumTiposDeCampo.DECIMAL)
	private BigDecimal dolarComp;
	
	@Campo(nome = NOME_COL_DOLAR_VEND, tipo = EnumTiposDeCampo.DECIMAL)
	private BigDecimal dolarVend;
	

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setRealCompr(BigDecimal realCompr) {
		this.realCompr = realCompr;
	}

	public BigDecimal getRealCompr() {
		return realCompr;
	}

	public void setRealVenda(BigDecimal realVenda) {
		this.realVenda = realVenda;
	}

	public BigDecimal getRealVenda() {
		return realVenda;
	}

	public void setDolarComp(BigDecimal dolarComp) {
		this.dolarComp = dolarComp;
	}

	public BigDecimal getDolarComp() {
		return dolarComp;
	}

	public void setDolarVend(BigDecimal dolarVend) {
		this.dolarVend = dolarVend;
	}

	public BigDecimal getDolarVend() {
		return dolarVend;
	}

	@Override
	public Map<String, Object> getOutrosCampos() {
		HashMap<String, Object> map = new HashMap<>(5);
		
		map.put(NOME_COL_TIPO, this.tipo);
		map.put(NOME_COL_REAL_COMPR, this.realCompr);
		map.put(NOME_COL_REAL_VENDA, this.realVenda);
		map.put(NOME_COL_DOLAR_COMP, this.dolarComp);
		map.put(NOME_COL_DOLAR_VEND, this.dolarVend);
		
		return map;
	}

	@Override
	public void setOutrosCampos(Map<String, Object> outrosCampos) {
		// A missing "tipo" key leaves tipo null.
		this.tipo = (String) outrosCampos.get(NOME_COL_TIPO);

		String valor = null;
		
		// Each rate key must be present with a String value, since valor.equals is called on it.
		// An empty string becomes null. Otherwise a comma decimal separator is changed to a dot,
		// and the value is set to scale 17. For example, "5,1234" becomes 5.12340000000000000.
		// Input with more than 17 fraction digits makes setScale throw ArithmeticException,
		// because no rounding mode is given.
		valor = (String) outrosCampos.get(NOME_COL_REAL_COMPR);
		this.realCompr = valor.equals("") ? null : new BigDecimal(valor.replace(',', '.')).setScale(17);
		
		valor = (String) outrosCampos.get(NOME_COL_REAL_VENDA);
		this.realVenda = valor.equals("") ? null : new BigDecimal(valor.replace(',', '.')).setScale(17);

		valor = (String) outrosCampos.get(NOME_COL_DOLAR_COMP);
		this.dolarComp = valor.equals("") ? null : new BigDecimal(valor.replace(',', '.')).setScale(17);

		valor = (String) outrosCampos.get(NOME_COL_DOLAR_VEND);
		this.dolarVend = valor.equals("") ? null : new BigDecimal(valor.replace(',', '.')).setScale(17);
	}

	@Override
	protected String[] buscarAtributosDoObjeto() {
		// The type always follows the base attributes. A null rate stays in its place as null, so
		// every rate after it keeps its position.
		List<String> atributos = new ArrayList<>(Arrays.asList(super.buscarAtributosDoObjeto()));
		
		atributos.add(tipo);
		
		// toPlainString avoids exponent notation and keeps the scale, so a rate read as "5,1234"
		// is written as 5.12340000000000000.
		atributos.add(realCompr == null ? null : this.realCompr.toPlainString());
		atributos.add(realVenda == null ? null : this.realVenda.toPlainString());
		atributos.add(dolarComp == null ? null : this.dolarComp.toPlainString());
		atributos.add(dolarVend == null ? null : this.dolarVend.toPlainString());
		
		return atributos.toArray(new String[0]);
	}
}
