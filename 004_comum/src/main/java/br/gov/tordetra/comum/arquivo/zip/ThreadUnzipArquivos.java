/*
 * Extracts a chosen list of named entries from a zip file into a destination folder, on the thread
 * that runs it. For each requested name it scans the zip's entries again and copies the first
 * entry with exactly that name. Before writing, it checks that the resolved output path stays
 * inside the destination, creates the parent folders and overwrites any existing file. Progress
 * counts 2048-byte chunks against a total the caller supplies, and encerrar sets a flag that stops
 * the copy at the next chunk. Failures are kept for getExcecao rather than thrown, and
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
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ThreadUnzipArquivos extends AcaoProgressiva
{

    /**
     * One size serves both the copy buffer and the chunk count in getProgresso, so the two must
     * stay equal.
     */
    final int BUFFER_SIZE = 2048;
    String _caminhoArquivoZip = null;
    String _caminhoDiretorioDestino = null;
    /**
     * Exact entry names as stored in the zip; a name with no matching entry is skipped without
     * error.
     */
    List<String> _listaArquivosNoZip = null;
    IOException _excecao = null;
    int _iteracao = 0;
    long _tamanhoTotalProgresso = 0;
    /**
     * Never changed in this class, so progress here starts from zero.
     */
    long _progressoJaDecorrido = 0;
    /**
     * Volatile so that a flag set by encerrar on another thread is seen by the copy loop.
     */
    volatile boolean _cancelado = false;
    /**
     * These are kept as fields so that fecharStreams can close whatever is open when run leaves,
     * including after an error or a cancel.
     */
    ZipFile _zf = null;
    InputStream _dos = null;
    RandomAccessFile _raf = null;

    /**
     * Only stores the arguments; nothing is opened until run.
     */
    public ThreadUnzipArquivos(String cArquivoZip, String cDiretorioDestino,
            List<String> listaArquivos, long tamTotalProgresso)
            throws IOException
    {
        _caminhoArquivoZip = cArquivoZip;
        _caminhoDiretorioDestino = cDiretorioDestino;
        _listaArquivosNoZip = listaArquivos;
        _tamanhoTotalProgresso = tamTotalProgresso;
    }

    public void run()
    {
        try
        {
            // dirName is either empty or ends with a separator, so an entry name can be appended
            // to it directly.
            String dirName = "";
            if (_caminhoDiretorioDestino != null && _caminhoDiretorioDestino.length() > 0)
            {
                dirName = _caminhoDiretorioDestino + File.separator;
            }

            _zf = new ZipFile(_caminhoArquivoZip);

            ZipEntry ze = null;
            File f = null;

            boolean extract = true;
            byte[] barray = new byte[BUFFER_SIZE];
            Enumeration en;

            for (String arquivo : _listaArquivosNoZip)
            {
                // The enumeration restarts for each requested name, so the work is one full scan
                // of the entries per name.
                en = _zf.entries();

                while (en.hasMoreElements())
                {
                    ze = (ZipEntry) en.nextElement();
                    if (ze.getName().equals(arquivo))
                        extract = true;
                    else
                        extract = false;

                    if (extract)
                    {
                        String fileName = dirName + arquivo;
                        // With no destination, the base is new File(""), whose canonical path is
                        // the working folder.
                        File diretorioBase = new File(dirName.length() > 0 ? _caminhoDiretorioDestino : "");
                        // The canonical form resolves any ".." parts; e.g. destination /out with
                        // entry ../x gives /x, which does not start with /out/, so the entry is
                        // refused with an IOException that ends the whole run.
                        if (!estaDentroDoDiretorio(diretorioBase, new File(Zip.formCorrectFile(fileName))))
                            throw new IOException("Entrada fora do diretorio de destino: " + arquivo);
                        // The parent folder is the text before the last '/' or, failing that, the
                        // last '\'; e.g. /out plus a/b.txt gives the folder /out/a. A bare name
                        // with no destination has no separator, so no folder is made.
                        int index = fileName.lastIndexOf("/");
                        if (index < 0)
                            index = fileName.lastIndexOf("\\");

                        if (index >= 0)
                        {
                            String fPath = Zip.formCorrectFile(fileName.substring(0, index));
                            f = new File(fPath);
                            f.mkdirs();
                        }

                        _dos = _zf.getInputStream(ze);
                        // "rw" does not truncate, so an existing longer file is truncated
                        // here to drop its old trailing bytes.
                        _raf = new RandomAccessFile(Zip.formCorrectFile(fileName), "rw");
                        _raf.setLength(0);
                        int b;

                        try
                        {
                            do
                            {
                                b = _dos.read(barray);
                                if (b != -1)
                                {
                                    // On a cancel, the bytes already written stay in the file. The
                                    // return still passes through both finally blocks, so the
                                    // output closes and fecharStreams runs.
                                    if(_cancelado)
                                        return;
                                    else
                                    {
                                        _iteracao++;
                                        _raf.write(barray, 0, b);
                                    }
                                }
                            } while (b != -1);
                        } catch (EOFException ex)
                        {
                            // The rethrown exception carries only the message and ends in the
                            // IOException catch below.
                            throw (new IOException(ex.getMessage()));
                        } finally
                        {
                            if(_raf != null)
                                _raf.close();
                        }

                        // somente a primeira entrada com o nome é extraída
                        break;
                    }
                }
            }
        } catch (FileNotFoundException e)
        {
            // Both catch arms only record the failure. run never throws a checked exception, so
            // the caller learns of errors only through getExcecao once the thread has ended.
            registrarExcecao(e);
        } catch (IOException e)
        {
            registrarExcecao(e);
        } finally
        {
            // Runs after success, after an error and after a cancel return alike.
            fecharStreams();
        }
    }

    public int getProgresso()
    {
        // The sum is converted to float before dividing, so small fractions are not lost; e.g. a
        // total of 8192 after two chunks gives (0 + 4096) / 8192 × 100 = 50.
        return (int) ((float) (_progressoJaDecorrido + ((long) _iteracao * BUFFER_SIZE)) / _tamanhoTotalProgresso * 100);
    }

    public void encerrar()
    {
        // Only sets the flag: unlike a close, it does not interrupt a read already in progress,
        // and the loop sees it at the next chunk.
        _cancelado = true;
    }

    private void registrarExcecao(IOException e)
    {
        _excecao = e;
        e.printStackTrace();
    }

    private static boolean estaDentroDoDiretorio(File base, File arquivo) throws IOException
    {
        String caminhoBase = base.getCanonicalPath();
        // The trailing separator keeps a sibling such as /out2/a from passing the prefix test for
        // the base /out.
        if (!caminhoBase.endsWith(File.separator))
            caminhoBase += File.separator;
        return arquivo.getCanonicalPath().startsWith(caminhoBase);
    }

    public IOException getExcecao()
    {
        return _excecao;
    }

    private void fecharStreams()
    {
        try
        {
            // Closeable's contract makes closing an already closed stream harmless, so it does not
            // matter that the output was already closed by the finally in run.
            if(_dos != null)
                _dos.close();
            if(_raf != null)
                _raf.close();
            if(_zf != null)
                _zf.close();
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
