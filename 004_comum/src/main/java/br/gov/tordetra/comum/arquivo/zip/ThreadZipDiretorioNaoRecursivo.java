/*
 * Adds the plain files found directly inside one folder to a ZipOutputStream owned by the caller,
 * optionally keeping only names that end with a filter. Each entry is named with the folder's last
 * name, a '/', and the file name. For each file it opens an entry carrying the file's size, time
 * and the method from Zip.compression, streams the file in 2048-byte chunks while updating a
 * CRC32, and then closes the entry in fecharStreams. The zip stream itself is never closed here.
 * The first IOException stops the run and is kept for getExcecao. Progress adds the chunks to an
 * offset given by the caller.
 */
package br.gov.tordetra.comum.arquivo.zip;

import br.gov.tordetra.comum.progresso.AcaoProgressiva;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ThreadZipDiretorioNaoRecursivo extends AcaoProgressiva
{

    final int BUFFER_SIZE = 2048;
    ZipOutputStream zos = null;
    String nomeDiretorioCompactar = null;
    /**
     * Must not be null, since run calls length() on it; an empty filter keeps every file.
     */
    String filtro = null;
    String fullDir = null;
    File diretorioCompactar = null;
    IOException excecao = null;
    int iteracao = 0;
    long tamanhoTotalProgresso = 0;
    long progressoJaDecorrido = 0;
    RandomAccessFile raf = null;
    volatile boolean cancelado = false;

    public ThreadZipDiretorioNaoRecursivo(ZipOutputStream zipOS, String nDiretorioCompactar, String filtro, long progressoJaDecorrido, long tamTotalProgresso)
    {
        zos = zipOS;
        this.filtro = filtro;
        // The prefix is the folder's last path element followed by '/'; e.g. a folder named docs
        // gives entries such as docs/a.txt.
        nomeDiretorioCompactar = new File(Zip.formCorrectDirectory(nDiretorioCompactar)).getName() + "/";
        fullDir = Zip.formCorrectDirectory(nDiretorioCompactar);
        diretorioCompactar = new File(fullDir);
        tamanhoTotalProgresso = tamTotalProgresso;
        this.progressoJaDecorrido = progressoJaDecorrido;

    }

    public void run()
    {
        // list() returns null when the path is not a readable folder; run then adds nothing and
        // records no error.
        String files[] = diretorioCompactar.list();
        boolean doAdd = false;
        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                // Plain concatenation; fullDir was given a trailing separator.
                String ssFile = fullDir + files[i];
                doAdd = false;
                // An empty filter takes every entry; otherwise the name must end with it.
                // Subdirectories are skipped.
                if (filtro.length() == 0)
                    doAdd = true;
                else
                {
                    if (files[i].endsWith(filtro))
                        doAdd = true;
                }
                // Only regular files are added, so subfolders are skipped and the method is not
                // recursive.
                if (doAdd && new File(ssFile).isFile())
                {
                    byte[] barray = new byte[BUFFER_SIZE];
                    try
                    {
                        CRC32 crc = new CRC32();
                        raf = new RandomAccessFile(ssFile, "r");
                        File f = new File(ssFile);
                        String fn = f.getName();
                        String r = nomeDiretorioCompactar + fn;
                        // Zip entry names use '/', so any backslash is replaced.
                        ZipEntry ze = new ZipEntry(r.replace('\\', '/'));
                        ze.setSize(f.length());
                        ze.setTime(f.lastModified());
                        ze.setMethod(Zip.compression);
                        zos.putNextEntry(ze);
                        int b;
                        do
                        {
                            b = raf.read(barray);
                            if (b != -1)
                            {
                                // The finally below still closes the open entry and this file
                                // before run returns.
                                if (cancelado)
                                    return;
                                iteracao++;
                                zos.write(barray, 0, b);
                                crc.update(barray, 0, b);
                            }
                        } while (b != -1);
                        ze.setCrc(crc.getValue());
                    } catch (IOException e)
                    {
                        // One failing file ends the whole folder, and the files after it are not
                        // added.
                        registrarExcecao(e);
                        return;
                    } finally
                    {
                        // Called after each file, so the entry is closed before the next
                        // putNextEntry.
                        fecharStreams();
                    }
                }
            }
        }
    }

    public int getProgresso()
    {
        // E.g. an offset of 0, a total of 6144 and one chunk give 2048 / 6144 × 100 ≈ 33,
        // truncated to 33.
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
