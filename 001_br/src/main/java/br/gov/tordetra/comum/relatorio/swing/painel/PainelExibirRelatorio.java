/*
 * Panel that places a report viewer in the central area of a PainelPadrao and lets the shown
 * report be swapped. The viewer is kept in the view field and reused when present. The no-argument
 * constructor creates an empty viewer, while the IRelatorio constructor leaves view null and lets
 * setRelatorio build it from the report.
 */
package br.gov.tordetra.comum.relatorio.swing.painel;

import br.gov.tordetra.comum.relatorio.IRelatorio;
import br.gov.tordetra.comum.swing.paineis.PainelPadrao;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import net.sf.jasperreports.swing.PainelJasperPrintViewer2;

public class PainelExibirRelatorio extends PainelPadrao {
	
	private static final long serialVersionUID = -7340711191328940004L;
	protected PainelJasperPrintViewer view = null;
	
	public PainelExibirRelatorio(){
		view = new PainelJasperPrintViewer2();
		super.getPnlCentral().add(view, getConstraintsDefaultPainelJasperPrintViewer());
	}

	public PainelJasperPrintViewer getJasperPrintViewer(){
		return view;
	}
	
	public PainelExibirRelatorio( IRelatorio relatorio ){
		setRelatorio( relatorio );
	}
	
	public void setRelatorio( IRelatorio relatorio ){
		GridBagConstraints constraintsView = null;
		if( view != null ){
			// The cast requires the central panel to use GridBagLayout; the viewer is re-added
			// with its own current constraints before its report is swapped.
			constraintsView = ((GridBagLayout) getPnlCentral().getLayout()).getConstraints( view );
			super.getPnlCentral().remove(view);
			super.getPnlCentral().add(view, constraintsView);
			view.setRelatorio( relatorio );
		}
		else{
			constraintsView = getConstraintsDefaultPainelJasperPrintViewer();
			view = new PainelJasperPrintViewer2( relatorio );
			super.getPnlCentral().add(view, constraintsView);
		}
	}

	protected GridBagConstraints getConstraintsDefaultPainelJasperPrintViewer() {
		
		// Column 0, row 1, stretched both ways with weight 1, and a margin of 5 pixels top and
		// bottom and 10 at the sides.
		GridBagConstraints constraintsView = new GridBagConstraints();
		constraintsView.gridx = 0;
		constraintsView.fill = 
			GridBagConstraints.BOTH;
		constraintsView.weightx = 1.0;
		constraintsView.weighty = 1.0;
		constraintsView.insets = new Insets(5, 10, 5, 10);
		constraintsView.gridy = 1;
		
		return constraintsView;
	}
}
