/*
 * Input stream whose subclasses must also report progress through obterProgresso.
 */
package br.gov.tordetra.comum.progresso;

import java.io.InputStream;

public abstract class InputStreamComProgresso extends InputStream implements IObterProgresso {

    @Override
    public abstract int obterProgresso();

}
