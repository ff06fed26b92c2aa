package br.gov.tordetra.comum.hash;

import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.comum.progresso.AcaoProgressiva;
import br.gov.tordetra.comum.progresso.excecao.ExcecaoAcaoProgressiva;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;

/**
 * Ação para montar o hash do arquivo, usada para atualizar a barra de progresso.
 */
public class HashAcaoProgressiva extends AcaoProgressiva<Object, Object> {

	/**
	 * Channel acessado.
	 */
	private FileChannel channel;

	/**
	 * Variável para controlar o cancelamento.
	 */
	private volatile boolean cancelado;

	/**
	 * Digest usado para montar o hash.
	 */
	private MessageDigest digest;

	/**
	 * Hash do arquivo.
	 */
	private byte[] hash;

	/**
	 * Total de bytes lidos pelo hash.
	 */
	private long totalBytesLidos;

	/**
	 * Constante com o tamanho de cada parte do conteúdo a ser lida.
	 */
	private static final int TAMANHO_BUFFER = 32768; // Tamanho de cada parte por vez em bytes

	/**
	 * Tamanho do conteúdo do arquivo a ser processado.
	 * 
	 */
	private final long tamanhoConteudoSemAssinatura;

	/**
	 * Construtor.
	 * 
	 * Neste construtor {@link HashAcaoProgressiva#arquivo} Não é inicializado, pois neste caso a
	 * classe já deve receber o contexto de channel.
	 * 
	 * @param channel
	 *            Channel a ser lido
	 * @param tamanhoConteudo
	 *            Tamanho do conteúdo a ser verificado
	 */
	public HashAcaoProgressiva(final FileChannel channel, final long tamanhoConteudo) {
		super();
		this.channel = channel;
		tamanhoConteudoSemAssinatura = tamanhoConteudo;
		// A channel passed in by the caller is never closed here. Only a channel opened from
		// arquivo is closed in run().
		fecharChannel = false;
	}

	/**
	 * Construtor.
	 * 
	 * @param arquivo
	 *            File para verificação
	 * @param tamanhoConteudo
	 *            Tamanho do conteúdo a ser verificado
	 */
	public HashAcaoProgressiva(File arquivo, final long tamanhoConteudo) {
		super();
		tamanhoConteudoSemAssinatura = tamanhoConteudo;
		this.arquivo = arquivo;
	}

	/**
	 * Variável para marcar se o channel deve ser fechado.
	 */
	private boolean fecharChannel;

	/**
	 * Arquivo para calcular o hash.
	 */
	private File arquivo = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see br.gov.tordetra.comum.progresso.AcaoProgressiva#encerrar()
	 */
	@Override
	public void encerrar() {
		cancelado = true;
	}

	/**
	 * Captura o hash passado no arquivo
	 * 
	 * @return o hash calculado, ou null se ainda não calculado
	 */
	public byte[] getHashArquivo() {
		return hash;
	}

	@Override
	public Object getObjetoProcessado() {
		return "Calculando hash do arquivo";
	}

	@Override
	public int getProgresso() {
		// Conteúdo vazio: não há o que ler, o progresso já está completo
		if (tamanhoConteudoSemAssinatura == 0) {
			return 100;
		}
		// The multiplication is done in long before dividing. For example, 16384 of 65536 bytes
		// read gives 25.
		return (int) ((totalBytesLidos * 100) / tamanhoConteudoSemAssinatura);
	}

	@Override
	public void run() {
		FileInputStream inputStream = null;
		try {
			/* Verificando se o arquivo foi informado */
			if (arquivo != null) {
				/* Fecha o channel no final */
				inputStream = new FileInputStream(arquivo);
				channel = inputStream.getChannel();
				fecharChannel = true;
			}
			// Hashing always starts at byte 0, even if the caller's channel had been moved. This
			// also changes that channel's position.
			channel.position(0);
			// The buffer wraps a plain array, so buffer.array() exposes the bytes just read,
			// starting at index 0.
			final ByteBuffer buffer = ByteBuffer.wrap(new byte[TAMANHO_BUFFER]);
			/* Tamanho lido */
			int qtdBytes = channel.read(buffer); // O valor pode ser 0
													// inicialmente
			/* Enquanto houver o que ler */
			while (qtdBytes > 0) {
				// Calcula o hash
				atualizarDigest(buffer.array(), qtdBytes);
				// Atualiza o total de Bytes a ser feito.
				atualizarTotalBytesLidos(qtdBytes);
				// Útil para limpar o buffer para não gerar problemas na leitura. Equivale a
				// posição 0 e limite igual capacidade.
				buffer.clear();
				// Caso não leu todo arquivo
				if (!leuTodoConteudo()) {
					if (cancelado) {
						// On cancel, hash stays null, so getHashArquivo reports nothing. The
						// finally block still closes what was opened here.
						return;
					} else {
						qtdBytes = channel.read(buffer); // O valor pode ser 0
															// inicialmente
					}
				} else {
					// Reading stops once tamanhoConteudoSemAssinatura bytes are counted, so bytes
					// beyond that size are never hashed.
					break;
				}
			}
			// This is also reached when a read returns 0 or -1 before the size is reached. The
			// hash then covers only the bytes read so far.
			hash = getDigest().digest();
		} catch (final NoSuchAlgorithmException e) {
			// Failures are recorded rather than thrown, and hash stays null.
			registrarExcecao(new ExcecaoAcaoProgressiva("Erro ao calcular hash do arquivo", e));
		} catch (final IOException e) {
			registrarExcecao(new ExcecaoAcaoProgressiva("Erro ao ler arquivo.", e));
		} finally {
			// Fecha o channel apenas quando aberto a partir do arquivo
			try {
				// Each close has its own try, so a failure closing the channel does not skip
				// closing the stream.
				if (fecharChannel) {
					channel.close();
				}
			} catch (final IOException e) {
				LoggerComponente.getLogger().log(Level.INFO, "Erro ao fechar Channel", e);
			}
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (final IOException e) {
				LoggerComponente.getLogger().log(Level.INFO, "Erro ao fechar InputStream", e);
			}
		}
	}

	/**
	 * Atualiza o Digest
	 * 
	 * @param bytes
	 *            Bytes para atualização
	 * @param qtdBytes
	 *            Quantidade de Bytes lidos.
	 * @throws NoSuchAlgorithmException
	 */
	private void atualizarDigest(final byte[] bytes, final int qtdBytes) throws NoSuchAlgorithmException {
		// Garante que nesse caso não ira ler um conteúdo na qual a bytes a não pertencer ao arquivo.
		// Verifica a quantidade de bytes a ler para não ultrapassar o limite do arquivo.
		final long bytesParaLer = tamanhoConteudoSemAssinatura - totalBytesLidos;
		// Verifica se a quantidade lida pelo buffer tem o tamanho suficiente.
		if (qtdBytes <= bytesParaLer) {
			getDigest().update(bytes, 0, qtdBytes);
		} else {
			// The last read can go past the content size, and only the remaining part is digested.
			// For example, with a size of 40000 the second 32768-byte read digests just 7232
			// bytes. The cast is within int range because the remainder is below qtdBytes.
			getDigest().update(bytes, 0, (int) bytesParaLer);
		}
	}

	/**
	 * Atualiza o a quantidade de bytes lidas
	 * 
	 * @param qtdBytesLidos
	 *            Quantidade de bytes lidos
	 */
	private void atualizarTotalBytesLidos(final int qtdBytesLidos) {
		// This adds the full read, not just the digested part, so the total can exceed the content
		// size. leuTodoConteudo therefore compares with >=.
		totalBytesLidos += qtdBytesLidos;
	}

	/**
	 * Obtém a instância do Digest
	 * 
	 * @return o digest SHA1
	 * @throws NoSuchAlgorithmException
	 */
	private MessageDigest getDigest() throws NoSuchAlgorithmException {
		if (digest == null) {
			// The digest is created on the first update and comes from the default provider
			// lookup, not from a named provider.
			digest = MessageDigest.getInstance("SHA1");
		}
		return digest;
	}

	/**
	 * Indica se leu todo o arquivo.
	 * 
	 * @return true se todo o conteúdo foi lido
	 */
	private boolean leuTodoConteudo() {
		return totalBytesLidos >= tamanhoConteudoSemAssinatura;
	}

}
