/*
 * Extends the JasperReports JRViewer only to make its protected toolbar reachable. The three
 * constructors pass a filled report, a file name or a stream straight to the superclass.
 */
package br.gov.tordetra.comum.fronteira.transmitirescrituracao;

import java.io.InputStream;
import java.util.Locale;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerToolbar;

public class JRViewer2 extends JRViewer {

   private static final long serialVersionUID = 5630735208775144251L;

   public JRViewer2( JasperPrint jrPrint, Locale locale ) {
      super( jrPrint, locale );
   }

   public JRViewer2( String fileName, boolean isXML, Locale locale ) throws JRException {
      super( fileName, isXML, locale );
   }

   public JRViewer2( InputStream is, boolean isXML, Locale locale ) throws JRException {
      super( is, isXML, locale );
   }

   /**
    * Returns the superclass's tlbToolBar field itself, so callers can change the live toolbar.
    */
   public JRViewerToolbar getTlbToolBar() {
      return tlbToolBar;
   }

}
