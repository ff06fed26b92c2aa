package br.gov.tordetra.comum.xml.jaxb.xjc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/*
 * Adaptador para converter elementos xml do tipo java.util.Date no formato (DD/MM/YYYY)
 */

/**
 * Utilizando o armazenamento em memoria local da thread
 * A classe SimpleDateFormat nao eh thread safe
 */
public class AdapterDateDDMMYYYY {

    /**
     * Only static helpers, so instances are not allowed.
     */
    private AdapterDateDDMMYYYY() {
    }

    /**
     * One formatter per thread, because a shared SimpleDateFormat corrupts results under
     * concurrent use.
     */
    private static final ThreadLocal<SimpleDateFormat> FORMATO_DDMMYYYY
            = ThreadLocal.withInitial(() -> new SimpleDateFormat("dd/MM/yyyy"));

    public static Date parseDate(String data) throws ParseException {

        return FORMATO_DDMMYYYY.get().parse(data);
    }

    public static String printDate(Date dt) {

        return FORMATO_DDMMYYYY.get().format(dt);
    }
}
