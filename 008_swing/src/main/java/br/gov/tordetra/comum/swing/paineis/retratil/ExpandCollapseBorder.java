/*
 * Draws a titled border with a small toggle image near its top-right corner and turns clicks on
 * that image into expand or collapse calls on the bordered JPanelRetratil. The first paint
 * attaches a mouse listener to the component, and each paint draws the image chosen by the
 * expandido flag. The click handler flips that flag, and setExpandido overwrites it.
 */
package br.gov.tordetra.comum.swing.paineis.retratil;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioUnchecked;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.ImageIcon;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/* Componente para efeito visual de um JPanel ser retrátil, mostrando um icone
 * de +(positivo) para indicar que o painel é passível de expandir e um - (menos) para 
 * indicar que contraido*/
public class ExpandCollapseBorder extends TitledBorder {
	private static final long serialVersionUID = -1030914408342183143L;

	private transient MouseListener mouseListenerClick = null;

	/**
	 * True while the panel is open; it selects the image drawn, and the listener flips it before
	 * telling the panel.
	 */
	boolean expandido = true;

	private static final int LARGURA_BOTAO = 16;
	private static final int ALTURA_BOTAO = 16;
	private static final int POSICAO_X_RELATIVA_BOTAO = 30;
	private static final int POSICAO_Y_BOTAO = 0;

	public ExpandCollapseBorder(Border border, String title, int titleJustification, int titlePosition, Font titleFont,
			Color titleColor) {
		super(border, title, titleJustification, titlePosition, titleFont, titleColor);
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		super.paintBorder(c, g, x, y, width, height);

		// getMouseListener stores the listener in this field, so it is added on the first paint
		// only and later repaints add no copies.
		if (mouseListenerClick == null) {
			c.addMouseListener(getMouseListener());
		}

		Image imageIcone = expandido ? getImagemContraido() : getImagemExpandido();
		// The image sits at the top, POSICAO_X_RELATIVA_BOTAO pixels left of the right edge; for a
		// width of 200 it covers x 170 to 186 and y 0 to 16, the box the click test checks.
		g.drawImage(imageIcone, width - POSICAO_X_RELATIVA_BOTAO, POSICAO_Y_BOTAO, LARGURA_BOTAO, ALTURA_BOTAO, null);
	}

	private Image getImagemContraido() {
		return getImagem(this.getClass().getResourceAsStream("/icones/menos.gif"));
	}

	private Image getImagemExpandido() {
		return getImagem(this.getClass().getResourceAsStream("/icones/mais.gif"));
	}

	private Image getImagem(InputStream is) {
		byte[] bytesImagem;
		// The whole stream is read, since available() and a single read may give only part of the
		// image, and the stream is closed after each load.
		try (is) {
			bytesImagem = is.readAllBytes();
		} catch (IOException e) {
			// Read failures surface as the project's unchecked exception, keeping the original
			// cause.
			throw new ExcecaoErroNegocioUnchecked(e.getMessage(), e);
		}
		ImageIcon i = new ImageIcon(bytesImagem);
		return i.getImage();
	}

	private MouseListener getMouseListener() {

		mouseListenerClick = new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int larguraComponente = e.getComponent().getBounds().width;
				int posicaoXClick = e.getX();
				int posicaoYClick = e.getY();
				int posicaoXBotao = larguraComponente - POSICAO_X_RELATIVA_BOTAO;
				int posicaoYBotao = POSICAO_Y_BOTAO;

				// The bounds are strict, so a click exactly on the box edge is ignored; for width
				// 200, a click at x 175, y 8 falls inside (170 < 175 < 186, 0 < 8 < 16) and
				// toggles.
				if (posicaoXClick > posicaoXBotao && posicaoXClick < posicaoXBotao + LARGURA_BOTAO
						&& posicaoYClick > posicaoYBotao && posicaoYClick < posicaoYBotao + ALTURA_BOTAO) {
					// The border must be installed on a JPanelRetratil; on any other component
					// this cast throws ClassCastException.
					JPanelRetratil painelRetratil = (JPanelRetratil) e.getComponent();
					expandido = !expandido;
					painelRetratil.expandir(expandido);
				}
			}
		};

		return mouseListenerClick;
	}

	/**
	 * Only updates the flag; the new image appears on the component's next repaint.
	 */
	public void setExpandido(boolean expandido) {
		this.expandido = expandido;
	}
}
