package br.gov.tordetra.comum.swing.frame;

import javax.swing.JFrame;

/**
 * Stands in for the parent window: showing this frame hides the parent, and hiding it brings the
 * parent back in its saved window state.
 */
public class JFrameModal extends JFrame {
    protected JFrame janelaPai;
    protected int estadoDaJanela;

    public JFrameModal(JFrame janelaPai) {
        this.janelaPai = janelaPai;
    }

    public void setVisible(boolean visivel) {
        if( !visivel ) {
            janelaPai.setExtendedState( this.estadoDaJanela );
        } else {
            // Saved before the parent is hidden so that closing this frame can restore it, for
            // example to maximized.
            this.estadoDaJanela = janelaPai.getExtendedState();
        }
        // The parent is always visible exactly when this frame is not.
        janelaPai.setVisible( !visivel );
        super.setVisible(visivel);
    }

    public void dispose() {
        // Restores the parent before the native resources are released, if this frame hid it; a
        // frame never shown leaves the parent's state alone.
        if( this.isVisible() ) {
            this.setVisible( false );
        }
        super.dispose();
    }
}
