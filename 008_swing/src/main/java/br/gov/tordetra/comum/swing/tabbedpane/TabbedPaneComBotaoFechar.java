/*
 * Draws a close icon near the top-right corner of a tabbed pane and, when a click lands inside
 * that icon's square, removes the pane from its parent and then notifies every registered close
 * listener. paint draws the icon and registers the mouse listener lazily if none exists.
 * setExibirBotaoFechar(false) unregisters the listener and clears the field, so a later paint can
 * register a new one. The drawing and the click test share the same position and size constants,
 * so changing one keeps both in step.
 */
package br.gov.tordetra.comum.swing.tabbedpane;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Classe referente a um JTabbedPane contendo um botão para o fechamento deste
 * tabbed pane.
 * 
 */
public class TabbedPaneComBotaoFechar extends JTabbedPane {

	private static int LARGURA_BOTAO_FECHAR = 16;

	private static int ALTURA_BOTAO_FECHAR = 16;

	/**
	 * Offset from the right edge: with a width of 300 the icon is drawn from x 280 to 296.
	 */
	private static int POSICAO_X_RELATIVA_BOTAO_FECHAR = 20;

	private static int POSICAO_Y_BOTAO_FECHAR = 2;

	protected MouseListener listener;

	protected boolean exibirBotaoFechar;

	protected List<ITabbedPaneFecharListener> tabbedPaneFecharListeners = new ArrayList<ITabbedPaneFecharListener>();

	/**
	 * One event object is built with the pane itself and reused for every notification.
	 */
	EventoTabbedPaneFechado evento = new EventoTabbedPaneFechado(this);

	public TabbedPaneComBotaoFechar() {
		super();
		initialize(true);
	}

	public TabbedPaneComBotaoFechar(boolean exibirBotaoFechar) {
		super();
		initialize(exibirBotaoFechar);
	}

	public TabbedPaneComBotaoFechar(int tabPlacement, boolean exibirBotaoFechar) {
		super(tabPlacement);
		initialize(exibirBotaoFechar);
	}

	public TabbedPaneComBotaoFechar(int tabPlacement, int tabLayoutPolicy,
			boolean exibirBotaoFechar) {
		super(tabPlacement, tabLayoutPolicy);
		initialize(exibirBotaoFechar);
	}

	protected void initialize(boolean exibirBotaoFechar) {
		this.exibirBotaoFechar = exibirBotaoFechar;
		if (exibirBotaoFechar) {
			carregarMouseListenerFecharTabbedPane();
		}
	}

	public void addFecharListener(ITabbedPaneFecharListener listener) {
		tabbedPaneFecharListeners.add(listener);
	}

	public void removeFecharListener(ITabbedPaneFecharListener listener) {
		tabbedPaneFecharListeners.remove(listener);
	}

	public void paint(Graphics g) {
		super.paint(g);

		if (exibirBotaoFechar) {
			// After setExibirBotaoFechar(false) and then true, the setter does not add the
			// listener back, so the next paint does it here.
			if (listener == null) {
				carregarMouseListenerFecharTabbedPane();
			}
			ImageIcon imageIcone = new ImageIcon(TabbedPaneComBotaoFechar.class
					.getResource("/icones/fechar.png"));
			int width = getWidth();
			g.drawImage(imageIcone.getImage(), width
					- POSICAO_X_RELATIVA_BOTAO_FECHAR,
					POSICAO_Y_BOTAO_FECHAR, // localização
					LARGURA_BOTAO_FECHAR, ALTURA_BOTAO_FECHAR, null);
		}

	}
	protected void carregarMouseListenerFecharTabbedPane() {
		listener = new MouseListener() {

			public void mouseReleased(MouseEvent e) {
			}

			public void mousePressed(MouseEvent e) {
			}

			public void mouseExited(MouseEvent e) {
			}

			public void mouseEntered(MouseEvent e) {
			}

			public void mouseClicked(MouseEvent e) {
				int larguraComponente = e.getComponent().getBounds().width;
				int posicaoXClick = e.getX();
				int posicaoYClick = e.getY();

				int posicaoXBotao = larguraComponente
						- POSICAO_X_RELATIVA_BOTAO_FECHAR;
				int posicaoYBotao = POSICAO_Y_BOTAO_FECHAR;

				// Bounds are strict, so with a width of 300 a click at exactly x 280 or y 2 does
				// not close the pane.
				if (posicaoXClick > posicaoXBotao
						&& posicaoXClick < posicaoXBotao
								+ LARGURA_BOTAO_FECHAR
						&& posicaoYClick > posicaoYBotao
						&& posicaoYClick < posicaoYBotao + ALTURA_BOTAO_FECHAR) {
					// Removal happens before the listeners run, so they receive a pane that no
					// longer has a parent.
					fecharTabbedPane();

					for (ITabbedPaneFecharListener listener : tabbedPaneFecharListeners) {
						listener.tabbedPaneFechado(evento);
					}
				}
			}
		};

		addMouseListener(listener);
	}

	protected void fecharTabbedPane() {
		setVisible(false);
		Container container = getParent();
		// Needs the pane to sit in a container inside a window, since both the parent and its
		// window ancestor are used without checks.
		container.remove(this);
		container.repaint();
		SwingUtilities.getWindowAncestor(container).validate();
	}

	public boolean isExibirBotaoFechar() {
		return exibirBotaoFechar;
	}

	public void setExibirBotaoFechar(boolean exibirBotaoFechar) {
		this.exibirBotaoFechar = exibirBotaoFechar;

		if (!exibirBotaoFechar) {
			removeMouseListener(listener);
			// permite que paint registre o listener de novo ao reexibir o botão
			listener = null;
		}
	}

}
