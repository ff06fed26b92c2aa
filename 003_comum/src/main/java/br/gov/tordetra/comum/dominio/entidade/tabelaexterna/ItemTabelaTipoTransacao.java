/*
 * Item of the "tipo_transacao" table carrying one extra VARCHAR column, "tipo". The value moves
 * through the typed accessors, through the getOutrosCampos/setOutrosCampos map under the
 * NOME_COL_TIPO key, and through the attribute array from buscarAtributosDoObjeto.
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

@Tabela(nome = "tipo_transacao")
public class ItemTabelaTipoTransacao extends ItemTabela {

    private static final long serialVersionUID = 1L;
    public static final String NOME_COL_TIPO = "tipo";

    @Campo(nome = ItemTabelaTipoTransacao.NOME_COL_TIPO, tipo = EnumTiposDeCampo.VARCHAR)
    private String tipo;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(final String tipo) {
        this.tipo = tipo;
    }

    @Override
    public Map<String, Object> getOutrosCampos() {
        final Map<String, Object> map = new HashMap<String, Object>(1);
        map.put(ItemTabelaTipoTransacao.NOME_COL_TIPO, tipo);
        return map;
    }

    @Override
    public void setOutrosCampos(final Map<String, Object> outrosCampos) {
        // A missing "tipo" key leaves tipo null, and a non-String value throws ClassCastException
        // at the cast.
        tipo = (String) outrosCampos.get(ItemTabelaTipoTransacao.NOME_COL_TIPO);
    }

    @Override
    protected String[] buscarAtributosDoObjeto() {
        // The superclass attributes come first and tipo, possibly null, is always appended as the
        // last element.
        final List<String> atributos = new ArrayList<String>(Arrays.asList(super.buscarAtributosDoObjeto()));
        atributos.add(tipo);
        return atributos.toArray(new String[0]);
    }
}
