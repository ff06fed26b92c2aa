/*
 * Signer contract implemented by Assinante: name, qualification and its code, and a signed flag
 * kept as a Short with a boolean setter and reader.
 */
package br.gov.tordetra.comum.dominio.entidade;

public interface IAssinante
{
    public String getNome();

    public void setNome(String nome);

    public String getQualificador();

    public void setQualificador(String qualificador);

    public String getCodigoQualificacao();

    public void setCodigoQualificacao(String codigo);

    public Short getAssinou();

    public void setAssinou(Short assinou);

    public void setAssinouBooleano(boolean assinou);

    public boolean isContador();

    public boolean assinou();
}
