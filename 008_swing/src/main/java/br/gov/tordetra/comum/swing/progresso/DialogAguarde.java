package br.gov.tordetra.comum.swing.progresso;

import br.gov.tordetra.comum.progresso.excecao.ExcecaoProcessoInterrompido;
import br.gov.tordetra.comum.progresso.util.UtilAguarde;

import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

/**
 * Dialog exibido sempre que for necessário fazer alguma ação que demore.<BR>
 * Dialog fica com foco e não deixa ele ficar sem foco até que o processamento termine.<BR>
 * Após o processamento ser terminado o dialog é fechado.<BR>
 * <BR>
 * Para utilização organize sua action conforme o exemplo abaixo:
 * 
 * <pre>
 * <code>
 * AnotacaoAguarde(tituloJanela="Minha Janela",tituloAcao="Fazendo Coisa")
 * public void fazerAlgumaCoisa(){  
 * 	
 *  if (!acaoValidada())
 * 		return;
 * 
 * Limpar();
 * try{
 * 	DialogAguarde.getNewDialogAguarde(this,"fazerAlgumaCoisa",this).iniciar()
 * }catch(ExcecaoProcessoInterrompido e){
 * 	e.printStackTrace();
 * }
 * 
 * }
 * 
 * @AnotacaoAguarde(tipoAcao=TipoMetodoAguarde.TERMINO_EXECUCAO)
 * public void fazerAlgumaCoisaDepois(){
 * 	metodoParaFazerALgumaCoisaDepois();
 * }
 * 
 * private void metodoParaFazerALgumaCoisa(){
 * 	//fazer algo que demora
 * }
 * 
 * private void metodoParaFazerALgumaCoisaDepois(){
 * 	//fazer algo depois de algo que demorou
 * }
 * </code>
 * </pre>
 * 
 * Os métodos privados apenas são utilizados para exemplificar a utilização do componente nesse caso.
 * 
 */
public class DialogAguarde extends DialogProgresso implements Runnable {
	private static final long serialVersionUID = 2397701994814288973L;
	private Object objeto;
	private Object[] params;
	private Class classe;
	private Object retorno;
	private ExcecaoProcessoInterrompido ex;
	private Method metodoParaExecutar;
	private boolean isTitleEspecifico;

	/**
	 * Always runs without a progress bar or cancel button; the title comes from the annotation
	 * found for the identifier.
	 */
	protected DialogAguarde(Window janelaPai, String identificadorDoAguardeInvocar, Object obj, Object... params) {
		super(janelaPai, "");
		initialize(identificadorDoAguardeInvocar, obj, params);
	}

	/**
	 * The given title takes precedence over the annotation's tituloJanela, so the flag must be set
	 * before initialize reads it.
	 */
	protected DialogAguarde(Window janelaPai, String identificadorDoAguardeInvocar, String tituloEspecificoDialogo, Object obj, Object... params) {
		super(janelaPai, "");
		isTitleEspecifico = true;
		this.setTitle(tituloEspecificoDialogo);
		initialize(identificadorDoAguardeInvocar, obj, params);
	}

	public static DialogAguarde getNewDialogAguarde(Window janelaPai, String identificadorDoAguardeInvocar, Object obj,
			Object... params) {
		return new DialogAguarde(janelaPai, identificadorDoAguardeInvocar, obj, params);
	}

	/**
	 * 
	 * @param identificadorDoAguardeInvocar Nome do método que possui a anotação.
	 * @param tituloEspecificoDialogo Titulo da janela.
	 * @param obj classe que está o método aguarde.
	 * @param params parâmetros do método caso exista.
	 */
	public static DialogAguarde getNewDialogAguarde(Window janelaPai, String identificadorDoAguardeInvocar,
			String tituloEspecificoDialogo, Object obj, Object... params) {
		return new DialogAguarde(janelaPai, identificadorDoAguardeInvocar,tituloEspecificoDialogo, obj, params);
	}

	/**
	 * obj must not be null; getClass() is needed to find the annotated method. Fails with
	 * RuntimeException when no matching method is found.
	 */
	protected void initialize(String identificador, Object obj, Object[] params) {
		naoMostrarBarraProgresso();
		classe = obj.getClass();
		objeto = obj;
		this.params = params;
		int i = 2;
		// Esse for faz uma varredura dentro do stack trace para encontrar o
		// método correto, que não possua um nome que contenha a classe
		// DialogAguarde.
		for (i = 2; i < 5; i++) {
			if (!Thread.currentThread().getStackTrace()[i].getClassName().contains("DialogAguarde")) {
				break;
			}
		}
		processarAnotacao(identificador);
	}

	private void registraExcecao(ExcecaoProcessoInterrompido ex) {
		this.ex = ex;
	}

	/**
	 * The task starts on the event thread in the same step that shows the modal dialog; run()'s
	 * dispose waits for that thread, so it comes only once the dialog is open and setVisible blocks
	 * until then. A caller off the event thread waits for that step, since a dialog it showed itself
	 * could open after the task already disposed it and never close.
	 */
	public Object iniciar() throws ExcecaoProcessoInterrompido {
		Thread t = new Thread(this);
		this.setModal(true);
		Runnable iniciarEExibir = () -> {
			t.start();
			if (t.isAlive()){
				this.setVisible(true);
			}
		};
		try {
			if (SwingUtilities.isEventDispatchThread()) {
				iniciarEExibir.run();
			} else {
				SwingUtilities.invokeAndWait(iniciarEExibir);
			}
		} catch (InterruptedException | InvocationTargetException e) {
			throw new ExcecaoProcessoInterrompido(e);
		}
		// Any failure of the invoked method surfaces here on the calling thread, wrapped in
		// ExcecaoProcessoInterrompido.
		if (ex != null) {
			throw ex;
		}
		return retorno;
	}

	@Override
	public void run() {
		try {
			retorno = metodoParaExecutar.invoke(objeto, params);
			
		} catch (Exception e) {
			// For InvocationTargetException the cause is the method's own exception; for other
			// reflection errors the cause may be null.
			registraExcecao(new ExcecaoProcessoInterrompido(e.getCause()));
			return;
		} finally {
			this.dispose();
		}
	}

	private void processarAnotacao(String identificador) {
		UtilAguarde.MetadadosAguarde metadadosAguarde = UtilAguarde.obterMetadadosAguarde(classe, identificador);

		if (metadadosAguarde == null) {
			throw new RuntimeException("Não há metodo que possa ser executado na classe " + classe
					+ ".\nVerifique se os métodos chamadores estão corretos e se o método anotado é público.");
		}

		metodoParaExecutar = metadadosAguarde.getMetodoComAnotacao();
		// Keeps a title supplied by the caller instead of the annotation's.
		if(!isTitleEspecifico){
			setTitle(metadadosAguarde.getAnotacao().tituloJanela());	
		}
		setTituloAcao(metadadosAguarde.getAnotacao().tituloAcao());
	}

	@Override
	public void setTituloAcao(String tituloAcao) {
		super.setTituloAcao(tituloAcao);
	}

}
