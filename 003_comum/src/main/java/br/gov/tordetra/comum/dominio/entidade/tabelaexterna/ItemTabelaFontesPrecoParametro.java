package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds the single column exp_imp to the columns inherited from ItemTabela.
 */
@Tabela(nome="fontes_preco_parametro")
public class ItemTabelaFontesPrecoParametro extends ItemTabela {

    private static final long serialVersionUID = 1L;

    public static final String NOME_COL_EXP_IMP = "exp_imp";
    @Campo(nome=NOME_COL_EXP_IMP, tipo=EnumTiposDeCampo.VARCHAR)
	private String expImp;

	public String getExpImp() {
		return expImp;
	}
	public void setExpImp(String expImp) {
		this.expImp = expImp;
	}
	
	/**
     * Obtem uma lista com as outros campos (campos não padrão de uma
     * ItemTabela(codigo/identificacao)) associados aos seus valores.
     * 
     * @return Mapa com o nome/valor dos campos.
     */
    @Override
    public Map<String, Object> getOutrosCampos() {
        // The map holds exactly one entry, keyed by the column name, even when expImp is null.
        Map<String, Object> mapa = new HashMap<String, Object>(1);
        mapa.put(NOME_COL_EXP_IMP, expImp);
        return mapa;
    }

    /**
     * Seta um lista com as outros campos (campos não padrão de uma
     * ItemTabela(codigo/identificacao)) associados aos seus valores.
     */
    @Override
    public void setOutrosCampos(Map<String, Object> outrosCampos) {
        // A missing key leaves expImp null. A value that is not a String throws
        // ClassCastException. A null map throws NullPointerException.
        this.expImp = (String) outrosCampos.get(NOME_COL_EXP_IMP);
    }

    @Override
    protected String[] buscarAtributosDoObjeto() {
        // Appends expImp after the inherited attributes. For example, if the parent returns 2
        // values, the result has 3 and expImp sits at index 2.
        String[] arrayRetorno = new String[super.buscarAtributosDoObjeto().length + 1];
        System.arraycopy(super.buscarAtributosDoObjeto(), 0, arrayRetorno, 0, super.buscarAtributosDoObjeto().length);
        arrayRetorno[arrayRetorno.length - 1] = this.expImp;
        return arrayRetorno;
    }
}
