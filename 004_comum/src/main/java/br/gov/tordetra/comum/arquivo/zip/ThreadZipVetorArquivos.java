/*
 * Adds a given set of files to a ZipOutputStream owned by the caller. The map's keys are source
 * paths and its values are entry names, which are used exactly as given. Files are taken in the
 * order of the map's key set. Each file goes into its own entry with its size, time and the method
 * from Zip.compression, and is streamed in 2048-byte chunks while a CRC32 is updated.
 * fecharStreams closes the entry and the file after each one. The first IOException or a cancel
 * stops the run, and progress adds the chunks to an offset given by the caller.
 */
package br.gov.tordetra.comum.arquivo.zip;

import br.gov.tordetra.comum.progresso.AcaoProgressiva;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ThreadZipVetorArquivos extends AcaoProgressiva
{

    final int BUFFER_SIZE = 2048;
    ZipOutputStream zos = null;
    RandomAccessFile raf = null;
    /**
     * Source path to entry name; the entry names are passed to ZipEntry without any change to
     * their separators.
     */
    Map<String, String> arquivosCompactar = null;
    int iteracao = 0;
    long tamanhoTotalProgresso = 0;
    long progressoJaDecorrido = 0;
    IOException excecao;
    volatile boolean cancelado = false;

    public ThreadZipVetorArquivos(ZipOutputStream zosP,
            Map<String, String> arquivosCompactar, long progressoJaDecorrido, long tamTotalProgresso)
    {
        zos = zosP;
        this.arquivosCompactar = arquivosCompactar;
        tamanhoTotalProgresso = tamTotalProgresso;
        this.progressoJaDecorrido = progressoJaDecorrido;
    }

    public void run()
    {
        byte[] barray = new byte[BUFFER_SIZE];
        // The iteration order, and so the order of the entries in the zip, is whatever the given
        // map's key set yields.
        Set<String> setCaminhoArquivosCompactar = arquivosCompactar.keySet();

        for (String srcFile : setCaminhoArquivosCompactar)
        {
            File fsrc = new File(srcFile);
            try
            {
                CRC32 crc = new CRC32();

                String nomeNoZip = arquivosCompactar.get(srcFile);
                ZipEntry ze = new ZipEntry(nomeNoZip);
                ze.setMethod(Zip.compression);
                ze.setSize(fsrc.length());
                ze.setTime(fsrc.lastModified());
                // The entry opens before the source file; if opening the file fails, the finally
                // still closes the entry.
                zos.putNextEntry(ze);
                raf = new RandomAccessFile(srcFile, "r");
                int b;
                do
                {
                    b = raf.read(barray);
                    if (b != -1)
                    {
                        // The finally still closes the entry and the file before run returns.
                        if (cancelado)
                            return;
                        else
                        {
                            iteracao++;
                            crc.update(barray, 0, b);
                            zos.write(barray, 0, b);
                        }
                    }
                } while (b != -1);
                ze.setCrc(crc.getValue());
            } catch (IOException e)
            {
                // One failing file ends the run, and the remaining keys are not added.
                registrarExcecao(e);
                return;
            } finally
            {
                fecharStreams();
            }
        }
    }

    public int getProgresso()
    {
        // E.g. an offset of 2048, a total of 8192 and three chunks give (2048 + 6144) / 8192 × 100
        // = 100.
        return (int) ((float) (progressoJaDecorrido + ((long) iteracao * BUFFER_SIZE)) / tamanhoTotalProgresso * 100);
    }

    public void encerrar()
    {
        cancelado = true;
    }

    private void registrarExcecao(IOException e)
    {
        excecao = e;
        e.printStackTrace();
    }

    public IOException getExcecao()
    {
        return excecao;
    }

    private void fecharStreams()
    {
        try
        {
            // The zip stream stays open for the caller, and only the current entry is closed.
            if (zos != null)
                zos.closeEntry();
            if (raf != null)
                raf.close();
        } catch (IOException e)
        {
            // A failure while closing is recorded too, replacing any error recorded earlier.
            registrarExcecao(e);
        }
    }

    @Override
    public Object getObjetoProcessado()
    {
        return null;
    }
}
