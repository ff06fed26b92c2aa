/*
 * Static helpers build, list, extract and copy zip archives and plain files on disk. Writing goes
 * through the zip overloads and zipDirectory. Each file is read twice: once to compute a CRC32,
 * then again to stream its bytes into an entry whose size, time, method and CRC were set
 * beforehand. Extraction by position (unzipReplaceDir, unzipAnEntry, unzipFile) reopens the
 * archive and calls the private unzip with a 1-based entry number; it writes the entry flat into a
 * folder after a canonical-path containment check. The static append and recurse flags are
 * process-wide state read by every zip and copy call. The progress variants hand the work to
 * thread objects, wait with join and rethrow the exception those objects recorded.
 */
package br.gov.tordetra.comum.arquivo.zip;

import br.gov.tordetra.comum.progresso.ControleProgresso;
import br.gov.tordetra.comum.progresso.IMostrarProgresso;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoCanceladoOuFechado;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoInterrompido;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * A collection of the most needed functionality of a zip/unzip utility.
 */
public class Zip {

   /**
    * Compression method written into every file entry created by the zip overloads and
    * zipDirectory; it starts as DEFLATED.
    */
   static int compression = ZipEntry.DEFLATED;
   /**
    * Passed as the append argument of FileOutputStream, so true writes the new archive's bytes
    * after the existing file content instead of truncating the file first.
    */
   static boolean append = false;
   /**
    * Read by zipDirectory, copyDirectory and copyDirectorySaveStructure to decide whether to
    * descend into subfolders. A "-r" prefix on a source item sets it for that item only, and the
    * saved value is put back afterwards.
    */
   static boolean recurse = false;

   /**
    * Prints one line per entry: the name left-aligned in 30 columns, the size right-aligned in 15,
    * the compression ratio and the modification time.
    */
   public static void listZipFiles(String zipFileName)
         throws IOException {

      try {
         ZipFile zf = new ZipFile(zipFileName);
         ZipEntry ze = null;

         for (Enumeration en = zf.entries();
               en.hasMoreElements(); ) {
            ze = (ZipEntry) en.nextElement();
            System.out.print("File: " + pad(ze.getName(), 30));
            System.out.print(padR(ze.getSize() + " Bytes", 15));
            long percent = 0;
            if (ze.getSize() != 0) {
               // Compressed size as a whole percentage of the original size. For example, 250
               // compressed bytes of a 1000-byte entry gives 25. The zero check avoids dividing by
               // zero for empty entries.
               percent = ((ze.getCompressedSize() * 100) / ze.getSize());
            }
            System.out.print(pad(("(" + percent + "%)"), 6));
            java.util.Date d = new java.util.Date(ze.getTime());
            String ds = d.toString();
            // Date.toString has the form "EEE MMM dd HH:mm:ss zzz yyyy", so characters 4 to 19
            // keep only "MMM dd HH:mm:ss".
            System.out.println(" " + ds.substring(4, 19));
         }
         zf.close();
      }
      catch (IOException e) {
         e.printStackTrace();
         // The stack trace is printed and the same exception is rethrown to the caller.
         throw e;
      }
   }

   /**
    * Sets the append flag. true means that each zip file created
    * will be appended to an existing zip file if exists.
    * false means that a new zip file will be created
    */
   public static void setAppend(boolean isAppend) {

      append = isAppend;

   }

   /**
    * gets the status of the append flag.  true means that each
    * zip file created will be appended to an existing zip file
    * if exists.  false means that a new zip file will be created
    */
   public static boolean getAppend() {

      return append;

   }

   /**
    *  Creates a new zip file from src files
    */

   public static void zip(String zipFile, Vector srcFileVector)
         throws IOException {

      // Creates its own stream over zipFile and closes it at the end, or on an early return for a
      // missing directory. Callers must not reuse it.
      ZipOutputStream zos = null;
      RandomAccessFile raf = null;
      // One 1024-byte buffer serves both the CRC pass and the copy pass of every file.
      byte[] barray = new byte[1024];
      String srcFile = "";

      try {
         // Honours the static append flag, so a false value replaces any existing file at zipFile.
         zos = new ZipOutputStream(new FileOutputStream(zipFile, append));
      }
      catch (IOException e) {
         System.out.println("Cannot create zip file " + zipFile);
         throw e;
      }

      // Each element is a path string. An existing file is stored directly. Anything else is read
      // as a directory spec with an optional "-r" prefix and an optional "*" suffix filter.
      for (int indx = 0; indx < srcFileVector.size(); indx++) {

         srcFile = (String) srcFileVector.elementAt(indx);
         File fsrc = new File(srcFile);

         if (fsrc.isFile()) {
            // adding a file
            int b;

            try {

               // Everything up to and including the last ".\" marker is cut off, so the entry name
               // is relative. For example, "C:\data\.\sub\a.txt" becomes "sub\a.txt" and then
               // "sub/a.txt". Without the marker the whole path becomes the entry name.
               int il = srcFile.lastIndexOf(".\\");
               String fn = srcFile;
               if (il > -1) {
                  fn = srcFile.substring(il + 2);
               }

               // The CRC is computed in a separate pass because the entry's CRC and size are set
               // before putNextEntry. ZipOutputStream requires both up front when the method is
               // STORED, while for DEFLATED it checks them against the data written.
               CRC32 crc = new CRC32();
               raf = new RandomAccessFile(srcFile, "r");

               do {
                  b = raf.read(barray);
                  if (b != -1) {
                     crc.update(barray, 0, b);
                  }
               }
               while (b != -1);

               raf.close();

               // Zip entry names use '/' as separator, so Windows backslashes are converted.
               ZipEntry ze = new ZipEntry(fn.replace('\\', '/'));

               ze.setMethod(compression);
               ze.setSize(fsrc.length());
               ze.setTime(fsrc.lastModified());
               ze.setCrc(crc.getValue());
               zos.putNextEntry(ze);

               // The file is opened a second time so the copy pass starts again from its first
               // byte.
               raf = new RandomAccessFile(srcFile, "r");

               do {
                  b = raf.read(barray);
                  if (b != -1) {
                     zos.write(barray, 0, b);
                  }
               }
               while (b != -1);

               zos.closeEntry();
               raf.close();

            }
            catch (IOException e) {
               System.out.println("Error adding file " + srcFile);
               e.printStackTrace();
               throw e;
            }
         }
         else {
            // adding a directory
            boolean saveRecurse = recurse;

            // The "-r" prefix enables recursion for this item only. The saved value is restored
            // after zipDirectory or on the early return below.
            if (srcFile.startsWith("-r")) {
               recurse = true;
               srcFile = srcFile.substring(2);
            }

            File src = new File(srcFile);
            String sDir = "";
            String filter = "";

            // The text before the first '*' is the directory and the text after it is a suffix
            // filter. For example, "docs\*.txt" gives sDir "docs" plus a separator and filter
            // ".txt". "docs\*.*" leaves filter ".*", which is cleared so every file matches.
            if (srcFile.indexOf('*') > -1) {
               sDir = formCorrectDirectory(srcFile.substring(0, srcFile.indexOf('*')));
               filter = srcFile.substring(srcFile.indexOf('*') + 1);
               if (filter.equals(".*")) {
                  filter = "";
               }
            }
            else {
               sDir = formCorrectDirectory(srcFile);
            }

            // An empty directory part, as in a bare "*.txt", means the current working directory.
            if (sDir.length() == 0) {
               sDir = "." + File.separator;
            }

            src = new File(sDir);
            if (!src.exists()) {
               System.out.println("Directory " + sDir + " does not exist");
               // A missing directory ends the whole method here, without processing the remaining
               // items; zos is closed so the entries already added form a whole archive.
               recurse = saveRecurse;
               zos.close();
               return;
            }

            // The ".\" marker splits sDir into a base prefix and the relative part used in entry
            // names. "C:\data\.\sub\" gives baseDir "C:\data\." and sDir "sub\". Without a marker
            // il is -1, baseDir is empty and sDir stays whole. The marker is searched with a
            // backslash, so it is only found in backslash-separated paths.
            int il = sDir.lastIndexOf(".\\");
            String baseDir = sDir.substring(0, il + 1);

            if (il > -1) {
               sDir = sDir.substring(il + 2);
            }

            // The archive's canonical path is passed down so zipDirectory can skip the archive
            // itself when it lies inside the folder being zipped.
            File zfile = new File(zipFile);
            String zFileName = "";
            try {
               zFileName = zfile.getCanonicalPath();
            }
            catch (IOException e) {
               throw e;
            }

            zipDirectory(zFileName, zos, baseDir, sDir, filter);
            recurse = saveRecurse;
         }
      } // for

      try {
         // Closing the ZipOutputStream writes the central directory; without it the archive cannot
         // be read.
         zos.close();
      }
      catch (IOException e) {
         System.out.println("Error closing zip file " + zipFile);
         e.printStackTrace();
         throw e;
      }
   }

   /**
    * add a directory to an already open zip file.
    */
   public static void zipDirectory(String zipFile, ZipOutputStream zos, String baseDir, String srcDir, String filter)
         throws IOException {

      // Both parts end with a separator after formCorrectDirectory. So fullDir is the folder on
      // disk, while sDir alone is the prefix of entry names.
      String sDir = formCorrectDirectory(srcDir);
      String fullDir = formCorrectDirectory(baseDir) + sDir;
      System.out.println("Processing directory " + fullDir + "...");

      File src = new File(fullDir);
      if (!src.exists()) {
         System.out.println("Directory " + fullDir + " does not exist");
         return;
      }

      // File.list returns null when fullDir is not a readable directory, and the null check then
      // adds nothing.
      String files[] = src.list();

      boolean doAdd = false;

      if (files != null) {
         for (int i = 0; i < files.length; i++) {
            String ssFile = fullDir + files[i];
            File sFile = new File(ssFile);
            if (sFile.isDirectory()) {
               if (recurse) {
                  // The recursive call keeps baseDir and extends sDir with the subfolder name, so
                  // nested entries keep their path relative to baseDir. Subfolders are skipped
                  // entirely when recurse is false.
                  zipDirectory(zipFile, zos, baseDir, sDir + files[i], filter);
               }
            }
            else {
               doAdd = false;
               // The filter is a plain case-sensitive suffix test on the file name; an empty
               // filter accepts everything.
               if (filter.length() == 0) {
                  doAdd = true;
               }
               else {
                  if (files[i].endsWith(filter)) {
                     doAdd = true;
                  }
               }
               String zFileName = "";
               try {
                  zFileName = sFile.getCanonicalPath();
               }
               catch (IOException e) {
                  throw e;
               }

               // A case-insensitive comparison with the archive's canonical path keeps the zip
               // being written from being added into itself.
               if (zFileName.equalsIgnoreCase(zipFile)) {
                  doAdd = false;
               }

               if (doAdd) {
                  RandomAccessFile raf = null;
                  byte[] barray = new byte[1024];
                  int b;
                  try {
                     CRC32 crc = new CRC32();
                     raf = new RandomAccessFile(ssFile, "r");

                     File f = new File(ssFile);
                     do {
                        b = raf.read(barray);
                        if (b != -1) {
                           crc.update(barray, 0, b);
                        }
                     }
                     while (b != -1);

                     raf.close();
                     raf = new RandomAccessFile(ssFile, "r");

                     f = new File(ssFile);
                     String fn = f.getName();

                     // The entry name is the relative folder plus the file name. With baseDir
                     // "C:\data\." and sDir "sub\", file "a.txt" becomes entry "sub/a.txt".
                     String r = sDir + fn;
                     ZipEntry ze = new ZipEntry(r.replace('\\', '/'));

                     ze.setSize(f.length());
                     ze.setTime(f.lastModified());
                     ze.setMethod(compression);
                     ze.setCrc(crc.getValue());
                     zos.putNextEntry(ze);

                     do {
                        b = raf.read(barray);
                        if (b != -1) {
                           zos.write(barray, 0, b);
                        }
                     }
                     while (b != -1);

                     zos.closeEntry();
                     raf.close();
                  }
                  catch (IOException e) {
                     e.printStackTrace();
                     throw e;
                  }

               }
            }
         }
      }
   }

   /**
    * Zips one directory level on a worker object while a progress window is shown. The worker is
    * handed to ControleProgresso with the window and started through iniciarEExibir with the
    * window's exibir as callback. join then waits for the worker before the window is closed. The
    * two long values are passed through to the worker unchanged.
    */
   public static void zipDiretorioNaoRecursivoComProgresso(ZipOutputStream zos, String nomeDiretorioCompactar, String filtro, IMostrarProgresso janelaProgresso, long progressoJaDecorrido, long tamanhoTotalProgresso) throws IOException {
      ThreadZipDiretorioNaoRecursivo acaoProgressiva = null;
      ControleProgresso controleProgresso = null;
      try {
         acaoProgressiva = new ThreadZipDiretorioNaoRecursivo(zos, nomeDiretorioCompactar, filtro, progressoJaDecorrido, tamanhoTotalProgresso);
         controleProgresso = new ControleProgresso(acaoProgressiva, janelaProgresso);
         controleProgresso.iniciarEExibir(janelaProgresso::exibir);
         acaoProgressiva.join();
         janelaProgresso.fechar();
      }
      catch (InterruptedException e) {
         // An interrupt while waiting is only printed. The finally block still rethrows any
         // exception the worker stored, so worker failures reach the caller.
         e.printStackTrace();
      }
      finally {
         if (acaoProgressiva.getExcecao() != null) {
            throw acaoProgressiva.getExcecao();
         }
      }
   }

   /**
    * Same start, wait and close sequence as the directory variant, but the worker receives a map
    * of paths to compress into the caller's open stream.
    */
   public static void zipVetorArquivosComProgresso(ZipOutputStream zos, Map<String, String> listaCaminhoArquivosCompactar, IMostrarProgresso janelaProgresso, long progressoJaDecorrido, long tamanhoTotalProgresso)
         throws IOException {
      ThreadZipVetorArquivos acaoProgressiva = null;
      ControleProgresso controleProgresso = null;
      try {
         acaoProgressiva = new ThreadZipVetorArquivos(zos, listaCaminhoArquivosCompactar, progressoJaDecorrido, tamanhoTotalProgresso);
         controleProgresso = new ControleProgresso(acaoProgressiva, janelaProgresso);
         controleProgresso.iniciarEExibir(janelaProgresso::exibir);
         acaoProgressiva.join();
         janelaProgresso.fechar();
      }
      catch (InterruptedException e) {
         e.printStackTrace();
      }
      finally {
         if (acaoProgressiva.getExcecao() != null) {
            throw acaoProgressiva.getExcecao();
         }
      }
   }

   /**
    * Same start, wait and close sequence, with a worker that extracts the named folder of the
    * archive into the destination directory.
    */
   public static void unzipDiretorioComProgresso(String caminhoArquivoZip, String caminhoDiretorioDestino, String nomeDiretorioNoZip, IMostrarProgresso janelaProgresso, long progressoJaDecorrido, long tamanhoTotalProgresso)
         throws IOException {
      ThreadUnzipDiretorio acaoProgressiva = null;
      ControleProgresso controleProgresso = null;
      try {
         acaoProgressiva = new ThreadUnzipDiretorio(caminhoArquivoZip, caminhoDiretorioDestino, nomeDiretorioNoZip, progressoJaDecorrido, tamanhoTotalProgresso);
         controleProgresso = new ControleProgresso(acaoProgressiva, janelaProgresso);
         controleProgresso.iniciarEExibir(janelaProgresso::exibir);
         acaoProgressiva.join();
         janelaProgresso.fechar();
      }
      catch (InterruptedException e) {
         e.printStackTrace();
      }
      finally {
         if (acaoProgressiva.getExcecao() != null) {
            throw acaoProgressiva.getExcecao();
         }
      }
   }

   /**
    * The controller is started through iniciar, which itself shows the window, waits for the work
    * and closes the window. The extra progress exceptions are declared because this path can
    * report them.
    */
   public static void unzipArquivoComProgresso(String caminhoArquivoZip, String caminhoDiretorioDestino, List<String> listaArquivos, IMostrarProgresso janelaProgresso, long tamanhoTotalProgresso) throws IOException, ExcecaoAcaoProgressiva, ExcecaoProcessoInterrompido, ExcecaoProcessoCanceladoOuFechado {
      ThreadUnzipArquivos acaoProgressiva = null;
      ControleProgresso controleProgresso = null;
      try {
         acaoProgressiva = new ThreadUnzipArquivos(caminhoArquivoZip, caminhoDiretorioDestino, listaArquivos, tamanhoTotalProgresso);
         controleProgresso = new ControleProgresso(acaoProgressiva, janelaProgresso);
         controleProgresso.iniciar();
         acaoProgressiva.join();
         janelaProgresso.fechar();
      }
      catch (InterruptedException e) {
         e.printStackTrace();
      }
      finally {
         if (acaoProgressiva.getExcecao() != null) {
            // Whatever exception the worker recorded is rethrown after the wait, even when the
            // wait itself was interrupted.
            throw acaoProgressiva.getExcecao();
         }
      }
   }

   /**
    * Gets a list of the names of all files in zipFileName
    */
   public static List<String> getFileNames(String zipFileName)
         throws IOException {

      // Collects every entry name in the archive's enumeration order, including folder entries
      // whose names end with '/'.
      List<String> listaNomeArquivos = new ArrayList<String>();
      ZipFile zf = new ZipFile(zipFileName);
      try {
         ZipEntry ze = null;

         for (Enumeration en = zf.entries();
               en.hasMoreElements(); ) {
            ze = (ZipEntry) en.nextElement();
            listaNomeArquivos.add(ze.getName());
         }
         zf.close();
      }
      catch (IOException e) {
         e.printStackTrace();
         throw e;
      }
      finally {
         // This runs after the close inside the try as well. Closing a ZipFile that is already
         // closed has no further effect.
         zf.close();
      }

      return listaNomeArquivos;
   }

   /**
    * Extracts every entry into dir plus the entry's folder path with the rootOff prefix removed.
    * The one exception is the last entry in enumeration order, which always goes to aSpecialPath.
    */
   public static void unzipReplaceDir(String zipFile, String dir, String rootOff, String aSpecialPath)
         throws IOException {

      // The trailing separator is dropped so the cut below keeps a leading separator. With rootOff
      // "app\", entry "app/lib/x.jar" becomes folder "app\lib" and then "\lib".
      // concatenateDir("C:\dest", "\lib") gives "C:\dest\lib", where x.jar is written.
      if (rootOff.endsWith(File.separator)) {
         rootOff = rootOff.substring(0, rootOff.length() - 1);
      }

      ZipFile zf = new ZipFile(zipFile);
      ZipEntry ze = null;
      String path;

      Enumeration en = zf.entries();
      // 1-based position that matches the counter in the private unzip, because both enumerate
      // entries() of the same file in the same order.
      int entryOrder = 0;

      while (en.hasMoreElements()) {
         entryOrder = entryOrder + 1;
         ze = (ZipEntry) en.nextElement();
         path = ze.getName();
         // Checked after the current entry was taken, so false means this entry is the last one.
         if (en.hasMoreElements()) {
            try {
               path = path.replace('/', File.separatorChar);
               // An entry at the archive root has no separator, so lastIndexOf is -1 and substring
               // throws. The same happens when the folder is shorter than rootOff. Such entries
               // are printed and skipped.
               path = path.substring(0, path.lastIndexOf(File.separator));
               path = path.substring(rootOff.length());

            }
            catch (Exception e) {
               e.printStackTrace();
               continue;
            }
            // A ".." segment would let the joined folder climb above dir, so the whole extraction
            // stops with an IOException.
            if (contemReferenciaPai(path)) {
               zf.close();
               throw new IOException("Entrada fora do diretorio de destino: " + ze.getName());
            }
            // Each call reopens the archive and enumerates it up to this position, then writes
            // just this entry.
            unzip(zipFile, null, concatenateDir(dir, path), entryOrder);
         }
         else {
            // the last entry goes to aSpecialPath
            unzip(zipFile, null, aSpecialPath, entryOrder);
         }
      }

      zf.close();
   }

   /**
    * Same as the four-argument form, except the last entry gets no special treatment and goes
    * under dir like the others.
    */
   public static void unzipReplaceDir(String zipFile, String dir, String rootOff)
         throws IOException {

      if (rootOff.endsWith(File.separator)) {
         rootOff = rootOff.substring(0, rootOff.length() - 1);
      }

      ZipFile zf = new ZipFile(zipFile);
      ZipEntry ze = null;

      String path;
      Enumeration en = zf.entries();
      int entryOrder = 0;

      while (en.hasMoreElements()) {
         entryOrder = entryOrder + 1;
         ze = (ZipEntry) en.nextElement();
         path = ze.getName();
         try {
            path = path.replace('/', File.separatorChar);
            path = path.substring(0, path.lastIndexOf(File.separator));
            path = path.substring(rootOff.length());
         }
         catch (Exception e) {
            e.printStackTrace();
            continue;
         }
         if (contemReferenciaPai(path)) {
            zf.close();
            throw new IOException("Entrada fora do diretorio de destino: " + ze.getName());
         }
         unzip(zipFile, null, concatenateDir(dir, path), entryOrder);
      }

      zf.close();
   }

   /**
    * Splits on both '/' and '\' and reports true only for a segment that is exactly "..". "a/../b"
    * is rejected, while "a..b" and "..x" pass.
    */
   private static boolean contemReferenciaPai(String caminho) {
      StringTokenizer st = new StringTokenizer(caminho, "/\\");
      while (st.hasMoreTokens()) {
         if (st.nextToken().equals("..")) {
            return true;
         }
      }
      return false;
   }

   /**
    * Extrai para dir todas as entradas cujo nome de arquivo seja zipEntryName.
    */

   public static void unzipAnEntry(String zipFile, String dir, String zipEntryName)
         throws IOException {

      // The match uses only the text after the last '/'. So "x/cfg.xml" and "y/cfg.xml" both match
      // "cfg.xml", both are written flat into dir, and the later entry replaces the earlier file.
      ZipFile zf = new ZipFile(zipFile);
      ZipEntry ze = null;
      Enumeration en = zf.entries();
      int entryOrder = 0;
      String zipEntryCompressed;

      while (en.hasMoreElements()) {
         entryOrder = entryOrder + 1;
         ze = (ZipEntry) en.nextElement();
         zipEntryCompressed = ze.getName().substring(ze.getName().lastIndexOf("/") + 1);
         if (zipEntryCompressed.equals(zipEntryName)) {
            unzip(zipFile, null, dir, entryOrder);
         }
      }

      zf.close();
   }

   /**
    * Este metodo ira pegar a entrada solicitada e ira devolve-la descompactada.
    *
    * @param zipFile Caminho do arquivo zip na maquina local.
    * @param zipEntryName Nome da entrada, a ser procurada.
    * @return InputStream com o conteudo da entrada, ou null se ela nao existir.
    */

   public static BufferedInputStream unzipAnEntry(String zipFile, String zipEntryName)
         throws IOException {

      // Reads the archive sequentially and returns the first entry whose final name segment
      // matches. Its whole content is buffered in memory.
      ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
      ByteArrayOutputStream byteArrayOut = new ByteArrayOutputStream();

      try {
         ZipEntry ze = null;
         String zipEntryCompressed;

         while ((ze = zis.getNextEntry()) != null) {
            zipEntryCompressed = ze.getName().substring(ze.getName().lastIndexOf("/") + 1);
            if (zipEntryCompressed.equals(zipEntryName)) {

               byte[] buffer = new byte[1024];
               int len = 0;

               // ZipInputStream.read returns -1 at the end of the current entry, so the loop
               // copies exactly this entry's bytes.
               while ((len = zis.read(buffer)) > 0) {
                  byteArrayOut.write(buffer, 0, len);
               }

               zis.closeEntry();
               // The stream is closed before returning, and the finally block closes it again.
               zis.close();
               
               return new BufferedInputStream(new ByteArrayInputStream(byteArrayOut.toByteArray()));
            }
            else {
               zis.closeEntry();
            }
         }

      }
      finally {
         zis.close();
      }

      // Reached only when no entry name ends with zipEntryName.
      return null;
   }

   public static void unzipFile(String zipFile, String destDir)
         throws IOException {

      ZipFile zf = new ZipFile(zipFile);
      ZipEntry ze = null;
      Enumeration en = zf.entries();
      int entryOrder = 0;
      String zipEntryCompressed;

      while (en.hasMoreElements()) {

         entryOrder = entryOrder + 1;
         ze = (ZipEntry) en.nextElement();
         zipEntryCompressed = ze.getName().substring(ze.getName().lastIndexOf("/") + 1);

         // Every entry is extracted by its position, so each file lands flat in destDir. Folder
         // entries are skipped by the private unzip.
         unzip(zipFile, null, destDir, entryOrder);
      }

      zf.close();
   }

   public static void unzip(String zipFile, Vector srcFileVector, String dir)
         throws IOException {
      // A position of -1 turns off the single-entry selection, so srcFileVector alone decides what
      // is extracted.
      unzip(zipFile, srcFileVector, dir, -1);
   }

   /**
    * Extracts all src files from zipFile to directory dir
    * if srcFileVector is null all files in zip file will be
    * unarchived. If uncEntry is not -1, only the entry at that
    * position (starting at 1) is extracted.
    */

   private static void unzip(String zipFile, Vector srcFileVector, String dir, int uncEntry)
         throws IOException {

      // An empty or null dir leaves dirName empty, so files are written relative to the working
      // directory.
      String dirName = "";

      if ((dir != null) && (dir.length() > 0)) {
         dirName = dir + File.separator;
      }

      boolean doAll = true;

      // A null or empty vector means every entry; otherwise only entries whose full name is in the
      // vector.
      if ((srcFileVector != null) && (srcFileVector.size() > 0)) {
         doAll = false;
      }

      ZipFile zf = new ZipFile(zipFile);
      ZipEntry ze = null;
      File f = null;

      boolean extract = true;

      byte[] barray = new byte[1024];
      int b;

      Enumeration en = zf.entries();
      int entryOrder = 0;

      while (en.hasMoreElements()) {
         ze = (ZipEntry) en.nextElement();
         entryOrder = entryOrder + 1;

         // When a position was requested, every other entry is skipped; counting starts at 1.
         if ((uncEntry != -1) && (uncEntry != entryOrder)) {
            continue;
         }

         if (!doAll) {
            // The test uses the complete entry name, so "a/b.txt" must appear in the vector
            // exactly like that.
            if (srcFileVector.contains(ze.getName())) {
               extract = true;
            }
            else {
               extract = false;
            }
         }

         // A folder entry has nothing to write when unzipping flat.
         if (extract && !ze.isDirectory()) {
            String fileNoDir = null;

            // extract the file out to a directory on
            //  the file system
            // dirName is the directory to receive
            //  the extracted files
            // only the last part of ze.getName() is kept,
            //  e.g. aaa/bbb/ccc.txt becomes ccc.txt

            StringTokenizer st = new StringTokenizer(ze.getName(), "/");
            while (st.hasMoreTokens()) {
               fileNoDir = st.nextToken();
            }

            // Every entry lands directly in dirName whatever its folder, so entries with the same
            // final name overwrite each other.
            String fileName = dirName + fileNoDir;

            // entries must stay inside the destination directory
            String raiz = new File(dirName.length() == 0 ? "." : dirName).getCanonicalPath();
            String caminhoEntrada = new File(formCorrectFile(fileName)).getCanonicalPath();
            // The separator is appended so a root like "/dest" does not accept "/destX/a" just
            // because it shares the prefix.
            String raizComSeparador = raiz.endsWith(File.separator) ? raiz : raiz + File.separator;
            if (!caminhoEntrada.startsWith(raizComSeparador)) {
               zf.close();
               throw new IOException("Entrada fora do diretorio de destino: " + ze.getName());
            }

            // Finds the parent folder of the output file and creates it with mkdirs when it does
            // not exist yet.
            int index = fileName.lastIndexOf("/");
            if (index < 0) {
               index = fileName.lastIndexOf("\\");
            }
            if (index >= 0) {
               String fPath = formCorrectFile(fileName.substring(0, index));
               formCorrectFile(fileName.substring(index + 1));

               f = new File(fPath);
               if (!f.isDirectory()) {
                  System.out.println("Making directory " + fPath + "...");
                  f.mkdirs();
               }
            }

            InputStream dos = zf.getInputStream(ze);
            // Opened with "rw" and truncated, so an existing longer file keeps none of its
            // old trailing bytes beyond the new length.
            RandomAccessFile raf = new RandomAccessFile(formCorrectFile(fileName), "rw");
            raf.setLength(0);

            try {
               do {
                  b = dos.read(barray);
                  if (b != -1) {
                     raf.write(barray, 0, b);
                  }
               }
               while (b != -1);
            }
            catch (EOFException ex) {
               // An unexpected end of the entry's data is reported as a plain IOException with the
               // same message.
               throw new IOException(ex.getMessage());
            }
            raf.close();
         }
      }

      zf.close();

   }

   /**
    *   Print out a file within a zip file to standard out
    */

   public static void viewzip(String zipFile, String srcFile)
         throws IOException {

      // A null or empty srcFile prints every entry; otherwise only entries whose full name equals
      // srcFile, ignoring case.
      boolean doAll = true;

      if ((srcFile != null) && (srcFile.length() > 0)) {
         doAll = false;
      }

      try {
         ZipFile zf = new ZipFile(zipFile);
         ZipEntry ze = null;

         boolean extract = true;

         byte[] barray = new byte[1024];
         int b;

         for (Enumeration en = zf.entries();
               en.hasMoreElements(); ) {

            ze = (ZipEntry) en.nextElement();

            if (!doAll) {
               if (ze.getName().equalsIgnoreCase(srcFile)) {
                  extract = true;
               }
               else {
                  extract = false;
               }
            }

            if (extract) {

               InputStream dos = zf.getInputStream(ze);

               do {
                  b = dos.read(barray);

                  if (b != -1) {
                     // Each chunk is decoded with the platform default charset and printed without
                     // line breaks being added.
                     System.out.print(new String(barray, 0, b));
                  }
               }
               while (b != -1);

            }
         }
         zf.close();
      }
      catch (IOException e) {
         e.printStackTrace();
         throw e;
      }
   }

   /**
    * pads the string on the right to size l with spaces.
    */
   public static String pad(String s, int l) {

      // l minus the text length must not exceed the length of spaces, or substring throws. For
      // example, pad("ab", 5) gives "ab" followed by three spaces. Text already as long as l is
      // returned unchanged.
      String spaces = "                                          ";
      int len = s.length();
      int numSpaces = l - len;
      if (numSpaces > 0) {
         return (s + spaces.substring(0, numSpaces));
      }
      else {
         return s;
      }
   }

   /**
    * pads the string on the left to size l with spaces.
    */
   public static String padR(String s, int l) {

      // Same rule as pad, with the spaces placed in front. padR("12 Bytes", 15) puts seven spaces
      // before the text.
      String spaces = "                                          ";
      int len = s.length();
      int numSpaces = l - len;
      if (numSpaces > 0) {
         return (spaces.substring(0, numSpaces) + s);
      }
      else {
         return s;
      }
   }

   /**
    *  forms a correct directory  from a given directory
    */
   public static String formCorrectDirectory(String d) {

      // An empty input stays empty and gets no separator, so callers can still tell that no
      // directory was given.
      if (d.length() == 0) {
         return "";
      }
      // Both kinds of slash become the platform separator and one trailing separator is ensured.
      // On Windows "a/b" becomes "a\b\".
      String d1 = d.replace('\\', File.separatorChar);
      d = d1.replace('/', File.separatorChar);
      char t = d.charAt(d.length() - 1);

      if (t == File.separatorChar) {
         return d;
      }
      else {
         return (d + File.separator);
      }
   }

   /**
    *  forms a correct file name for the os
    */
   public static String formCorrectFile(String fileName) {
      // Converts whichever slash is foreign to the platform. On Windows '/' becomes '\'; on Unix
      // '\' becomes '/'.
      if (File.separatorChar != '/') {
         fileName = fileName.replace('/', File.separatorChar);
      }
      if (File.separatorChar != '\\') {
         fileName = fileName.replace('\\', File.separatorChar);
      }
      return fileName;
   }

   /**
    *  Creates a new zip file from src files at base Dir
    */
   public static void zip(String zipFile, String baseDir, Vector srcFileVector)
         throws IOException {

      // Items are resolved against baseDir, and their strings, with backslashes turned into '/',
      // become the entry names as given. This overload creates and closes its own stream.
      ZipOutputStream zos = null;

      RandomAccessFile raf = null;

      byte[] barray = new byte[1024];
      String srcFile = "";
      // Normalized first so baseDir + srcFile always has exactly the separator
      // formCorrectDirectory put there.
      baseDir = formCorrectDirectory(baseDir);

      try {
         zos = new ZipOutputStream(new FileOutputStream(zipFile, append));
      }
      catch (IOException e) {
         System.out.println("Cannot create zip file " + zipFile);
         throw e;
      }

      for (int indx = 0; indx < srcFileVector.size(); indx++) {

         srcFile = (String) srcFileVector.elementAt(indx);
         File fsrc = new File(baseDir + srcFile);

         if (fsrc.isFile()) {

            //  adding a file

            int b;

            try {

               CRC32 crc = new CRC32();
               raf = new RandomAccessFile(baseDir + srcFile, "r");

               do {
                  b = raf.read(barray);
                  if (b != -1) {
                     crc.update(barray, 0, b);
                  }
               }
               while (b != -1);

               raf.close();

               ZipEntry ze = new ZipEntry(srcFile.replace('\\', '/'));

               ze.setMethod(compression);
               ze.setSize(fsrc.length());
               ze.setTime(fsrc.lastModified());
               ze.setCrc(crc.getValue());
               zos.putNextEntry(ze);

               raf = new RandomAccessFile(baseDir + srcFile, "r");

               do {
                  b = raf.read(barray);
                  if (b != -1) {
                     zos.write(barray, 0, b);
                  }
               }
               while (b != -1);

               zos.closeEntry();
               raf.close();

            }
            catch (IOException e) {
               System.out.println("Error adding file " + baseDir + srcFile);
               e.printStackTrace();
               throw e;
            }
         }
         else {
            // adding a directory
            boolean saveRecurse = recurse;
            if (srcFile.startsWith("-r")) {
               recurse = true;
               srcFile = srcFile.substring(2);
            }

            File src = new File(baseDir + srcFile);

            String sDir = "";
            String filter = "";

            if (srcFile.indexOf('*') > -1) {
               // we are filtering this directory
               sDir = formCorrectDirectory(srcFile.substring(0, srcFile.indexOf('*')));
               filter = srcFile.substring(srcFile.indexOf('*') + 1);
               if (filter.equals(".*")) {
                  filter = "";
               }
            }
            else {
               // no filter: the whole entry is the directory
               sDir = formCorrectDirectory(srcFile);
            }

            // Only when no baseDir was given is the base derived from a ".\" marker, as in the
            // two-argument zip. A given baseDir is used as it is.
            if (baseDir.length() == 0) {
               if (sDir.length() == 0) {
                  sDir = "." + File.separator;
               }

               int il = sDir.lastIndexOf(".\\");
               baseDir = sDir.substring(0, il + 1);
               if (il > -1) {
                  sDir = sDir.substring(il + 2);
               }
            }

            src = new File(baseDir + sDir);
            if (!src.exists()) {
               // Returning here skips the remaining items; zos is closed so the archive is whole.
               System.out.println("Directory " + sDir + " does not exist");
               recurse = saveRecurse;
               zos.close();
               return;
            }

            File zfile = new File(zipFile);
            String zFileName = "";
            try {
               zFileName = zfile.getCanonicalPath();
            }
            catch (IOException e) {
               throw e;
            }

            zipDirectory(zFileName, zos, baseDir, sDir, filter);
            recurse = saveRecurse;
         }
      } // for

      try {
         zos.close();
      }
      catch (IOException e) {
         System.out.println("Error closing zip file " + zipFile);
         e.printStackTrace();
         throw e;
      }
   }

   /**
    * Incluir arquivos em um Zip ja existente.
    * Metodo utilizado para reaproveitar um stream existente ao inves de abrir um novo.
    *
    * @param zipFile - nome do zip, usado para nao incluir o proprio zip entre os arquivos compactados.
    * @param zos - stream aberto referente ao zip em questao. {@code zipFile} e {@code zos} Devem se referenciar ao mesmo arquivo.
    * @param baseDir - Strings com o diretorio principal dos arquivos a serem zipados.
    * @param srcFileVector - lista de arquivos a serem gerados no Zip em questao (incluindo diretorios).
    * @throws IOException
    */
   public static void zip(String zipFile, ZipOutputStream zos, String baseDir, Vector srcFileVector)
         throws IOException {

      // The caller owns zos: it is written to but never closed here, and zipFile must name the
      // same archive so it is not zipped into itself.
      RandomAccessFile raf = null;

      byte[] barray = new byte[1024];
      String srcFile = "";
      baseDir = formCorrectDirectory(baseDir);

      for (int indx = 0; indx < srcFileVector.size(); indx++) {

         srcFile = (String) srcFileVector.elementAt(indx);
         File fsrc = new File(baseDir + srcFile);

         if (fsrc.isFile()) {

            //  adding a file

            int b;

            try {

               CRC32 crc = new CRC32();
               raf = new RandomAccessFile(baseDir + srcFile, "r");

               do {
                  b = raf.read(barray);
                  if (b != -1) {
                     crc.update(barray, 0, b);
                  }
               }
               while (b != -1);

               raf.close();

               ZipEntry ze = new ZipEntry(srcFile.replace('\\', '/'));

               ze.setMethod(compression);
               ze.setSize(fsrc.length());
               ze.setTime(fsrc.lastModified());
               ze.setCrc(crc.getValue());
               zos.putNextEntry(ze);

               raf = new RandomAccessFile(baseDir + srcFile, "r");

               do {
                  b = raf.read(barray);
                  if (b != -1) {
                     zos.write(barray, 0, b);
                  }
               }
               while (b != -1);

               zos.closeEntry();
               raf.close();

            }
            catch (IOException e) {
               System.out.println("Error adding file " + baseDir + srcFile);
               e.printStackTrace();
               throw e;
            }
         }
         else {
            // adding a directory
            boolean saveRecurse = recurse;
            if (srcFile.startsWith("-r")) {
               recurse = true;
               srcFile = srcFile.substring(2);
            }

            File src = new File(baseDir + srcFile);

            String sDir = "";
            String filter = "";

            if (srcFile.indexOf('*') > -1) {
               // we are filtering this directory
               sDir = formCorrectDirectory(srcFile.substring(0, srcFile.indexOf('*')));
               filter = srcFile.substring(srcFile.indexOf('*') + 1);
               if (filter.equals(".*")) {
                  filter = "";
               }
            }
            else {
               // no filter: the whole entry is the directory
               sDir = formCorrectDirectory(srcFile);
            }

            if (baseDir.length() == 0) {
               if (sDir.length() == 0) {
                  sDir = "." + File.separator;
               }

               int il = sDir.lastIndexOf(".\\");
               baseDir = sDir.substring(0, il + 1);
               if (il > -1) {
                  sDir = sDir.substring(il + 2);
               }
            }

            src = new File(baseDir + sDir);
            if (!src.exists()) {
               System.out.println("Directory " + sDir + " does not exist");
               recurse = saveRecurse;
               // A missing directory ends the method and skips the remaining items, but zos stays
               // open for the caller.
               return;
            }

            File zfile = new File(zipFile);
            String zFileName = "";
            try {
               zFileName = zfile.getCanonicalPath();
            }
            catch (IOException e) {
               throw e;
            }

            zipDirectory(zFileName, zos, baseDir, sDir, filter);
            recurse = saveRecurse;
         }
      } // for
   }

   /**
    * Verificar o tamanho da entrada inserida.
    * Retorna -1 caso a entrada nao exista dentro do ZIP.
    * Para nomes terminados em separador, soma os tamanhos das entradas que contem o nome.
    */

   public static long getEntrySize(String zipFile, String zipEntryName)
         throws IOException {

      // Walks the local entries sequentially instead of the central directory.
      ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
      long tamanho = -1;

      try {
         ZipEntry ze = null;
         String zipEntryCompressed;

         while ((ze = zis.getNextEntry()) != null) {
            // closeEntry reads through the entry's data first. For entries whose sizes are stored
            // after the data, ZipInputStream fills them in at that point, before getSize is read.
            zis.closeEntry();
            // A query ending in a separator is treated as a folder name, and the sizes of every
            // entry whose name contains it anywhere are summed.
            if (zipEntryName.endsWith("/") || (zipEntryName.endsWith("\\"))) {
               if (ze.getName().contains(zipEntryName)) {
                  // Math.max turns the starting -1 into 0 at the first match. Entries of 100 and
                  // 50 bytes under "lib/" give 0+100 = 100 and then 150.
                  tamanho = Math.max(tamanho, 0) + ze.getSize();
               }
            }
            else {
               zipEntryCompressed = ze.getName().substring(ze.getName().lastIndexOf("/") + 1);
               // A plain name is compared with the final segment of each entry name, and the first
               // match's size is returned.
               if (zipEntryCompressed.equals(zipEntryName)) {
                  zis.close();
                  return ze.getSize();
               }
               else {
                  zis.closeEntry();
               }
            }
         }
      }
      finally {
         zis.close();
      }

      return tamanho;
   }

   /**
    * Stores the bytes under nomeEntry using the stream's default method. ZipOutputStream stamps
    * the current time because none is set.
    */
   public static void zip(String nomeEntry, ZipOutputStream zos, byte[] dados) throws IOException {
      zos.putNextEntry(new ZipEntry(nomeEntry));
      zos.write(dados);
      zos.closeEntry();
   }

   /**
    * Copies each listed file flat into dDir. Directory items, with the same "-r" and "*" syntax as
    * zip, are expanded through copyDirectory.
    */
   public static void copy(String dDir, Vector srcFileVector) throws IOException {
      RandomAccessFile raf = null;
      RandomAccessFile rafS = null;
      byte[] barray = new byte[1024];
      String srcFile = "";
      String destDir = formCorrectDirectory(dDir);
      String destFile = "";

      for (int indx = 0; indx < srcFileVector.size(); indx++) {
         // Separators are normalized first so the File.separator searches below find the folder
         // boundaries.
         srcFile = formCorrectFile((String) srcFileVector.elementAt(indx));
         File fsrc = new File(srcFile);

         if (fsrc.isFile()) {
            //  adding a file
            int b;
            try {
               destFile = srcFile;
               int il = destFile.lastIndexOf(File.separator);

               if (il > -1) {
                  destFile = destFile.substring(il + 1);
               }

               destFile = destDir + destFile;

               // The destination folder is created when it does not exist yet.
               int index = destFile.lastIndexOf(File.separator);

               if (index >= 0) {
                  String fPath = destFile.substring(0, index);
                  File f = new File(fPath + File.separator);
                  if (!f.isDirectory()) {
                     f.mkdirs();
                  }
               }

               System.out.println("  Copying " + srcFile + " to " + destDir + "... ");
               File fdest = new File(destFile);
               // Copying a file onto itself ends the whole method, and later items in the vector
               // are not processed.
               if (!fsrc.getCanonicalPath().equals(fdest.getCanonicalPath())) {
                  // The old file is deleted first, because opening with "rw" would otherwise keep
                  // trailing bytes of a longer previous file.
                  fdest.delete();
                  rafS = new RandomAccessFile(srcFile, "r");
                  raf = new RandomAccessFile(destFile, "rw");

                  do {
                     b = rafS.read(barray);
                     if (b != -1) {
                        raf.write(barray, 0, b);
                     }
                  }
                  while (b != -1);

                  raf.close();
                  rafS.close();
               }
               else {
                  System.out.println("You can't copy " + srcFile + " file onto itself");
                  return;
               }
            }
            catch (IOException e) {
               System.out.println("  Error adding file " + srcFile);
               e.printStackTrace();
               throw e;
            }
         }
         else {
            // adding a directory
            boolean saveRecurse = recurse;
            if (srcFile.startsWith("-r")) {
               recurse = true;
               srcFile = srcFile.substring(2);
            }
            File src = new File(srcFile);
            String sDir = "";
            String filter = "";

            if (srcFile.indexOf('*') > -1) {
               // we are filtering this directory
               sDir = formCorrectDirectory(srcFile.substring(0, srcFile.indexOf('*')));
               filter = srcFile.substring(srcFile.indexOf('*') + 1);
               if (filter.equals(".*")) {
                  filter = "";
               }
            }
            else {
               // no filter: the whole entry is the directory
               sDir = formCorrectDirectory(srcFile);
            }

            // An empty directory part means the current directory, written as "." plus a
            // separator.
            if (sDir.length() == 0) {
               sDir = "." + File.separator;
            }

            // The trailing separator is removed before the existence test, so "./" is checked as
            // ".".
            src = new File(sDir.substring(0, sDir.length() - 1));
            if (!src.exists()) {
               System.out.println("Directory " + sDir + " does not exist");
               recurse = saveRecurse;
               return;
            }

            // Here the marker uses the platform separator. Without it the whole directory becomes
            // baseDir and sDir is empty, so files are copied straight into destDir.
            int il = sDir.lastIndexOf("." + File.separator);
            String baseDir = "";

            if (il > -1) {
               baseDir = sDir.substring(0, il + 1);
               sDir = sDir.substring(il + 2);
            }
            else {
               baseDir = sDir;
               sDir = "";
            }

            copyDirectory(destDir, baseDir, sDir, filter);
            recurse = saveRecurse;
         }
      }
   }

   /**
    * Walks one folder and collects the files that pass the suffix filter. They are copied into
    * destDir plus srcDir, so each level goes to a matching subfolder. Subfolders are handled by
    * recursion before this level's files are copied.
    */
   public static void copyDirectory(String destDir, String baseDir, String srcDir, String filter) {

      String sDir = formCorrectDirectory(srcDir);
      String fullDir = formCorrectDirectory(baseDir) + sDir;
      File src = new File(fullDir);

      if (!src.exists()) {
         System.out.println("Directory " + fullDir + " does not exist");
         return;
      }

      String files[] = src.list();

      if (files == null) {
         return;
      }

      boolean doAdd = false;

      Vector v = new Vector();

      for (int i = 0; i < files.length; i++) {
         String ssFile;
         // When the folder is the working directory the bare names are used, so paths do not start
         // with "./".
         if (fullDir.equals("." + File.separator)) {
            ssFile = files[i];
         }
         else {
            ssFile = fullDir + files[i];
         }
         File sFile = new File(ssFile);
         if (sFile.isDirectory()) {
            if (recurse) {
               copyDirectory(destDir, baseDir, sDir + files[i], filter);
            }
         }
         else {
            doAdd = false;
            if (filter.length() == 0) {
               doAdd = true;
            }
            else {
               if (files[i].endsWith(filter)) {
                  doAdd = true;
               }
            }
            if (doAdd) {
               v.addElement(ssFile);
            }
         }
      }

      try {
         // copy normalizes this path itself, so destDir followed by srcDir names the target
         // folder. A failure is printed and not passed on.
         copy(destDir + srcDir, v);
      }
      catch (IOException io) {
         io.printStackTrace();
      }
   }

   /**
    * Collects the paths of the files of baseDir+srcDir, and copy writes them flat into destDir.
    */
   public static void copyDirectorySaveStructure(String destDir, String baseDir, String srcDir, String filter) {
      System.out.println("copyDirectorySaveStructure(" + destDir + "," + baseDir + "," + srcDir + "," + filter + ")");
      String sDir = formCorrectDirectory(srcDir);
      String fullDir = formCorrectDirectory(baseDir) + sDir;

      System.out.println("  Processing directory " + fullDir + "...");

      File src = new File(fullDir);

      if (!src.exists()) {
         System.out.println("  Directory " + fullDir + " does not exist");
         return;
      }

      String files[] = src.list();

      if (files == null) {
         System.out.println("  files are null");
         return;
      }

      boolean doAdd = false;

      Vector v = new Vector();

      for (int i = 0; i < files.length; i++) {
         String ssFile;
         // This comparison uses a backslash literally, so it only matches the Windows form of the
         // current directory.
         if (fullDir.equals(".\\")) {
            ssFile = files[i];
         }
         else {
            ssFile = fullDir + files[i];
            System.out.println("  file to copy ssFile: " + ssFile);
         }
         File sFile = new File(ssFile);
         if (sFile.isDirectory()) {
            System.out.println("  the sFile is a dir");
            if (recurse) {
               copyDirectorySaveStructure(destDir, baseDir, sDir + files[i], filter);
            }
         }
         else {
            doAdd = false;
            if (filter.length() == 0) {
               doAdd = true;
            }
            else {
               if (files[i].endsWith(filter)) {
                  doAdd = true;
               }
            }
            if (doAdd) {
               v.addElement(ssFile);
            }
         }
      }

      try {
         // Every collected file goes into destDir itself. A nested file with the same name as an
         // earlier one replaces it, because copy deletes and rewrites the target.
         copy(destDir, v);
      }
      catch (IOException io) {
         io.printStackTrace();
      }
   }

   /**
    * Concatenate a previous directory with a next directory and returns a
    * complete directory concatenated and compatible with current operating system.
    */
   private static String concatenateDir(String previousDir, String nextDir) {

      // Joins with exactly one separator. "C:\d" + "\lib" and "C:\d\" + "\lib" both give
      // "C:\d\lib". Only one leading separator of nextDir is removed.
      String concat = null;

      if (previousDir.endsWith(File.separator)) {
         if (nextDir.startsWith(File.separator)) {
            concat = previousDir + nextDir.substring(1);
         }
         else {
            concat = previousDir + nextDir;
         }
      }
      else {
         if (nextDir.startsWith(File.separator)) {
            concat = previousDir + nextDir;
         }
         else {
            concat = previousDir + File.separator + nextDir;
         }
      }
      return concat;
   }

   /**
    * Unlike the private unzip, this one keeps the archive's folder structure under caminhoDestino.
    * It leaves both is and the wrapping ZipInputStream open for the caller.
    */
   public static void unzip(InputStream is, String caminhoDestino) throws IOException {
      ZipInputStream in = new ZipInputStream(is);

      ZipEntry entry = null;

      while ((entry = in.getNextEntry()) != null) {

         // A non-blank destination gets a trailing separator. The test repeats for each entry but
         // appends only once, since afterwards the string already ends with one.
         if ((!caminhoDestino.trim().equals("")) && !caminhoDestino.endsWith(String.valueOf(File.separatorChar))) {
            caminhoDestino += File.separatorChar;
         }

         File arquivoDestino = new File(caminhoDestino + entry.getName());

         // entries must stay inside the destination directory
         String raiz = new File(caminhoDestino.trim().equals("") ? "." : caminhoDestino).getCanonicalPath();
         String caminhoEntrada = arquivoDestino.getCanonicalPath();
         String raizComSeparador = raiz.endsWith(File.separator) ? raiz : raiz + File.separator;
         // The destination itself is allowed, as for a "./" folder entry. Anything resolving
         // outside it stops extraction with an IOException.
         if (!caminhoEntrada.equals(raiz) && !caminhoEntrada.startsWith(raizComSeparador)) {
            throw new IOException("Entrada fora do diretorio de destino: " + entry.getName());
         }

         if (entry.isDirectory()) {
            arquivoDestino.mkdirs();
         }
         else {
            // Parent folders are created when the archive has no separate folder entries for them.
            if ((arquivoDestino.getParentFile() != null) && (!arquivoDestino.getParentFile().exists())) {
               arquivoDestino.getParentFile().mkdirs();
            }
            // escreverArquivo reads until ZipInputStream reports the end of the current entry,
            // which leaves the stream positioned for getNextEntry.
            escreverArquivo(in, caminhoDestino + entry.getName());
         }
      }
   }

   /**
    * Writes the remaining bytes of is to caminhoDestino, and FileOutputStream truncates any
    * existing file.
    */
   private static void escreverArquivo(InputStream is, String caminhoDestino) throws IOException {
      FileOutputStream fos = null;

      try {
         fos = new FileOutputStream(caminhoDestino);

         byte[] bytesArquivo = new byte[1024];
         int bytesLidos;

         while ((bytesLidos = is.read(bytesArquivo)) > 0) {
            fos.write(bytesArquivo, 0, bytesLidos);
         }
      }
      finally {
         // The file is closed even when a read or write fails. A failure while closing is only
         // printed, so the original exception is the one that propagates.
         if (fos != null) {
            try {
               fos.close();
            }
            catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
   }

}
