/*
 * Loads an external table of referenced accounts from a pipe-delimited file into the embedded
 * database, and answers lookups of its items by code and validity dates. preencherTabela skips the
 * header line and turns each later line into an item through extraiItemArquivo. It numbers each
 * item from idBanco, writes it to a temporary file, and bulk-loads that file through
 * insereArquivoNoBanco. Each lookup method first records the table in
 * TabelasUtilizadasNaValidacao, then queries the DAO ordered by dtFin descending and returns the
 * first match; the existe* methods turn those results into booleans. The static flags are shared
 * by every instance: situacaoEspecial shifts the year-derived dates, and files whose year is
 * "2021" take their dates from the lines and are filtered by overlap with the session's period.
 */
package br.gov.tordetra.comum.infra.persistencia.tabelas;

import br.gov.tordetra.atualizartabela.xmlbind.sistema.Tabela;
import br.gov.tordetra.bdembutido.conexao.excecao.ExcecaoBanco;
import br.gov.tordetra.bdembutido.dao.generico.DaoGenerico;
import br.gov.tordetra.bdembutido.querydinamica.filtro.EnumComparadores;
import br.gov.tordetra.bdembutido.querydinamica.filtro.ParametroFiltro;
import br.gov.tordetra.bdembutido.querydinamica.ordenacao.EnumOrdenacaoConsulta;
import br.gov.tordetra.bdembutido.querydinamica.ordenacao.ParametrosOrdenacao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaContasRef;
import br.gov.tordetra.comum.excecao.tratador.TratadorExcecao;
import br.gov.tordetra.comum.infra.log.LoggerComponente;
import br.gov.tordetra.vepxml.comum.sped.persistencia.tabelaexterna.TabelasUtilizadasNaValidacao;
import br.gov.tordetra.vepxml.nucleo.descritorescrituracao.metadados.MetadadosCampo;
import br.gov.tordetra.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;
import br.gov.tordetra.vepxml.nucleo.entidade.Registro;
import br.gov.tordetra.vepxml.nucleo.excecao.ExcecaoLeituraTabelaExterna;
import br.gov.tordetra.vepxml.nucleo.util.UtilData;
import br.gov.tordetra.vepxml.persistencia.datasource.IItemDataSourceComValidade;
import br.gov.tordetra.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tabela externa dinâmica com itens de contas referenciadas.
 * 
 */
public class TabelaExternaDinamicaRegistroBalanco extends TabelaExternaDinamica {
    /**
     * Supplies both the package code and the table code used by every lookup, so it must be set
     * before any query or getCodigoPacote call.
     */
    private Tabela tabelaAlvo;
    
    /**
     * Static, so one value is shared by every instance of this table.
     */
    private static int anoPacote;
    /**
     * Static and shared by every instance; when true, extraiItemArquivo moves the year-derived
     * validity of files not from "2021" one year forward.
     */
    private static boolean situacaoEspecial;

    /**
     * @return the situacaoEspecial
     */
    public static boolean isSituacaoEspecial() {
        return situacaoEspecial;
    }

    /**
     * @param situacaoEspecial
     *            the situacaoEspecial to set
     */
    public static void setSituacaoEspecial(boolean situacaoEspecial) {
        TabelaExternaDinamicaRegistroBalanco.situacaoEspecial = situacaoEspecial;
    }

    /**
     * @return the anoPacote
     */
    public static int getAnoPacote() {
        return anoPacote;
    }

    /**
     * @param anoPacote
     *            the anoPacote to set
     */
    public static void setAnoPacote(int anoPacote) {
        TabelaExternaDinamicaRegistroBalanco.anoPacote = anoPacote;
    }

    /**
     * False by default and set false again by each parametrizar call; it becomes true only when
     * the configuration holds the exact string "true" under "validar".
     */
    private boolean validar = false;
    /**
     * Next id given to an item in preencherTabela; esvaziarTabela sets it back to 1, so a refill
     * after emptying numbers its items from 1 again.
     */
    private Long idBanco = 1L;

    @Override
    public String getCodigoPacote() {
        // Paired with getCodigoTabela, this identifies the table when it is recorded in
        // TabelasUtilizadasNaValidacao.
        return getTabelaAlvo().getPacotePai().getCod();
    }

    public String getCodigoTabela() {
        return getTabelaAlvo().getCodTipo();
    }

    public String getCodigoMensagem() {
        // No message code is given for this table.
        return null;
    }

    /**
     * Preenche o item com os campos de uma linha do arquivo da tabela externa.
     * 
     * @param linhaArquivo
     * @param itemTabelaExterna
     * @return
     */
    protected ItemTabelaContasRef extraiItemArquivo(String linhaArquivo, ItemTabelaContasRef itemTabelaExterna) {
        // The limit -1 keeps trailing empty fields, so "A|B||" yields four tokens and the length
        // checks below count them. A line without any pipe has one token, so tokens[1] throws, and
        // preencherTabela reports that as ExcecaoLeituraTabelaExterna.
        String[] tokens = linhaArquivo.split("\\|", -1);
        itemTabelaExterna.setCodigo(tokens[0].trim());
        itemTabelaExterna.setDescricao(tokens[1].trim());
        String ano =  getAnoArquivoTabela();        
        // For any year other than "2021", the validity covers the whole year and ignores the
        // line's date columns. For example, ano "2020" gives 01012020 to 31122020, or 01012021 to
        // 31122021 when situacaoEspecial is set. A year that is not numeric makes Integer.valueOf
        // throw.
        if (!ano.equals("2021")) {
            if (isSituacaoEspecial()) {
                ano = String.valueOf(Integer.valueOf(ano) + 1);
            }
            itemTabelaExterna.setDtIni(UtilData.converterDataSped2Date("0101" + ano));
            itemTabelaExterna.setDtFin(UtilData.converterDataSped2Date("3112" + ano));
        } else {
            // Missing date columns leave the dates as they were on the item; preencherTabela
            // gives each line a new item, so a short line takes no dates from the line before it.
            if (tokens.length > 2) {
                itemTabelaExterna.setDtIni(UtilData.converterDataSped2Date(tokens[2].trim()));
                if (itemTabelaExterna.getDtIni() == null) {
                    // sem data inicial: usa a menor data possível
                    itemTabelaExterna.setDtIni(UtilData.converterDataSped2Date("01010000"));
                }
            }
            if (tokens.length > 3) {
                itemTabelaExterna.setDtFin(UtilData.converterDataSped2Date(tokens[3].trim()));
                if (itemTabelaExterna.getDtFin() == null) {
                    // sem data final: usa a maior data possível
                    itemTabelaExterna.setDtFin(UtilData.converterDataSped2Date("31129999"));
                }
            }
        }
        // Columns 4 to 8 fill ordem, tipo, codCtaSup, nivel and codNat in that order, each only
        // when the line reaches that column. tipo and nivel are upper-cased.
        if (tokens.length > 4) {
            itemTabelaExterna.setOrdem(tokens[4].trim());
        }
        if (tokens.length > 5) {
            itemTabelaExterna.setTipo(tokens[5].trim().toUpperCase());
        }
        if (tokens.length > 6) {
            itemTabelaExterna.setCodCtaSup(tokens[6].trim());
        }
        if (tokens.length > 7) {
            itemTabelaExterna.setNivel(tokens[7].trim().toUpperCase());
        }
        if (tokens.length > 8) {
            itemTabelaExterna.setCodNat(tokens[8].trim());
        }
        if (tokens.length > 9) {
            /*
             * Tem outros tokens que devem ser processados especificamente
             * para cada tabela
             */
            Map<String, Object> outrosCampos = new HashMap<>();
            // With ten or more tokens, every column from index 4 onward also goes into
            // outrosCampos, including the five already mapped above, keyed by
            // getNomesOutrosCampos().get(i - 4). For example, token 9 takes name index 5, so the
            // name list needs at least tokens.length - 4 entries or get throws.
            for (int i = 4; i < tokens.length; i++) {
                outrosCampos.put(getNomesOutrosCampos().get(i - 4), tokens[i].trim());
            }
            itemTabelaExterna.setOutrosCampos(outrosCampos);
        }

        return itemTabelaExterna;
    }

    public Tabela getTabelaAlvo() {
        return tabelaAlvo;
    }

    public void setTabelaAlvo(Tabela tabelaAlvo) {
        this.tabelaAlvo = tabelaAlvo;
    }

    public boolean existeSemVerificarDataValida(String codigo) throws ExcecaoAcessoPersistencia {
        // A null date makes pesquisaItem drop its dtFin filter, so any item with this code counts
        // whatever its validity.
        return pesquisaItem(codigo, null) != null;
    }

    public IItemDataSourceComValidade pesquisaItemIntervalo(String codigo, Date data)
            throws ExcecaoAcessoPersistencia {
        // Records this table's code and package code in the shared singleton before querying.
        TabelasUtilizadasNaValidacao.getSingleton().inserir(getCodigoTabela(), getCodigoPacote());
        List<ParametrosOrdenacao> ordenacao = new ArrayList<>();
        ParametrosOrdenacao po = new ParametrosOrdenacao();
        // Descending dtFin puts the item with the latest end date first, which is the one
        // itens.get(0) returns.
        po.setOrdenacao(EnumOrdenacaoConsulta.DESCENDENTE);
        po.setParametroFuncaoOrdenacao("dtFin");
        ordenacao.add(po);
        List<IItemDataSourceComValidade> itens = null;
        try {
            List<ParametroFiltro> filtro = new ArrayList<>();
            // First try: items whose closed range [dtIni, dtFin] contains data. Each later try
            // runs only if this one returns nothing.
            filtro.add(new ParametroFiltro("codigo", codigo, EnumComparadores.IGUAL));
            filtro.add(new ParametroFiltro("dtFin", data, EnumComparadores.MAIORIGUAL));
            filtro.add(new ParametroFiltro("dtIni", data, EnumComparadores.MENORIGUAL));
            filtro.addAll(getFiltrosAdicionais());
            itens = getDao().selecionarObjetos(null, filtro, null, null, ordenacao);
            if (itens == null || itens.isEmpty()) {
                // The fallbacks treat null bounds as open: first no end date with a start on or
                // before data, then no start date with an end on or after data, then both null. A
                // closed range that contains the date therefore wins over open-ended ones.
                filtro = new ArrayList<>();
                filtro.add(new ParametroFiltro("codigo", codigo, EnumComparadores.IGUAL));
                filtro.add(new ParametroFiltro("dtFin", null, EnumComparadores.NULO));
                filtro.add(new ParametroFiltro("dtIni", data, EnumComparadores.MENORIGUAL));
                filtro.addAll(getFiltrosAdicionais());
                itens = getDao().selecionarObjetos(null, filtro, null, null, ordenacao);
            }
            if (itens == null || itens.isEmpty()) {
                filtro = new ArrayList<>();
                filtro.add(new ParametroFiltro("codigo", codigo, EnumComparadores.IGUAL));
                filtro.add(new ParametroFiltro("dtFin", data, EnumComparadores.MAIORIGUAL));
                filtro.add(new ParametroFiltro("dtIni", null, EnumComparadores.NULO));
                filtro.addAll(getFiltrosAdicionais());
                itens = getDao().selecionarObjetos(null, filtro, null, null, ordenacao);
            }
            if (itens == null || itens.isEmpty()) {
                filtro = new ArrayList<>();
                filtro.add(new ParametroFiltro("codigo", codigo, EnumComparadores.IGUAL));
                filtro.add(new ParametroFiltro("dtFin", null, EnumComparadores.NULO));
                filtro.add(new ParametroFiltro("dtIni", null, EnumComparadores.NULO));
                filtro.addAll(getFiltrosAdicionais());
                itens = getDao().selecionarObjetos(null, filtro, null, null, ordenacao);
            }
            if (itens == null || itens.isEmpty()) {
                // Null when none of the four tries finds an item.
                return null;
            }
        } catch (ExcecaoBanco e) {
            // Database failures reach callers as ExcecaoAcessoPersistencia.
            throw new ExcecaoAcessoPersistencia(e);
        }
        return itens.get(0);
    }

    // Interseção dos intervalos de data
    public IItemDataSourceComValidade pesquisaItemIntercessao(String codigo, Date dtIni, Date dtFin)
            throws ExcecaoAcessoPersistencia {
        // An item overlaps the requested range when its dtIni is on or before the argument dtFin
        // and its dtFin is on or after the argument dtIni. For example, an item from 1 March to 30
        // June overlaps a request from 1 June to 31 December.
        TabelasUtilizadasNaValidacao.getSingleton().inserir(getCodigoTabela(), getCodigoPacote());
        List<ParametrosOrdenacao> ordenacao = new ArrayList<>();
        ParametrosOrdenacao po = new ParametrosOrdenacao();
        po.setOrdenacao(EnumOrdenacaoConsulta.DESCENDENTE);
        po.setParametroFuncaoOrdenacao("dtFin");
        ordenacao.add(po);
        List<IItemDataSourceComValidade> itens = null;
        try {
            List<ParametroFiltro> filtro = new ArrayList<>();
            filtro.add(new ParametroFiltro("codigo", codigo, EnumComparadores.IGUAL));
            filtro.add(new ParametroFiltro("dtIni", dtFin, EnumComparadores.MENORIGUAL));
            filtro.add(new ParametroFiltro("dtFin", dtIni, EnumComparadores.MAIORIGUAL));
            filtro.addAll(getFiltrosAdicionais());
            itens = getDao().selecionarObjetos(null, filtro, null, null, ordenacao);
            if (itens == null || itens.isEmpty()) {
                // Later tries are reached only while no item has been found, and each one swaps
                // one or both bounds for a NULO condition, in the same order as
                // pesquisaItemIntervalo.
                filtro = new ArrayList<>();
                filtro.add(new ParametroFiltro("codigo", codigo, EnumComparadores.IGUAL));
                filtro.add(new ParametroFiltro("dtIni", dtFin, EnumComparadores.NULO));
                filtro.add(new ParametroFiltro("dtFin", dtIni, EnumComparadores.MAIORIGUAL));
                filtro.addAll(getFiltrosAdicionais());
                itens = getDao().selecionarObjetos(null, filtro, null, null, ordenacao);
            }
            if (itens == null || itens.isEmpty()) {
                filtro = new ArrayList<>();
                filtro.add(new ParametroFiltro("codigo", codigo, EnumComparadores.IGUAL));
                filtro.add(new ParametroFiltro("dtIni", dtFin, EnumComparadores.MENORIGUAL));
                filtro.add(new ParametroFiltro("dtFin", dtIni, EnumComparadores.NULO));
                filtro.addAll(getFiltrosAdicionais());
                itens = getDao().selecionarObjetos(null, filtro, null, null, ordenacao);
            }
            if (itens == null || itens.isEmpty()) {
                filtro = new ArrayList<>();
                filtro.add(new ParametroFiltro("codigo", codigo, EnumComparadores.IGUAL));
                filtro.add(new ParametroFiltro("dtIni", dtFin, EnumComparadores.NULO));
                filtro.add(new ParametroFiltro("dtFin", dtIni, EnumComparadores.NULO));
                filtro.addAll(getFiltrosAdicionais());
                itens = getDao().selecionarObjetos(null, filtro, null, null, ordenacao);
            }
            if (itens == null || itens.isEmpty()) {
                return null;
            }
        } catch (ExcecaoBanco e) {
            throw new ExcecaoAcessoPersistencia(e);
        }
        return itens.get(0);
    }

    public IItemDataSourceComValidade pesquisaItem(String codigo, Date dtValida)
            throws ExcecaoAcessoPersistencia {
        // With a date, only items whose dtFin equals it exactly match, not items whose range
        // merely contains it. Without a date, the code alone decides, and the item with the latest
        // dtFin is returned.
        TabelasUtilizadasNaValidacao.getSingleton().inserir(getCodigoTabela(), getCodigoPacote());
        IItemDataSourceComValidade ret = null;

        List<ParametroFiltro> filtro = new ArrayList<>(Arrays.asList(
                new ParametroFiltro("codigo", codigo, EnumComparadores.IGUAL)));
        if (dtValida != null) {
            filtro.add(new ParametroFiltro("dtFin", dtValida, EnumComparadores.IGUAL));
        }
        filtro.addAll(getFiltrosAdicionais());

        List<ParametrosOrdenacao> ordenacao = new ArrayList<>();
        ParametrosOrdenacao po = new ParametrosOrdenacao();
        po.setOrdenacao(EnumOrdenacaoConsulta.DESCENDENTE);
        po.setParametroFuncaoOrdenacao("dtFin");
        ordenacao.add(po);

        List<IItemDataSourceComValidade> itens = null;
        try {
            itens = getDao().selecionarObjetos(null, filtro, null, null, ordenacao);
        } catch (ExcecaoBanco e) {
            throw new ExcecaoAcessoPersistencia(e);
        }
        if (itens != null && !itens.isEmpty()) {
            ret = itens.get(0);
        }
        return ret;
    }

    public boolean existeVerificandoDataValidaIntercessao(String codigo, Date dtIni, Date dtFin)
            throws ExcecaoAcessoPersistencia {
        return pesquisaItemIntercessao(codigo, dtIni, dtFin) != null;
    }

    public boolean existeVerificandoDataValidaIntervalo(String codigo, Date dtValida)
            throws ExcecaoAcessoPersistencia {
        return pesquisaItemIntervalo(codigo, dtValida) != null;
    }

    public boolean existeVerificandoDataValida(String codigo, Date dtValida)
            throws ExcecaoAcessoPersistencia {
        // pesquisaItem already requires dtFin to equal dtValida, so comparaValidade adds the check
        // that the item's start is not after that date.
        return comparaValidade(dtValida, pesquisaItem(codigo, dtValida));
    }

    public boolean existeVerificandoDataValida(String codigo) throws ExcecaoAcessoPersistencia {
        return existeVerificandoDataValida(getItem(codigo));
    }

    public boolean existeVerificandoDataValida(IItemDataSourceComValidade item) {
        // The comparison date is a new Date built from dataValidaDosCodigos, so that field must be
        // non-null here.
        return comparaValidade(new Date(dataValidaDosCodigos.getTime()), item);
    }

    /**
     * Verifica se o item recebido como parâmetro é válido na data passada.
     * 
     * @param dtFin a data que define a validade.
     * @param item o item obtido na tabela externa.
     * @return <code>true</code> se a data estiver no intervalo de validade do item, e
     *         <code>false</code> caso contrário, ou seja, se o item ou a data forem
     *         <code>null</code> ou se a data não for válida.
     */
    protected boolean comparaValidade(Date dtFin, IItemDataSourceComValidade item) {
        // Both bounds are inclusive, because "not after" means on or before, and a null bound is
        // open on that side. For example, an item valid from 01/01/2020 to 31/12/2020 accepts
        // 31/12/2020 but rejects 01/01/2021.
        if ((item == null) || (dtFin == null)) {
            return false;
        } else {
            // Obtém as datas de início e fim deste item
            Date dataIniItemTabela = item.getDtIni();
            Date dataFinItemTabela = item.getDtFin();
            if (
                // Início e fim de validade não são definidos
                (((null == dataIniItemTabela) && (null == dataFinItemTabela)))
                // Só o início de validade é definido
                || ((null == dataFinItemTabela) && !dataIniItemTabela.after(dtFin))
                // Só o fim de validade é definido
                || ((null == dataIniItemTabela) && !dtFin.after(dataFinItemTabela))
                // Início e fim de validade definidos
                || ((null != dataIniItemTabela) && !dataIniItemTabela.after(dtFin)
                        && !dtFin.after(dataFinItemTabela))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Método para configurar as propriedades da tabela através de um mapa de
     * chave-valor.
     * 
     * @param configuracoes Mapa chave-valor onde as propriedades da tabela podem ser
     *            configuradas.
     */
    @Override
    public void parametrizar(Map<String, Object> configuracoes) {
        // The superclass configures first, then validar is reset, so a later call without a
        // "validar" entry turns it off. A value that is not a String throws ClassCastException.
        super.parametrizar(configuracoes);
        validar = false;
        if (configuracoes != null) {
            String strValidar = (String) configuracoes.get("validar");
            if (strValidar != null && strValidar.equals("true")) {
                validar = true;
            }
        }
    }

    public boolean isValidar() {
        return validar;
    }

    /**
     * Elimina todos os itens da tabela existente e reinicia a numeração
     * dos identificadores dos itens.
     */
    @Override
    protected void esvaziarTabela() throws ExcecaoLeituraTabelaExterna, ExcecaoAcessoPersistencia {
        // The counter is reset only after the superclass has cleared the items, keeping new ids
        // starting at 1.
        super.esvaziarTabela();
        idBanco = 1L;
    }

    public void fechar() throws ExcecaoAcessoPersistencia {
        try {
            // Se iterador válido
            if (iteradorPaginas != null) {
                // Setting the field to null after closing makes a second call to fechar do
                // nothing.
                iteradorPaginas.fecharIterador();
                iteradorPaginas = null;
            }
        } catch (ExcecaoBanco e) {
            throw new ExcecaoAcessoPersistencia(e);
        }
    }

    /**
     * Preenche a tabela a partir do arquivo recebido como parâmetro. Lê o arquivo
     * da tabela externa e armazena na tabela interna um item por linha
     * (ver {@link #extraiItemArquivo(String, ItemTabelaContasRef)}).
     * 
     * @param nomeArquivo o nome do arquivo a ser lido.
     * @throws ExcecaoLeituraTabelaExterna se houver problema de leitura do arquivo.
     * @throws ExcecaoAcessoPersistencia se houver problema durante a inserção
     *             dos elementos.
     */
    protected void preencherTabela(String nomeArquivo)
            throws ExcecaoLeituraTabelaExterna, ExcecaoAcessoPersistencia {
        File arquivo = null;
        try {
            // Nome de arquivo informado
            if (!"".equals(nomeArquivo)) {
                // Inicia processo de leitura
                try (BufferedReader br1 = new BufferedReader(new InputStreamReader(new FileInputStream(nomeArquivo), StandardCharsets.ISO_8859_1))) {
                    arquivo = File.createTempFile("TempTabela_", ".txt");
                    try (BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(arquivo), StandardCharsets.ISO_8859_1))) {
                        // Instancia um objeto temporário para representar internamente
                        // o item
                        ItemTabelaContasRef itemTabelaExterna = (ItemTabelaContasRef) ((DaoGenerico) getDao())
                                .getClasseAnotada().getConstructor().newInstance();
                        // Pula primeira linha do arquivo
                        String linhaArquivo = br1.readLine();
                        // The first read discards the header line. Reading stops at end of file or
                        // at the first blank or whitespace-only line, so any lines after a blank
                        // one are ignored.
                        linhaArquivo = br1.readLine();
                        // Processa linha a linha do arquivo alvo (extração dos elementos)
                        while (linhaArquivo != null && linhaArquivo.trim().length() > 0) {
                            extraiItemArquivo(linhaArquivo, itemTabelaExterna);
                            // The id and hash must be set before the line is serialized, because
                            // they go into the temporary file.
                            itemTabelaExterna.setId(idBanco++);
                            itemTabelaExterna.setHash(itemTabelaExterna.obterHashCalculado());
                            bw.write(converteItemTabelaLinha(itemTabelaExterna));
                            bw.newLine();
                            // Atualizar tamanho do maior código
                            if (itemTabelaExterna.getCodigo() != null && itemTabelaExterna.getCodigo().length() > tamanhoMaiorCodigo) {
                                // Keeps the inherited tamanhoMaiorCodigo at the length of the
                                // longest code loaded so far.
                                tamanhoMaiorCodigo = itemTabelaExterna.getCodigo().length();
                            }
                            // A new item for the next line, so a shorter line keeps nothing of this one
                            itemTabelaExterna = (ItemTabelaContasRef) ((DaoGenerico) getDao())
                                    .getClasseAnotada().getConstructor().newInstance();
                            linhaArquivo = br1.readLine();
                        }
                        bw.flush();
                    }
                }
                // Runs only after both try-with-resources blocks have closed the streams, so the
                // temporary file is complete when it is loaded.
                insereArquivoNoBanco(arquivo);
            }
        } catch (ExcecaoBanco e) {
            // ExcecaoBanco, which comes from the bulk load, becomes a persistence error. Any other
            // failure, such as I/O, reflection or a malformed line, becomes a reading error. The
            // specific catch must stay before the general one.
            throw new ExcecaoAcessoPersistencia("Erro ao gravar tabela externa", e);
        } catch (Exception e) {
            throw new ExcecaoLeituraTabelaExterna("Erro ao ler tabela externa", e);
        } finally {
            // The temporary file is deleted whether the load succeeded or failed; a failed delete
            // is only logged.
            if (arquivo != null && !arquivo.delete()) {
                LoggerComponente.getLogger().info("N\u00e3o foi poss\u00edvel apagar " + arquivo);
            }
        }
    }

    /**
     * @param arquivo
     * @throws ExcecaoBanco
     */
    private void insereArquivoNoBanco(File arquivo) throws ExcecaoBanco {
        // The target table name comes from the @Tabela annotation on the DAO's annotated class; a
        // class without that annotation throws on .nome().
        Class classe = ((DaoGenerico) getDao()).getClasseAnotada();
        final String tabela = ((br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela) classe
                .getAnnotation(br.gov.tordetra.bdembutido.querydinamica.annotations.Tabela.class)).nome();
        // Backslashes in the absolute path become forward slashes before it reaches the bulk
        // insert, so a path such as a\b\c.txt is passed as a/b/c.txt.
        getDao().getExecutorSql().executarInsercaoEmLote(tabela, arquivo.getAbsolutePath().replace('\\', '/'));
    }

    /**
     * @param itemTabelaExterna
     * @return
     */
    private String converteItemTabelaLinha(ItemTabelaContasRef itemTabelaExterna) {
        // Joins the item's fields with "|" and then cuts the trailing pipe. For example, fields
        // "1" and "A" build "1|A|", which is returned as "1|A".
        StringBuilder linha = new StringBuilder();
        for (String campo : itemTabelaExterna.retornaLinhaArquivo()) {
            linha.append(campo);
            linha.append("|");
        }
        String saida = linha.toString();
        saida = saida.substring(0, saida.length() - 1);
        return saida;
    }

    @Override
    protected boolean itemValidoComADataConfigurada(IItemDataSourceComValidade item) {
        // Only files whose year is "2021" and that have a session use the overlap check below; any
        // other case falls through to the superclass rule.
        String ano = getAnoArquivoTabela();
        if (ano.equals("2021") && sessao != null) {
            Registro regPerApur = (Registro) sessao.getObjetoNaSessao("RegPerApur");
            Registro reg0000 = (Registro) sessao.getObjetoNaSessao("Registro0000");
            // Without Registro0000 in the session, the superclass decides. Without RegPerApur,
            // periodo stays null and is passed to UtilData as it is.
            if (reg0000 != null) {
                String periodo = null;
                if (regPerApur != null) {
                    MetadadosRegistro metadadosRegistro = regPerApur.getMetadadosRegistro();
                    // The period is read from the PER_APUR field, or from MES when the register
                    // has no PER_APUR.
                    MetadadosCampo metadadosCampoPeriodo = metadadosRegistro.getMetadadosCampo("PER_APUR");
                    if (metadadosCampoPeriodo == null) {
                        metadadosCampoPeriodo = metadadosRegistro.getMetadadosCampo("MES");
                    }
                    periodo = regPerApur.getCampo(metadadosCampoPeriodo.getId()).getValor();
                }
                Date dataIniPeriodo = null;
                Date dataFinPeriodo = null;
                try {
                    dataIniPeriodo = UtilData.obterDtIniPerDate(periodo, reg0000,
                            usarAnoEscrituracao(reg0000), usarInicioMesParaAnual());
                    dataFinPeriodo = UtilData.obterDtFinPerDate(periodo, reg0000,
                            usarAnoEscrituracao(reg0000));
                } catch (ParseException e) {
                    // A ParseException is handed to TratadorExcecao and the method goes on to the
                    // comparison.
                    TratadorExcecao.getSingleton().tratarExcecao(e);
                }
                Date dataIniItemTabela = item.getDtIni();
                Date dataFinItemTabela = item.getDtFin();
                // An item with neither date set is always accepted. Otherwise it is kept only when
                // its range overlaps the period: for a period of January to March, an item
                // starting 15 March is kept and one ending in the previous December is rejected.
                if (!(
                // Início e fim de validade não são definidos
                (((null == dataIniItemTabela) && (null == dataFinItemTabela))))) {
                    // The item is kept when its validity range overlaps the period. A null item
                    // date is open on that side, as in comparaValidade.
                    if (!((null == dataFinItemTabela || dataIniPeriodo.compareTo(dataFinItemTabela) <= 0)
                            && (null == dataIniItemTabela || dataFinPeriodo.compareTo(dataIniItemTabela) >= 0))) {
                        return false;
                    }
                }
                return true;
            }
        }
        return super.itemValidoComADataConfigurada(item);
    }

}
