/*
 * Holds one row of an external reference table: a code, a description and a validity period from
 * dtIni to dtFin, each mapped to a column through @Campo. It gives two string views of the row.
 * buscarAtributosDoObjeto passes code, end date, start date and description, in that order, to
 * configurarAtributosDoObjeto. retornaLinhaArquivo lists id, code, description, start date and end
 * date. Subclasses name their table with @Tabela and expose any extra columns by column name
 * through the outrosCampos map.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.entidade.ObjetoPersistente;
import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.comum.util.Formatador;
import br.gov.tordetra.vepxml.persistencia.datasource.IItemDataSourceComValidade;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemTabela extends ObjetoPersistente implements IItemDataSourceComValidade {

	private static final long serialVersionUID = 9005135771091812264L;
	/**
	 * Only retornaLinhaArquivo uses this formatter; it writes a four-digit year, month and day
	 * joined by hyphens.
	 */
	private final SimpleDateFormat formatData = new SimpleDateFormat("yyyy-MM-dd");
	
	@Campo(nome = "dt_ini", tipo = EnumTiposDeCampo.DATE)
	private Date dtIni;
	
	@Campo(nome = "dt_fin", tipo = EnumTiposDeCampo.DATE)
	private Date dtFin;
	
    @Campo(nome = "codigo", tipo = EnumTiposDeCampo.VARCHAR)
    private String codigo;
    
    @Campo(nome = "descricao", tipo = EnumTiposDeCampo.VARCHAR)
    private String descricao;
    
    protected String[] buscarAtributosDoObjeto() {
		return this.configurarAtributosDoObjeto(new String[] {
				this.codigo,
				Formatador.dateParaString(dtFin),
				Formatador.dateParaString(dtIni),
				this.descricao});
	}
	
	@Override
    public Date getDtFin() {
        return dtFin;
    }
	
	@Override
	public Date getDtIni() {
		return dtIni;
	}

	public void setDtFin(Date dtFin) {
		this.dtFin = dtFin;
	}

	public void setDtIni(Date dtIni) {
		this.dtIni = dtIni;
	}

	/**
	 * The base row has no extra columns, so this returns a new empty map and both setters below
	 * ignore their input; subclasses override all three.
	 */
	public Map<String, Object> getOutrosCampos() {
		return new HashMap<>();
	}

	public void setOutroCampo(String id, Object valor) {
	}

	public void setOutrosCampos(Map<String, Object> outrosCampos) {
	}

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
    
    /**
     * The id, codigo, descricao and both dates must be non-null, since each one is dereferenced
     * here; the result always has five entries.
     */
    public String[] retornaLinhaArquivo() {
    	List<String> atributos = new ArrayList<String>(5);
    	
    	atributos.add(this.getId().toString());
    	atributos.add(this.getCodigo().intern());
    	atributos.add(this.getDescricao().intern());
    	atributos.add(formatData.format(this.getDtIni()));
    	atributos.add(formatData.format(this.getDtFin()));
    	
    	return atributos.toArray(new String[0]);
    }
}
