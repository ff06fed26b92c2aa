/*
 * Extends the inherited ItemTabela row for table "natureza_operacao" with two VARCHAR columns,
 * conta and ordem. getOutrosCampos and setOutrosCampos pass both through a map keyed by the column
 * name constants. buscarAtributosDoObjeto appends both after the inherited values, conta first.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe que corresponde aos dados de natureza de operação<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "natureza_operacao")
public class ItemTabelaNaturezaOperacao extends ItemTabela {

    private static final long serialVersionUID = 1L;

    public static final String NOME_COL_CONTA = "conta";
    public static final String NOME_COL_ORDEM = "ordem";

    @Campo(nome = NOME_COL_CONTA, tipo = EnumTiposDeCampo.VARCHAR)
    private String conta;
    @Campo(nome = NOME_COL_ORDEM, tipo = EnumTiposDeCampo.VARCHAR)
    private String ordem;

    public String getConta() {
        return conta;
    }

    public void setConta(String conta) {
        this.conta = conta;
    }

    public String getOrdem() {
        return ordem;
    }

    public void setOrdem(String ordem) {
        this.ordem = ordem;
    }

    @Override
    public Map<String, Object> getOutrosCampos() {
        // Initial capacity 2 matches the two entries put below. A new map is built on every call,
        // so changing it does not change the fields.
        Map<String, Object> mapa = new HashMap<String, Object>(2);
        mapa.put(NOME_COL_CONTA, conta);
        mapa.put(NOME_COL_ORDEM, ordem);
        return mapa;
    }

    @Override
    public void setOutrosCampos(Map<String, Object> outrosCampos) {
        // A key missing from the map sets the matching field to null, and a non-String value
        // throws ClassCastException.
        this.conta = (String) outrosCampos.get(NOME_COL_CONTA);
        this.ordem = (String) outrosCampos.get(NOME_COL_ORDEM);
    }

    @Override
    protected String[] buscarAtributosDoObjeto() {
        // The result is the inherited values, then conta, then ordem; for example, two inherited
        // values give a four-element array.
        List<String> lista = new ArrayList<String>(Arrays.asList(super.buscarAtributosDoObjeto()));
        lista.add(conta);
        lista.add(ordem);
        return lista.toArray(new String[] {});
    }
}
