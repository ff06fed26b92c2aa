/*
 * Describes an escrituração by period, CNPJ, file location, taxpayer name, state, type and
 * signers, on top of the database settings it inherits from IEntidadeComPersistenciaPropria. Its
 * setters record file and receipt hashes, validation metadata and the unsigned size.
 */
package br.gov.tordetra.comum.dominio.entidade;

import br.gov.tordetra.comum.dominio.constantes.EnumEstadoEscrituracao;
import br.gov.tordetra.comum.dominio.constantes.EnumTipoEscrituracao;

import java.util.Date;
import java.util.List;

public interface IEscrituracao extends IEntidadeComPersistenciaPropria
{
    public Date getDataInicial();

    public Date getDataFinal();

    public String getCnpj();

    public String getLocalizacaoArquivo();

    public String getNomeContribuinte();

    public EnumEstadoEscrituracao getEstado();

    public void setHashArquivoDisco(String hashArquivo);

    public void setHashRecibo(String hashRecibo);

    public void setMetadadosValidacao(String metaDados);

    public void setTamanhoSemAssinatura(Long tamanhoSemAssinatura);
    
    public EnumTipoEscrituracao getTipoEscrituracao();
    
    public List<IAssinante> getAssinantes();
}
