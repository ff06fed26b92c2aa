package br.gov.tordetra.comum.relatorio.util;

import br.gov.tordetra.comum.progresso.AcaoProgressivaComTitulo;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;
import br.gov.tordetra.comum.relatorio.datasource.DataSourceRelatorioObservable;
import br.gov.tordetra.comum.relatorio.excecao.ExcecaoPreencherRelatorio;

import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

/**
 * Processa um relatório fornecendo aos interessados as informações do
 * progresso do processamento do relatório.
 */
public class UtilRelatorioAcaoProgressiva extends AcaoProgressivaComTitulo {

    /**
     * These fields are set only by the constructor; jasperPrint is filled in by run().
     */
    private JasperReport desenhoRelatorio;
    private Map parametros;
    private DataSourceRelatorioObservable dataSource;
    private JasperPrint jasperPrint;

    /**
     * On failure the exception is registered and not thrown, so run() finishes normally and the
     * result stays null.
     */
    private JasperPrint preencherRelatorio() {
        
        try {
            return JasperFillManager.fillReport(desenhoRelatorio, parametros, dataSource);
        } catch (JRException e) {
            registrarExcecao(new ExcecaoAcaoProgressiva("Erro no método fillReport para o relatório -> " + desenhoRelatorio.getName(), e));            
        }
        
        // This is reached only after a JRException. It returns the current field value, which is
        // null on the first run.
        return jasperPrint;
        
    } // preencherRelatorio()


    /**
     * The data source must be the observable type because cancellation, progress and title are all
     * read from it.
     */
    public UtilRelatorioAcaoProgressiva(JasperReport desenhoRelatorio, Map parametros, DataSourceRelatorioObservable dataSource) {
        this.desenhoRelatorio = desenhoRelatorio;
        this.parametros = parametros;
        this.dataSource = dataSource;
    }


    /**
     * Preenche o relatório requisitado.
     * @exception ExcecaoPreencherRelatorio e
     */
    public void run() throws ExcecaoPreencherRelatorio {
        
        // Callers should read getObjetoProcessado only after run() returns. It stays null while
        // the fill is running or if it failed.
        jasperPrint = preencherRelatorio();
        
    } // run()


    /**
     * Cuida da interrupção de processamento do relatório.
     */
    public void encerrar() {
        // Cancelling only sets a flag on the data source; the fill stops when the data source next
        // checks that flag.
        dataSource.setGeracaoRelatorioCancelada(true);
    }   // encerrar()


    /**
     * Obtém o objeto de impressão do relatório gerado.
     * @return o objeto de impressão do relatório.
     */
    public Object getObjetoProcessado() {
        return jasperPrint;
    }   // getObjetoProcessado()


    /**
     * Obtém o progresso de processamento do relatório.
     * @return o progresso de processamento do relatório.
     */
    public int getProgresso() {
        // Progress comes from the data source as rows are consumed, so it can be polled from
        // another thread while run() works.
        return dataSource.getProgresso();
    }   // getProgresso()

    /**
     * Obtém o título da ação de processamento do relatório.
     * @return o título da ação de processamento do relatório.
     */
    public String getTitulo() {
        return dataSource.getTitulo();
    }   // getTitulo()

}
