package br.gov.tordetra.comum.arquivo;

import br.gov.tordetra.comum.arquivo.excecao.ExcecaoManipulacaoArquivo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.StringTokenizer;

import org.apache.commons.io.FileSystemUtils;

/**
 * File subclass that also remembers the path string it was built from, used later to open the file
 * with RandomAccessFile.
 */
public class Arquivo extends File
{

    final int BUFFER_SIZE = 8192;
    String caminhoArquivo = null;

    public Arquivo(String nomeArquivo)
    {
        super(nomeArquivo);
        this.caminhoArquivo = nomeArquivo;
    }

    /**
     * Le uma linha a partir de onde o raf está posicionado, e o posiciona no final da linha anterior
     */
    public static String lerLinhaAPartirDoFinal(RandomAccessFile raf)
            throws IOException
    {
        StringBuffer input = new StringBuffer();
        int c = -1;
        boolean eol = false;

        // começa no caractere anterior à posição atual
        long cur = raf.getFilePointer() - 1;

        while (!eol)
        {
            // Nothing is read before the start of the file, so the first line ends there with -1
            // and the pointer stays at offset 0.
            raf.seek(Math.max(cur, 0));
            switch (c = (cur < 0) ? -1 : raf.read())
            {
            case -1:
                eol = true;
                break;
            case '\n':
                eol = true;
                // The pointer is left on the LF, or on a CR just before it, so the next call starts
                // at the last character of the previous line.
                if (cur > 0)
                {
                    raf.seek(cur - 1);
                    if (raf.read() == '\r')
                        cur--;
                }
                raf.seek(cur);
                break;
            case '\r':
                eol = true;
                // The pointer is left on a bare CR, as on the LF above, so the next call starts at
                // the last character of the previous line.
                raf.seek(cur);
                break;
            default:
                input.append((char) c);
                break;
            }
            cur--;
        }

        // Checking c as well keeps an empty line between two terminators as "" instead of null.
        if ((c == -1) && (input.length() == 0))
        {
            return null;
        }
        return inverterString(input.toString());
    }

    /**
     * Reverses the characters one by one; surrogate pairs come out in swapped order.
     */
    private static String inverterString(String string)
    {
        char[] chars = new char[string.length()];
        StringBuilder stringBuilder = new StringBuilder();
        string.getChars(0, string.length(), chars, 0);

        for (int i = string.length() - 1; i > -1; i--)
        {
            stringBuilder.append(chars[i]);
        }
        return stringBuilder.toString();
    }

    /**
     * Opens both streams before returning, so the caller must start the thread or call encerrar to
     * close them. The destination is truncated at this point.
     */
    public ThreadCopiarArquivo copiarPara(String nomeArquivoDestino)
            throws ExcecaoManipulacaoArquivo, IOException
    {
        criarDiretorio(new File(nomeArquivoDestino).getAbsoluteFile().getParent());
        FileInputStream fis = new FileInputStream(getCanonicalPath());
        FileOutputStream fos = new FileOutputStream(nomeArquivoDestino);
        return new ThreadCopiarArquivo(fis, fos, length());
    }

    /**
     * Existing paths count as success even when they are regular files; an IOException-free
     * failure of mkdirs is turned into ExcecaoManipulacaoArquivo.
     */
    public void criarDiretorio(String caminhoDiretorio)
            throws ExcecaoManipulacaoArquivo
    {
        boolean caminhoOk = true;
        File f = new File(caminhoDiretorio);
        if (!f.exists())
            caminhoOk = f.mkdirs();

        if (!caminhoOk)
        {
            throw new ExcecaoManipulacaoArquivo(String.format("N\u00ef\u00bf\u00bdo foi poss\u00ef\u00bf\u00bdvel criar o diret\u00ef\u00bf\u00bdrio %s", caminhoDiretorio));
        }
    }

    /**
     * Deletes depth-first and stops at the first failure, leaving the remaining entries in place.
     * Returns the result of deleting dir itself.
     */
    public static boolean apagarDiretorio(File dir)
    {
        if (dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = apagarDiretorio(new File(dir, children[i]));
                if (!success)
                    return false;
            }
        }

        return dir.delete();
    }

    /**
     * Deletes the given entries and everything under them, ignoring failures; a null array from
     * listFiles would throw NullPointerException.
     */
    public static void apagarDiretorio(File[] arquivos)
    {
        for (int i = 0; i < arquivos.length; i++)
        {
            if (arquivos[i].isFile())
                arquivos[i].delete();
            else if (arquivos[i].isDirectory())
            {
                File[] subArquivos = arquivos[i].listFiles();
                apagarDiretorio(subArquivos);
                arquivos[i].delete();
            }
        }
    }

    /**
     * Opening in "rw" creates the file if it was missing, so the finally block deletes it again to
     * leave the disk unchanged.
     */
    public boolean podeEscrever()
    {
        RandomAccessFile raf = null;
        boolean apagar = false;
        try
        {
            if (!exists())
                apagar = true;
            raf = new RandomAccessFile(caminhoArquivo, "rw");
            return canWrite();
        } catch (IOException e)
        {
            return false;
        } finally
        {
            try
            {
                if (raf != null)
                    raf.close();
                if (apagar)
                    this.delete();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * A FileNotFoundException whose message does not mention access denial (Windows "Access is
     * denied", POSIX "Permission denied") counts as readable, so a missing file yields true.
     */
    public boolean podeLer()
    {
        RandomAccessFile raf = null;
        try
        {
            raf = new RandomAccessFile(caminhoArquivo, "r");
            return canRead();
        } catch (FileNotFoundException e)
        {
            if (e.getMessage().contains("Access is denied") || e.getMessage().contains("Permission denied"))
                return false;
            else
                return true;
        } finally
        {
            try
            {
                if (raf != null)
                    raf.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }

    }

    /**
     * On the listed old Windows versions the free-space check is skipped and the file is assumed
     * to fit. Sizes are compared in whole KB, e.g. 2047 bytes counts as 1 KB.
     */
    public boolean cabeNoDiretorio(Arquivo diretorioDestino)
            throws IOException
    {
        StringTokenizer nomeSO = new StringTokenizer(System.getProperty("os.name"));

        // nextToken throws if os.name is empty.
        nomeSO.nextToken();
        if (nomeSO.hasMoreTokens())
        {
            String versaoSO = nomeSO.nextToken();
            if (versaoSO.equals("95") || versaoSO.equals("98") || versaoSO.equalsIgnoreCase("NT")
                    || versaoSO.equalsIgnoreCase("Me"))
                return true;
        }

        return (this.length() / 1024) < FileSystemUtils.freeSpaceKb(diretorioDestino.getCanonicalPath());
    }

    /**
     * Same check as the instance method, taking the size and destination path directly.
     */
    public static boolean cabeNoDiretorio(long tamanhoArquivoOrigem, String caminhoDiretorioDestino)
            throws IOException
    {
        StringTokenizer nomeSO = new StringTokenizer(System.getProperty("os.name"));
        nomeSO.nextToken();
        if (nomeSO.hasMoreTokens())
        {
            String versaoSO = nomeSO.nextToken();
            if (versaoSO.equals("95") || versaoSO.equals("98") || versaoSO.equalsIgnoreCase("NT")
                    || versaoSO.equalsIgnoreCase("Me"))
                return true;
        }

        return (tamanhoArquivoOrigem / 1024) < FileSystemUtils.freeSpaceKb(new File(caminhoDiretorioDestino).getCanonicalPath());
    }

    public static String getNomeArquivo(String caminhoArquivoEscrituracao)
    {
        // Backslashes are turned into slashes first so Windows-style paths also split correctly on
        // other systems.
        return new File(caminhoArquivoEscrituracao.replace('\\', '/')).getName();
    }

    public static String getExtensaoArquivo(String nomeArquivo)
    {
        // The returned extension includes the dot, e.g. "a.b.txt" gives ".txt".
        if (nomeArquivo.contains("."))
            return nomeArquivo.substring(nomeArquivo.lastIndexOf("."));
        else
            return null;
    }

    public static String substituirExtensaoArquivo(String nomeArquivo, String extensao)
    {
        // String.replace changes every occurrence of the extension, not only the trailing one, and
        // throws NullPointerException when the name has no dot.
        return nomeArquivo.replace(Arquivo.getExtensaoArquivo(nomeArquivo), extensao);
    }

    /**
     * Replaces back and forward slashes in a directory name with the platform
     * separator and makes sure the name ends with a separator.
     * @param d directory name
     * @return formatted name
     */
    public static String formCorrectDirectory(String d)
    {
        if (d.length() == 0)
            return ("");
        char t;  // last character in the name
        String d1;  // when converting back slash
        d1 = d.replace('\\', File.separatorChar);
        d = d1.replace('/', File.separatorChar);
        t = d.charAt(d.length() - 1);
        if (t == File.separatorChar)
            return d;
        else
            return d + File.separator;
    }

    public static void escreverArquivo(InputStream is, String caminhoDestino)
            throws IOException
    {
        FileOutputStream fos = null;
        // The absolute form gives a bare file name the working folder as parent. The input stream
        // is left open for the caller.
        new File(caminhoDestino).getAbsoluteFile().getParentFile().mkdirs();
        try
        {
            fos = new FileOutputStream(caminhoDestino);
            byte bytesArquivo[] = new byte[1024];
            int bytesLidos;

            // Stops on a read of 0 as well as -1.
            while ((bytesLidos = is.read(bytesArquivo)) > 0)
                fos.write(bytesArquivo, 0, bytesLidos);

        } finally
        {
            if (fos != null)
            {
                try
                {
                    fos.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}
