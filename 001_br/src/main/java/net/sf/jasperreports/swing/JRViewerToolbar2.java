/*
 * Extends the JasperReports viewer toolbar so outside code can reach its reload, print and save
 * buttons and append its separator panel; the controller passed in goes straight to the parent
 * constructor.
 */
package net.sf.jasperreports.swing;

import javax.swing.JButton;

/**
 * Toolbar do PainelJasperPrintViewer2.
 */
public class JRViewerToolbar2 extends JRViewerToolbar {
    
    private static final long serialVersionUID = -1273182502910228124L;
    
    public JRViewerToolbar2(JRViewerController viewerContext) {
        super(viewerContext);
    } // JRViewerToolbar2()


    public JButton getBtnReload() {
        return btnReload;
    } // getBtnReload()


    public JButton getBtnPrint() {
        return btnPrint;
    } // getBtnPrint()


    public JButton getBtnSave() {
        return btnSave;
    } // getBtnSave()
    
    
    public void adicionarSeparador() {
        this.add(pnlSep01);
    } // adicionarSeparador()

} // JRViewerToolbar2
