/*
 * Copies one opened input stream into an output stream in 8192-byte chunks on the thread that runs
 * it, and counts the chunks so another thread can poll a percentage through getProgresso.
 * Arquivo.copiarPara builds it from the two streams and the source length. It closes both streams
 * when the copy ends, when it fails, or when encerrar stops it.
 */
package br.gov.tordetra.comum.arquivo;

import br.gov.tordetra.comum.progresso.AcaoProgressiva;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ThreadCopiarArquivo extends AcaoProgressiva
{
    final int BUFFER_SIZE = 8192;
    FileOutputStream fos;
    FileInputStream fis;
    long iteracao = 0;
    float tamanhoArquivo = 0;
    volatile boolean encerrar = false;

    public ThreadCopiarArquivo(FileInputStream arquivoOrigem, FileOutputStream arquivoDestino, long tamanhoArquivo)
    {
        this.fos = arquivoDestino;
        this.fis = arquivoOrigem;
        this.tamanhoArquivo = tamanhoArquivo;
    }

    public void run()
    {
        copiarUsandoBuffer();
    }

    private void copiarUsandoBuffer()
    {
        try
        {
            byte data[] = new byte[BUFFER_SIZE];
            int bytesRead = 0;
            // The read comes before the flag test, so after encerrar one more chunk may be read
            // and then dropped.
            while (((bytesRead = fis.read(data)) != -1) && !encerrar)
            {
                fos.write(data, 0, bytesRead);
                iteracao++;
            }

            fos.flush();
            fos.close();
            fis.close();

        } catch (IOException e)
        {
            e.printStackTrace();
            System.out.println("Erro na thread de c\u00ef\u00bf\u00bdpia do Arquivo " + e.getMessage());
            // A failure after encerrar comes from its closing the streams and is no error; any
            // other is kept for the caller. Encerrar then closes both streams.
            if (!encerrar)
                registrarExcecao(new ExcecaoAcaoProgressiva("Erro ao copiar o arquivo.", e));
            encerrar();
        }
    }

    public int getProgresso()
    {
        // The division is in float because tamanhoArquivo is a float; e.g. one chunk of a
        // 16384-byte file gives 8192 / 16384 × 100 = 50.
        return (int) (((iteracao * BUFFER_SIZE) / tamanhoArquivo) * 100);
    }

    public void encerrar()
    {
        try
        {
            // The flag is set before the streams close, so a read or write cut off by the close is
            // treated as a stop in the catch of copiarUsandoBuffer, not as an error.
            encerrar = true;
            fos.flush();
            fos.close();
            fis.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public Object getObjetoProcessado()
    {
        return fis;
    }
}
