/*
 * Extends the inherited ItemTabela row for table "parteb_padrao" with one VARCHAR column, tributo.
 * It is passed through a map keyed "tributo" and appended after the inherited values when the
 * object's attributes are listed.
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
 * Classe que corresponde aos códigos dos registros padrão da Parte B<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "parteb_padrao")
public class ItemTabelaParteBPadrao extends ItemTabela {

    private static final long serialVersionUID = 1L;

    public static final String NOME_COL_TRIBUTO = "tributo";

    @Campo(nome=NOME_COL_TRIBUTO, tipo=EnumTiposDeCampo.VARCHAR)
    private String tributo;

    public String getTributo() {
        return tributo;
    }

    public void setTributo(String tributo) {
        this.tributo = tributo;
    }

    @Override
    public Map<String, Object> getOutrosCampos() {
        // A new one-entry map is built on each call, and a null tributo is stored as a null value.
        Map<String, Object> mapa = new HashMap<String, Object>(1);
        mapa.put(NOME_COL_TRIBUTO, tributo);
        return mapa;
    }

    @Override
    public void setOutrosCampos(Map<String, Object> outrosCampos) {
        // A map lacking "tributo" sets the field to null rather than keeping its previous value.
        this.tributo = (String) outrosCampos.get(NOME_COL_TRIBUTO);
    }

    @Override
    protected String[] buscarAtributosDoObjeto() {
        // For example, two inherited values become a three-element array ending with tributo.
        List<String> lista = new ArrayList<String>(Arrays.asList(super.buscarAtributosDoObjeto()));
        lista.add(tributo);
        return lista.toArray(new String[] {});
    }
}
