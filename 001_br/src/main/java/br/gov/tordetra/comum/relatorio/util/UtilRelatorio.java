package br.gov.tordetra.comum.relatorio.util;

import br.gov.tordetra.comum.progresso.AcaoProgressiva;
import br.gov.tordetra.comum.relatorio.excecao.ExcecaoPreencherRelatorio;

import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

/**
 * Métodos de manipulação de relatórios.
 */
public class UtilRelatorio extends AcaoProgressiva {

    /**
     * Processa o relatório estabelecendo os valores dos parâmetros e fornecendo 
     * o DataSource apropriado.
     */
    public static JasperPrint preencherRelatorio(JasperReport desenhoRelatorio, Map parametros, JRDataSource dataSource) {

        // Any JRException from the fill is rethrown as ExcecaoPreencherRelatorio with the report
        // name, so callers do not need a checked catch.
        try {
            return JasperFillManager.fillReport(desenhoRelatorio, parametros, dataSource);
        } catch (JRException e) {
            // desenhoRelatorio is dereferenced here, so a null report design turns the error path
            // into a NullPointerException.
            throw new ExcecaoPreencherRelatorio("Erro no método fillReport para o relatório " + desenhoRelatorio.getName(), e);
        }

    } // preencherRelatorio()    
    
    
    // --------------------------------------------------
    
    /**
     * Cuida da interrupção de processamento do relatório.
     */
    public void encerrar() {
        
    } // encerrar()
    
    
    /**
     * Obtém o objeto de impressão do relatório gerado.
     * @return o objeto de impressão do relatório.
     */
    public Object getObjetoProcessado() {
        
        // This class does no progressive work of its own; callers that need the filled report must
        // use the static methods instead.
        return null;
        
    } // getObjetoProcessado()
    
    
    /**
     * Obtém o progresso de processamento do relatório.
     * @return o progresso de processamento do relatório.
     */
    public int getProgresso() {
        
        // Progress is always 0 here, because filling happens synchronously in the static methods.
        return 0;
        
    } // getProgresso()


    /**
     * Processa o relatório estabelecendo os valores dos parâmetros e fornecendo 
     * o DataSource apropriado.
     */
    public static JasperPrint _preencherRelatorio(JasperReport desenhoRelatorio, Map parametros, JRDataSource dataSource) {

        // Same behaviour as preencherRelatorio, written with a local variable. It is null only
        // until the fill returns, since failures throw.
        JasperPrint jasperPrint = null;

        try {
            jasperPrint = JasperFillManager.fillReport(desenhoRelatorio, parametros, dataSource);
        } catch (JRException e) {
            throw new ExcecaoPreencherRelatorio("Erro no método fillReport para o relatório " + desenhoRelatorio.getName(), e);
        }

        return jasperPrint;

    } // _preencherRelatorio()

}
