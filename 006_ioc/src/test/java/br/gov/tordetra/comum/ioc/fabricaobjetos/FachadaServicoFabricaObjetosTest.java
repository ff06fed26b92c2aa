/*
 * Builds a Guice-backed factory from an XML resource and checks its bindings: which implementation
 * each interface gets, which bindings are singletons, the qualified bindings @Remoto and
 * @Named("arquivo"), self-binding of IFabricaObjetos, and field injection into objects created or
 * passed in. The second test checks the errors for a missing config file and for an unknown
 * implementation class.
 */
package br.gov.tordetra.comum.ioc.fabricaobjetos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import br.gov.tordetra.comum.ioc.excecao.ExcecaoClasseNaoEncontrada;
import br.gov.tordetra.comum.ioc.excecao.ExcecaoLerConfiguracao;
import br.gov.tordetra.comum.ioc.fabricaobjetos.configuracao.leitor.LeitorConfiguracaoXml;
import br.gov.tordetra.comum.ioc.fabricaobjetos.guice.FabricaObjetosGuice;

import com.google.inject.BindingAnnotation;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.ByteArrayInputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class FachadaServicoFabricaObjetosTest {

	public interface IServico {
	}

	public static class ServicoLocal implements IServico {
	}

	public static class ServicoRemoto implements IServico {
	}

	public interface IRepositorio {
	}

	public static class RepositorioMemoria implements IRepositorio {
	}

	public static class RepositorioArquivo implements IRepositorio {
	}

	/**
	 * As a Guice binding annotation, Remoto lets IServico have a second binding separate from the
	 * unqualified one.
	 */
	@BindingAnnotation
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Remoto {
	}

	public static class Cliente {
		final String nome;
		@Inject IServico servico;
		@Inject @Remoto IServico remoto;
		@Inject IRepositorio repositorio;
		@Inject @Named("arquivo") IRepositorio arquivo;
		@Inject IFabricaObjetos fabrica;

		public Cliente(String nome) {
			this.nome = nome;
		}
	}

	@Test
	void fabricaGuiceAPartirDoXml() throws Exception {
		// The XML is loaded from the test classpath, and converting it to a Path requires it to be
		// a plain file.
		Path xml = Path.of(getClass().getResource("/ioc/fabrica-objetos.xml").toURI());

		IFabricaObjetos fabrica = FachadaServicoFabricaObjetos.getFabricaObjetosAPartirDeXml(xml.toString());

		assertInstanceOf(FabricaObjetosGuice.class, fabrica);
		IServico servico = fabrica.getInstancia(IServico.class);
		assertInstanceOf(ServicoLocal.class, servico);
		// A lookup by interface name returns the same singleton as the lookup by class.
		assertSame(servico, fabrica.getInstancia(IServico.class.getName()));
		assertInstanceOf(RepositorioMemoria.class, fabrica.getInstancia(IRepositorio.class));
		// IRepositorio is not shared: each lookup gives a new RepositorioMemoria.
		assertNotSame(fabrica.getInstancia(IRepositorio.class), fabrica.getInstancia(IRepositorio.class));
		// The factory is bound to itself, so code that receives it by injection gets this very
		// object.
		assertSame(fabrica, fabrica.getInstancia(IFabricaObjetos.class));

		Cliente cliente = fabrica.getInstancia(Cliente.class, "contribuinte");
		assertEquals("contribuinte", cliente.nome);
		assertSame(servico, cliente.servico);
		assertInstanceOf(ServicoRemoto.class, cliente.remoto);
		assertInstanceOf(RepositorioMemoria.class, cliente.repositorio);
		assertInstanceOf(RepositorioArquivo.class, cliente.arquivo);
		assertSame(fabrica, cliente.fabrica);

		Cliente outro = new Cliente("outro");
		fabrica.injetarAtributosDoObjeto(outro);
		assertSame(servico, outro.servico);
		// The named repository is shared between both clients, while @Remoto gives each client its
		// own ServicoRemoto.
		assertSame(cliente.arquivo, outro.arquivo);
		assertNotSame(cliente.remoto, outro.remoto);
	}

	@Test
	void configuracaoAusenteOuComClasseDesconhecida() {
		assertThrows(ExcecaoLerConfiguracao.class,
				() -> FachadaServicoFabricaObjetos.getFabricaObjetosAPartirDeXml("/inexistente/fabrica.xml"));

		String xml = "<comum.ioc.config fabrica=\"br.gov.tordetra.comum.ioc.fabricaobjetos.FabricaObjetosSimples\"><mapeamentos>"
				+ "<interface-impl><interface nome=\"java.lang.Runnable\" impl=\"nao.Existe\"/></interface-impl></mapeamentos></comum.ioc.config>";
		LeitorConfiguracaoXml leitor = new LeitorConfiguracaoXml(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		// The unknown impl makes building the factory fail, before any instance is requested.
		assertThrows(ExcecaoClasseNaoEncontrada.class, () -> FachadaServicoFabricaObjetos.getFabricaObjetos(leitor));
	}
}
