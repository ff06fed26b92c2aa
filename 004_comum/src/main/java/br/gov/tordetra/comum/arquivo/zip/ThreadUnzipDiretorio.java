/*
 * Extracts into a destination folder every file entry of a zip whose parent path equals a given
 * folder name inside the zip, and writes each one under its bare file name. It scans the entries
 * once, in zip order, and copies each match in 2048-byte chunks. Progress adds the chunks copied
 * here to an offset the caller passes, so several steps can share one progress total. encerrar
 * sets a flag that stops the copy at the next chunk. Failures are stored for getExcecao, and
 * fecharStreams runs at the end on every path.
 */
package br.gov.tordetra.comum.arquivo.zip;

import br.gov.tordetra.comum.progresso.AcaoProgressiva;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ThreadUnzipDiretorio extends AcaoProgressiva
{

    final int BUFFER_SIZE = 2048;
    String caminhoArquivoZip = null;
    String caminhoDiretorioDestino = null;
    String nomeDiretorioNoZip = null;
    IOException excecao = null;
    int iteracao = 0;
    long tamanhoTotalProgresso = 0;
    /**
     * Bytes counted by earlier steps, added before dividing by the shared total.
     */
    long progressoJaDecorrido = 0;
    RandomAccessFile raf = null;
    ZipFile zf = null;
    InputStream dos = null;
    /**
     * Volatile so that the copy loop sees a cancel requested from another thread.
     */
    volatile boolean cancelado = false;

    /**
     * Only stores the arguments; the zip is not opened until run.
     */
    public ThreadUnzipDiretorio(String cArquivoZip, String cDiretorioDestino,
            String nDiretorioNoZip, long progressoJaDecorrido, long tamTotalProgresso)
            throws IOException
    {
        caminhoArquivoZip = cArquivoZip;
        caminhoDiretorioDestino = cDiretorioDestino;
        nomeDiretorioNoZip = nDiretorioNoZip;
        tamanhoTotalProgresso = tamTotalProgresso;
        this.progressoJaDecorrido = progressoJaDecorrido;
    }

    public void run()
    {
        try
        {
            String dirName = "";
            if (caminhoDiretorioDestino != null && caminhoDiretorioDestino.length() > 0)
            {
                dirName = caminhoDiretorioDestino + File.separator;
            }
            // The zip file stays open in the field zf until fecharStreams closes it.
            zf = new ZipFile(caminhoArquivoZip);
            ZipEntry ze = null;
            File f = null;
            boolean extract = true;
            byte[] barray = new byte[BUFFER_SIZE];
            Enumeration en = zf.entries();
            while (en.hasMoreElements())
            {
                ze = (ZipEntry) en.nextElement();
                File file = new File(ze.getName());
                // Only direct children match, and folder entries are skipped; the parent is
                // compared with File's platform separator, so nested names may not match on Windows.
                if (file.getParent() != null && file.getParent().equals(nomeDiretorioNoZip) && !ze.isDirectory())
                    extract = true;
                else
                    extract = false;

                if (extract)
                {
                    // Only the last part of the entry name is kept; e.g. with the folder name docs
                    // and the destination /out, the entry docs/a.txt becomes /out/a.txt.
                    String fileName = dirName + new File(ze.getName()).getName();
                    // With a destination, the folder made is the destination itself; with none,
                    // the name has no separator and no folder is made.
                    int index = fileName.lastIndexOf("/");
                    if (index < 0)
                        index = fileName.lastIndexOf("\\");

                    if (index >= 0)
                    {
                        String fPath = Zip.formCorrectFile(fileName.substring(0, index));
                        f = new File(fPath);
                        f.mkdirs();
                    }

                    dos = zf.getInputStream(ze);
                    // "rw" does not truncate, so an existing longer file is truncated here to
                    // drop its old trailing bytes.
                    raf = new RandomAccessFile(Zip.formCorrectFile(fileName), "rw");
                    // Without this, an existing longer file would keep its old trailing bytes.
                    raf.setLength(0);
                    int b;

                    try
                    {
                        do
                        {
                            b = dos.read(barray);
                            if (b != -1)
                            {
                                // The return passes through the inner finally, which closes this
                                // entry's streams, and then through fecharStreams.
                                if (cancelado)
                                    return;
                                else
                                {
                                    iteracao++;
                                    raf.write(barray, 0, b);
                                }
                            }
                        } while (b != -1);
                    } catch (EOFException ex)
                    {
                        throw (new IOException(ex.getMessage()));
                    } finally
                    {
                        // Both streams are closed after each entry. fecharStreams later closes the
                        // same objects again, which Closeable's contract makes harmless.
                        dos.close();
                        raf.close();
                    }

                }
            }
        } catch (FileNotFoundException e)
        {
            // Both catch arms only record the failure; the caller has to check getExcecao once the
            // thread has ended.
            registrarExcecao(e);
        } catch (IOException e)
        {
            registrarExcecao(e);
        } finally
        {
            fecharStreams();
        }
    }

    public int getProgresso()
    {
        // E.g. an offset of 4096, a total of 16384 and two chunks give (4096 + 4096) / 16384 × 100
        // = 50.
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
            if (dos != null)
                dos.close();
            if (raf != null)
                raf.close();
            // zf is closed last, after the entry streams read from it.
            if (zf != null)
                zf.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public Object getObjetoProcessado()
    {
        return null;
    }
}
