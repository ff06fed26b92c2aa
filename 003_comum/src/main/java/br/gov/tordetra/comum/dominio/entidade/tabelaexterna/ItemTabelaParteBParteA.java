/*
 * Maps one row of table "parteb_partea", linking a cod_pb_rfb code to a cod_part_a code over a
 * start and end date, with a qualification code. It extends ObjetoPersistente directly rather than
 * ItemTabela like the other classes in this package. retornaLinhaArquivo builds an output line
 * that starts with the id. buscarAtributosDoObjeto hands the five column values to
 * configurarAtributosDoObjeto.
 */
package br.gov.tordetra.comum.dominio.entidade.tabelaexterna;

import br.gov.tordetra.bdembutido.entidade.ObjetoPersistente;
import br.gov.tordetra.bdembutido.querydinamica.EnumTiposDeCampo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Campo;
import br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela;
import br.gov.tordetra.comum.util.Formatador;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Classe que corresponde à relação entre os códigos da Parte B e os códigos
 * da Parte A, com período de vigência e qualificação<br>
 * <i> uso interno para a carga das tabelas externas </i>
 * 
 */
@Tabela(nome = "parteb_partea")
public class ItemTabelaParteBParteA extends ObjetoPersistente {

    private static final long serialVersionUID = -79342025023780947L;

    /**
     * Used only by retornaLinhaArquivo and gives a four-digit year, two-digit month and two-digit
     * day joined by hyphens. SimpleDateFormat is not thread-safe, so one instance must not format
     * dates from several threads at once.
     */
    private final SimpleDateFormat formatData = new SimpleDateFormat("yyyy-MM-dd");

    @Campo(nome = "cod_pb_rfb", tipo = EnumTiposDeCampo.VARCHAR)
    private String cod_pb_rfb;

    @Campo(nome = "cod_part_a", tipo = EnumTiposDeCampo.VARCHAR)
    private String cod_part_a;

    @Campo(nome = "dt_ini", tipo = EnumTiposDeCampo.DATE)
    private Date dtIni;

    @Campo(nome = "dt_fin", tipo = EnumTiposDeCampo.DATE)
    private Date dtFin;

    @Campo(nome = "cod_qualif", tipo = EnumTiposDeCampo.VARCHAR)
    private String cod_qualif;

    public String getCod_pb_rfb() {
        return cod_pb_rfb;
    }

    public void setCod_pb_rfb(String cod_pb_rfb) {
        this.cod_pb_rfb = cod_pb_rfb;
    }

    public String getCod_part_a() {
        return cod_part_a;
    }

    public void setCod_part_a(String cod_part_a) {
        this.cod_part_a = cod_part_a;
    }

    public Date getDtIni() {
        return dtIni;
    }

    public void setDtIni(Date dtIni) {
        this.dtIni = dtIni;
    }

    public Date getDtFin() {
        return dtFin;
    }

    public void setDtFin(Date dtFin) {
        this.dtFin = dtFin;
    }

    public String getCod_qualif() {
        return cod_qualif;
    }

    public void setCod_qualif(String cod_qualif) {
        this.cod_qualif = cod_qualif;
    }

    public String[] retornaLinhaArquivo() {
        List<String> lista = new ArrayList<String>();
        // getId() is dereferenced directly, so the id must be set before the line is built. The
        // order of the adds (id, Parte B code, Parte A code, start, end, qualification) is the
        // column order of the output line.
        lista.add(this.getId().toString());
        lista.add(this.cod_pb_rfb);
        lista.add(this.cod_part_a);
        // Both dates must be non-null, because SimpleDateFormat cannot format a null Date.
        lista.add(this.formatData.format(this.getDtIni()));
        lista.add(this.formatData.format(this.getDtFin()));
        lista.add(this.cod_qualif);
        return lista.toArray(new String[] {});
    }

    protected String[] buscarAtributosDoObjeto() {
        // Unlike retornaLinhaArquivo, this leaves out the id and converts the dates with
        // Formatador.dateParaString instead of formatData. The values keep the order cod_pb_rfb,
        // cod_part_a, dt_ini, dt_fin, cod_qualif.
        return configurarAtributosDoObjeto(new String[] { cod_pb_rfb,
                        cod_part_a,
                        Formatador.dateParaString(this.getDtIni()),
                        Formatador.dateParaString(this.getDtFin()),
                        cod_qualif });
    }

}
