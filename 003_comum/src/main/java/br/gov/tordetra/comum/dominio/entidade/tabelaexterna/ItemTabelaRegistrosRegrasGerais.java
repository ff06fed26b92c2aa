/*
 * Extends the inherited ItemTabela row for table "reg_regras_gerais" with five VARCHAR columns: a
 * register reference, a field reference, a level, a formula and a message. Three fields have names
 * that differ from their columns: registro maps to reg_ref, campo to campo_ref and tipo to nivel.
 * buscarAtributosDoObjeto appends all five after the inherited values.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;

@Tabela(nome = "reg_regras_gerais")
public class ItemTabelaRegistrosRegrasGerais extends ItemTabela {

    private static final long serialVersionUID = 1L;
    
    @Campo(nome="reg_ref", tipo=EnumTiposDeCampo.VARCHAR)
    private String registro;

    @Campo(nome="campo_ref", tipo=EnumTiposDeCampo.VARCHAR)
    private String campo;

    @Campo(nome="nivel", tipo=EnumTiposDeCampo.VARCHAR)
    private String tipo;

    @Campo(nome="formula", tipo=EnumTiposDeCampo.VARCHAR)
    private String formula;

    @Campo(nome="mensagem", tipo=EnumTiposDeCampo.VARCHAR)
    private String mensagem;

    @Override
    protected String[] buscarAtributosDoObjeto() {
        String[] arrayRetorno = new String[super.buscarAtributosDoObjeto().length + 5];
        System.arraycopy(super.buscarAtributosDoObjeto(), 0, arrayRetorno, 0, super.buscarAtributosDoObjeto().length);
        // Positions are counted back from the end of the array. With two inherited values the
        // array has seven slots: campo at index 2, registro at 3, tipo at 4, formula at 5 and
        // mensagem at 6. Here campo comes before registro, which is the reverse of the order the
        // fields are declared in.
        arrayRetorno[arrayRetorno.length - 5] = this.campo;
        arrayRetorno[arrayRetorno.length - 4] = this.registro;
        arrayRetorno[arrayRetorno.length - 3] = this.tipo;
        arrayRetorno[arrayRetorno.length - 2] = this.formula;
        arrayRetorno[arrayRetorno.length - 1] = this.mensagem;
        return arrayRetorno;
    }

    public String getCampo() {
        return campo;
    }

    public String getRegistro() {
        return registro;
    }

    public String getTipo() {
        return tipo;
    }

    public String getFormula() {
        return formula;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setCampo(String campo) {
        this.campo = campo;
    }

    public void setRegistro(String registro) {
        this.registro = registro;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

}
