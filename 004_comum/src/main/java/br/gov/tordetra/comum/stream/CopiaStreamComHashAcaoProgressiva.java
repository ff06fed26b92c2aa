/*
 * Copies an input stream to an output stream in 1024-byte chunks as a progressive action, feeding
 * each chunk into a SHA1 digest from the "SUN" provider. Progress is read from the wrapping input
 * stream. The result is the digest string of the bytes copied so far. Copy and close errors are
 * registered with the superclass instead of thrown.
 */
package br.gov.tordetra.comum.stream;

import br.gov.tordetra.comum.hash.Hash;
import br.gov.tordetra.comum.progresso.AcaoProgressiva;
import br.gov.tordetra.comum.progresso.InputStreamComProgresso;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CopiaStreamComHashAcaoProgressiva extends AcaoProgressiva<InputStream, String>
{
  private OutputStream outputStream;
  private InputStreamComProgresso inputStream;
  /**
   * Volatile so that a call to encerrar from another thread is seen by the copy loop.
   */
  private volatile boolean cancelado = false;
  private Hash hash;

  public CopiaStreamComHashAcaoProgressiva(InputStreamComProgresso inputStream, OutputStream outputStream)
  {
    this.outputStream = outputStream;
    this.inputStream = inputStream;
    this.hash = new Hash("SUN", "SHA1");
  }

  public void encerrar()
  {
    this.cancelado = true;
  }

  @Override
  public InputStream getObjetoProcessado()
  {
    return this.inputStream;
  }

  @Override
  public String getResultadoProcessamento()
  {
    // Only covers the whole stream once run has finished without cancellation.
    return this.hash.gerarHashString();
  }

  public int getProgresso()
  {
    return this.inputStream.obterProgresso();
  }

  public void run()
  {
    try
    {
      byte[] bufferArray = new byte[1024];
      int bytesLidos = 0;
      // The read happens before the cancel check, so after cancellation one more chunk may be read
      // but is neither written nor hashed.
      while (((bytesLidos = this.inputStream.read(bufferArray)) != -1) && (!this.cancelado))
      {
        this.outputStream.write(bufferArray, 0, bytesLidos);
        // Hashes exactly the bytes written, so the digest matches the output.
        this.hash.atualizar(bufferArray, 0, bytesLidos);
      }
    }
    catch (Exception e)
    {
      super.registrarExcecao(new ExcecaoAcaoProgressiva("Erro ao copiar Stream.", e));
    }
    finally
    {
      try
      {
        this.inputStream.close();
        this.outputStream.close();
      }
      catch (IOException e)
      {
        super.registrarExcecao(new ExcecaoAcaoProgressiva("Erro ao copiar Stream.", e));
      }
    }
  }
}
