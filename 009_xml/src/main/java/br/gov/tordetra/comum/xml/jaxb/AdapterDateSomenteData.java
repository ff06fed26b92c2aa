package br.gov.tordetra.comum.xml.jaxb;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Classe utilitaria para converter objetos do tipo
 * java.util.Date no formato "2017-07-29" para o formato yyyy-MM-dd.
 */
public class AdapterDateSomenteData extends XmlAdapter<String, Date> {

    /**
     * Shared by every call on this adapter instance; parse reads only the leading date and ignores
     * trailing text.
     */
    private final SimpleDateFormat formatoYYYYMMDD = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public String marshal(Date data) throws Exception {
        // Output uses the default time zone, so "2017-07-29" is the local calendar day.
        return formatoYYYYMMDD.format(data);
    }

    @Override
    public Date unmarshal(String data) throws Exception {
        return formatoYYYYMMDD.parse(data);
    }
}
