package br.gov.tordetra.comum.swing.dialogs.padrao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Janela "popup".<br>
 * Exemplo de utilização:
 * 
 * <pre>
 * 		...
 * 		List<? extends Component> listaComps;
 * 		// adiciona cada um dos componentes na lista
 * 		...
 * 		JanelaPopUp popup = new JanelaPopUp(this, listaComps, btn, "Títuo do popup");
 * 		...
 * </pre>
 * <br>
 * Neste exemplo, uma JanelaPopup seria criada tendo a <i>this</i> como sendo sua janela pai, listaComps que é uma
 * java.util.List com os componentes a serem exibidos, o botão btn como componente pai ao qual a popup será relativa e posicionada e por fim um
 * título para a popup.
 * 
 * 
 */
public class JanelaPopUp extends JDialog {

	private static final long serialVersionUID = 8797096974636690759L;

	private JLabel lblTitulo;

	public JanelaPopUp(Window janelaPai, List<? extends Component> listaComponentesExibir, Component componentePai, String titulo) {
		super(janelaPai);
		initialize(listaComponentesExibir, componentePai, titulo);
	}

	public JanelaPopUp(JFrame janelaPai, List<? extends Component> listaComponentesExibir, Component componentePai, String titulo) {
		super(janelaPai);
		initialize(listaComponentesExibir, componentePai, titulo);
	}

	public JanelaPopUp(List<? extends Component> listaComponentesExibir, Component componentePai, String titulo) {
		// construtor sem janela pai
		initialize(listaComponentesExibir, componentePai, titulo);
	}

	public JanelaPopUp(JDialog janelaPai, List<? extends Component> listaComponentesExibir, Component componentePai, String titulo) {
		super(janelaPai);
		initialize(listaComponentesExibir, componentePai, titulo);
	}

	private void initialize(List<? extends Component> listaComponentesExibir, Component componentePai, String titulo) {
		setModal(false);
		setAlwaysOnTop(true);

		int largura = 0;
		int altura = 0;

		setUndecorated(true);

		// qtdLinhas is counted here but never read afterwards; a null list throws
		// NullPointerException at this point.
		int qtdLinhas = listaComponentesExibir.size();

		if (titulo != null) {
			qtdLinhas += 1;
		}

		setLayout(new GridBagLayout());

		// adicionando o titulo...

		if (titulo != null) {
			// definindo o GridBagConstraint para adicionar o titulo dentro da janela popup
			GridBagConstraints constraint = new GridBagConstraints();
			constraint.weightx = 1;
			constraint.weighty = 0;
			constraint.fill = GridBagConstraints.HORIZONTAL;
			constraint.gridx = 0;
			constraint.gridy = 0;

			// criando o label do titulo
			lblTitulo = new JLabel("<html><b>" + titulo);

			// calculando a largura e altura do label tendo o padrao do font do jlabel como refencia
			altura = (int) getFontMetrics(getFont() != null ? getFont() : UIManager.getDefaults().getFont("Label.font")).getStringBounds(titulo,
					lblTitulo.getGraphics()).getHeight();

			largura = (int) getFontMetrics(getFont() != null ? getFont() : UIManager.getDefaults().getFont("Label.font")).getStringBounds(titulo,
					lblTitulo.getGraphics()).getWidth() + 30; // adicionando 30 pixeis de largura para um maior espaco dentro do label

			lblTitulo.setPreferredSize(new Dimension(largura, altura));
			lblTitulo.setSize(new Dimension(largura, altura));

			// definindo o background amarelinho de sempre do popup
			lblTitulo.setBackground(new Color(255, 255, 192));
			lblTitulo.setOpaque(true);

			// adiciona titulo na popup
			add(lblTitulo, constraint);

		}

		FocusListener focusListener = montarFocusListenerFecharJanelaPopup();

		GridBagConstraints constraint = new GridBagConstraints();
		constraint.weightx = 1;
		constraint.weighty = 1;
		constraint.fill = GridBagConstraints.BOTH;
		// Each component gets its own row below the title, starting at gridy 1.
		constraint.gridx = 0;
		constraint.gridy = 1;

		// adicionando componentes a tela
		for (Component c : listaComponentesExibir) {
			// The width is the widest of the title (text width plus 30) and the components; the
			// height adds all of them. Components whose size is still zero add nothing.
			if (c.getWidth() > largura) {
				largura = c.getWidth();
			}

			altura += c.getHeight();

			if (c instanceof Container) {
				adicionarFocusListenerComponentesDoContainer((Container) c, focusListener);
			}
			c.addFocusListener(focusListener);

			add(c, constraint);
			constraint.gridy++;
		}

		// setando localização da janela relativa ao componente passado
		setLocationRelativeTo(componentePai);
		// The preferred size is the unscaled total, while the real size set below is 1.5 times
		// taller.
		setPreferredSize(new Dimension(largura, altura));

		// aumentando a altura da janela em 50%
		altura *= 1.5;

		setSize(largura, altura);
		// The popup takes the focus when shown, so focusLost on it or on its components closes it.
		setVisible(true);

		addFocusListener(focusListener);
	}

	private void adicionarFocusListenerComponentesDoContainer(Container container, FocusListener focusListener) {
		Component[] components = container.getComponents();
		for (int i = 0; i < components.length; i++) {
			if (components[i] instanceof Container) {
				// Recursion adds the listener to every nested component, so each one is registered
				// once here and once by its parent's loop.
				adicionarFocusListenerComponentesDoContainer((Container) components[i], focusListener);
			}
			components[i].addFocusListener(focusListener);
		}
	}
	
	private FocusListener montarFocusListenerFecharJanelaPopup() {
		final JanelaPopUp janela = JanelaPopUp.this;

		// Fecha a janela popup quando o componente ouvido perde o foco
		FocusListener focoListener = new FocusListener() {			
			@Override
			public void focusGained(FocusEvent e) {
			}
			
			@Override
			public void focusLost(FocusEvent e) {
				// dispose() is called on any loss of focus, including focus moving between two
				// components inside the popup.
				janela.dispose();				
			}
		};

		return focoListener;
	}
}
