/*
 * A JasperReports viewer panel whose toolbar replaces the save action with its own dialog flow.
 * The chooser offers the toolbar's save contributors as filters and preselects the last one used,
 * starting in the last folder used. On approval, the panel picks a contributor and writes the
 * controller's current JasperPrint to the chosen file. Save errors are split three ways: a locked
 * file gets a warning, known JasperReports failures are logged and shown as an error, and anything
 * else is rethrown unchecked.
 */
package net.sf.jasperreports.swing;

import br.gov.tordetra.comum.mensagem.ExcecaoNaoChecada;
import br.gov.tordetra.comum.relatorio.IRelatorio;
import br.gov.tordetra.comum.relatorio.swing.painel.PainelJasperPrintViewer;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRRuntimeException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JRSaveContributor;
import net.sf.jasperreports.view.save.JRPrintSaveContributor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PainelJasperPrintViewer2 extends PainelJasperPrintViewer {
    
    private static final long serialVersionUID = -458696762824396736L;

    /**
     * Logs under the JRViewer class name rather than this class, so save errors appear in that
     * category.
     */
    private static final Log log = LogFactory.getLog(JRViewer.class);
    
    
    /**
     * Starts the panel with an empty JasperPrint; every constructor passes the same two flags to
     * the parent.
     */
    public PainelJasperPrintViewer2() {
        super(new JasperPrint(), true, false);
    } // PainelJasperPrintViewer2()
    

    public PainelJasperPrintViewer2(JasperPrint jasperPrint) {
        super(jasperPrint, true, false);
    } // PainelJasperPrintViewer2()

    /**
     * Cria o painel a partir de um IRelatorio.
     */    
    public PainelJasperPrintViewer2(IRelatorio relatorio) {
        super(relatorio, true, false);
    } // PainelJasperPrintViewer2()
    
    
    /**
     * The anonymous toolbar's handlers read state through the outer field tlbToolBar, which is the
     * same object once this assignment completes, so they see the instance being built here.
     */
    @Override
    protected JRViewerToolbar createToolbar() {

        /*
         * Toolbar do Viewer.
         */
        tlbToolBar = new JRViewerToolbar2(viewerContext) {
            private static final long serialVersionUID = -2568735730414504910L;
            
            // Runs when the save button is pressed; nothing is written unless the user approves
            // the dialog.
            void btnSaveActionPerformed(ActionEvent evt) {
                JFileChooser fileChooser = new JFileChooser();
                fileChooser.setLocale(getLocale());
                fileChooser.updateUI();

                for (int i = 0; i < tlbToolBar.saveContributors.size(); i++) {
                    fileChooser.addChoosableFileFilter(tlbToolBar.saveContributors.get(i));
                }//for
                
                // Preselects the remembered contributor only if it is still listed, else the first
                // one; with an empty list the chooser keeps its default filter.
                if (tlbToolBar.saveContributors.contains(tlbToolBar.lastSaveContributor)) {
                    fileChooser.setFileFilter(tlbToolBar.lastSaveContributor);
                } else if (tlbToolBar.saveContributors.size() > 0) {
                    fileChooser.setFileFilter(tlbToolBar.saveContributors.get(0));
                }//if
                
                if (tlbToolBar.lastFolder != null) {
                    fileChooser.setCurrentDirectory(tlbToolBar.lastFolder);
                }//if

                // Blocks until the dialog closes; cancel or a dialog error returns a value other
                // than APPROVE_OPTION and skips saving.
                int retValue = fileChooser.showSaveDialog(this);

                if (retValue == JFileChooser.APPROVE_OPTION) {
                    processApproveOption(fileChooser);
                }//if
            }//end void btnSaveActionPerformed(ActionEvent evt)


            private void processApproveOption(JFileChooser fileChooser) {
                FileFilter fileFilter = fileChooser.getFileFilter();
                File file = fileChooser.getSelectedFile();
                
                // Remembered so the next save dialog opens in the same folder.
                tlbToolBar.lastFolder = file.getParentFile();

                JRSaveContributor contributor = null;

                if (fileFilter instanceof JRSaveContributor) {
                    contributor = (JRSaveContributor)fileFilter;
                } else {
                    // The selected filter is not a contributor, for example an all-files filter,
                    // so the file name decides: for "relatorio.pdf" the first contributor whose
                    // accept returns true for that file wins, in list order.
                    int i = 0;
                    while (contributor == null && i < tlbToolBar.saveContributors.size())
                    {
                        contributor = tlbToolBar.saveContributors.get(i++);
                        if (!contributor.accept(file))
                        {
                            contributor = null;
                        }//if
                    }//while

                    // No contributor matched the file, so it falls back to JasperReports' own
                    // print-object format; a failure building it escapes as an unchecked
                    // exception.
                    if (contributor == null) {
                        try
                        {
                            contributor = new JRPrintSaveContributor(getLocale(), PainelJasperPrintViewer2.this.viewerContext.getResourceBundle());
                        } catch (Exception e) {
                            throw new ExcecaoNaoChecada(e);
                        }//try
                    }//if
                }//if

                // Stored before saving, so even a failed save preselects this contributor next
                // time.
                tlbToolBar.lastSaveContributor = contributor;

                try {
                    contributor.save(PainelJasperPrintViewer2.this.viewerContext.getJasperPrint(), file);
                } catch (JRException e) {
                    if (log.isErrorEnabled()) {
                        log.error("Save error.", e);
                    }//if
                    // Text comes from the viewer's resource bundle under the key error.saving.
                    JOptionPane.showMessageDialog(this, PainelJasperPrintViewer2.this.getBundleString("error.saving"));
                } catch (JRRuntimeException ere) {
                    // A JRRuntimeException caused by FileNotFoundException usually means the file
                    // is locked. Other JRRuntimeExceptions are logged and shown as a save error.
                    if (ere.getCause() instanceof FileNotFoundException) {
                        JOptionPane.showMessageDialog(this, "Não foi possível salvar. O arquivo já está sendo usado por outro programa ou processo.", "Aviso", JOptionPane.WARNING_MESSAGE);
                    } else {
                        log.error("Save error.", ere);
                        JOptionPane.showMessageDialog(this, PainelJasperPrintViewer2.this.getBundleString("error.saving"));
                    }//if
                } catch (Exception e) {
                    // Any other failure propagates out of the button handler wrapped as unchecked.
                    throw new ExcecaoNaoChecada(e);
                }//try
            }//end private void processApproveOption(JFileChooser fileChooser)

        };//tlbToolBar

        return tlbToolBar;
        
    } // createToolbar()

} // PainelJasperPrintViewer2
