/*
 * JAXB adapter that converts a Date to and from dd/MM/yyyy text, such as 29/07/2017, using one
 * formatter per adapter instance.
 */
package br.gov.tordetra.comum.xml.jaxb;

import jakarta.xml.bind.annotation.adapters.XmlAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AdapterDateDDMMYYYY extends XmlAdapter<String, Date> {

    private final SimpleDateFormat formatoDDMMYYYY = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public String marshal(Date data) throws Exception {
        return formatoDDMMYYYY.format(data);
    }

    @Override
    public Date unmarshal(String data) throws Exception {
        // If the start of the text does not fit the pattern, parse throws ParseException, which
        // the JAXB runtime receives.
        return formatoDDMMYYYY.parse(data);
    }
}
