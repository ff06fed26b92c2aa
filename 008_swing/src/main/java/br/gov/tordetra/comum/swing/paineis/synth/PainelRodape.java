/*
 * Footer panel that holds an Ok and a Cancelar button side by side in a GridBagLayout. Callers
 * attach behaviour through registrarAcaoBotaoOk and registrarAcaoBotaoCancelar.
 */
package br.gov.tordetra.comum.swing.paineis.synth;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class PainelRodape extends JPanel{
	
	private static final long serialVersionUID = 7840774268772559773L;
	
	private JButton btnOk = null;
	private JButton btnCancelar = null;
	
	public PainelRodape(){
		this.initialize();
	}
	
	private void initialize(){
		
		final GridBagConstraints constraintsBtnOk = new GridBagConstraints();
		// Columns 10 and 20 only fix the order: the empty columns between them have zero width, so
		// Ok sits left of Cancelar. The ipadx of 40 widens Ok by 40 pixels.
		constraintsBtnOk.gridx = 10;
		constraintsBtnOk.insets = new Insets (10, 10, 10, 10);
		constraintsBtnOk.gridy = 0;
		constraintsBtnOk.ipadx = 40;

		final GridBagConstraints constraintsBtnCancelar = new GridBagConstraints();
		constraintsBtnCancelar.gridx = 20;
		constraintsBtnCancelar.insets = new Insets (10, 10, 10, 10);
		constraintsBtnCancelar.gridy = 0;
		
		this.setLayout(new GridBagLayout());
		this.setSize(467, 49);
		this.add(this.getBtnOk(), constraintsBtnOk);
		this.add(this.getBtnCancelar(), constraintsBtnCancelar);
	}
	
	public JButton getBtnOk(){
			if (btnOk == null){
				btnOk = new JButton();
				btnOk.setText("Ok");
				
			}
		return btnOk;
		
	}
	
	public JButton getBtnCancelar(){
		if (btnCancelar == null){
			btnCancelar = new JButton();
			btnCancelar.setText("Cancelar");
		}
		return btnCancelar;
		
	}
	
	public void registrarAcaoBotaoOk(final ActionListener action){
		// Uses the field directly, which initialize has filled through getBtnOk. Each call adds
		// another listener, and earlier ones keep firing.
		btnOk.addActionListener(action);
	}
	
	public void registrarAcaoBotaoCancelar(final ActionListener action){
		btnCancelar.addActionListener(action);
	}

}
