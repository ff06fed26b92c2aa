package br.gov.tordetra.comum.ioc.excecao;

/**
 * <p/>
 * Lançada quando a fábrica de objetos não conseguir instanciar o objeto.
 */
public class ExcecaoInstanciarObjeto extends RuntimeException {

    /**
     * Unchecked like the other factory exceptions; every reflective failure in
     * FabricaObjetosSimples ends up wrapped in this type.
     */
    private static final long serialVersionUID = -6528884542952420968L;

    public ExcecaoInstanciarObjeto() {

    }

    public ExcecaoInstanciarObjeto(String mensagem) {
        super(mensagem);
    }

    public ExcecaoInstanciarObjeto(String mensagem, Throwable excecaoOriginal) {
        super(mensagem, excecaoOriginal);
    }

    public ExcecaoInstanciarObjeto(Throwable excecaoOriginal) {
        super(excecaoOriginal);
    }

}
