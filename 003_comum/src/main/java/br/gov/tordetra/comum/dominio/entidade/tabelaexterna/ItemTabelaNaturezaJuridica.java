/*
 * Extends the inherited ItemTabela row for table "natureza_juridica" with one CHAR column, grupo.
 * The same column name constant labels the @Campo mapping and keys the map passed through
 * getOutrosCampos and setOutrosCampos, so both use one name.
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
 * Classe que corresponde às naturezas jurídicas<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "natureza_juridica")
public class ItemTabelaNaturezaJuridica extends ItemTabela {

    private static final long serialVersionUID = 1L;

    public static final String NOME_COL_GRUPO = "grupo";

    @Campo(nome = NOME_COL_GRUPO, tipo = EnumTiposDeCampo.CHAR)
    private String grupo;

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    @Override
    public Map<String, Object> getOutrosCampos() {
        Map<String, Object> mapa = new HashMap<String, Object>(1);
        mapa.put(NOME_COL_GRUPO, grupo);
        return mapa;
    }

    @Override
    public void setOutrosCampos(Map<String, Object> outrosCampos) {
        // A map without the "grupo" key leaves grupo null, and a non-String value under that key
        // fails the cast with ClassCastException.
        this.grupo = (String) outrosCampos.get(NOME_COL_GRUPO);
    }

    @Override
    protected String[] buscarAtributosDoObjeto() {

        // The inherited values are copied into a growable list so grupo can be appended last; for
        // example, two inherited values yield a three-element array.
        List<String> lista = new ArrayList<String>(Arrays.asList(super.buscarAtributosDoObjeto()));
        lista.add(grupo);
        return lista.toArray(new String[] {});
    }
}
