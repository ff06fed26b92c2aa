/*
 * Hands out generic DAOs for table entity types, all obtained from one embedded-database facade.
 * The constructor stores that facade. Each getter then passes a single entity class literal to the
 * facade's getDaoGenerico and returns the result unchanged, so the class literal alone decides
 * which DAO a caller gets. The class keeps no state besides the facade reference, caches nothing
 * and checks nothing, so getters may be called in any order once the object exists. Every getter
 * except getDaoParteBParteA types its DAO by IItemDataSourceComValidade; that one is typed by its
 * own entity class.
 */
package br.gov.tordetra.comum.infra.persistencia.tabelas.dao;

import br.gov.tordetra.bdembutido.dao.generico.IDAOGenerico;
import br.gov.tordetra.bdembutido.fachada.BDEmbutidoFachada;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaAjPrecoParametroExp;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaAjPrecoParametroImp;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaAliquotaCsll;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaAtivosExterior;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaBeneficioFiscal;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaBeneficiosSociais;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaCbcMoeda;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaCbcMoedaConversao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaCnae21;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaCnc;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaCondPessoaEnvolvOperacao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaContabilSituacao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaContasReferenciais;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDeducoesIrpjCsll;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDerexDocumento;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100AL300A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100AL300AL300R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100ARegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100BL300B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100BRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100CL300C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL100CRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL210;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL210Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300AL300R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300AL300RRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300ARegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300BRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300CRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaL300RRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300AM300R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300AM300RRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300RRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300_A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300_ARegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300_A_M010;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300_B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300_BRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300_B_M010;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300_C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300_CRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM300_C_M010;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350AM350R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350AM350RRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350RRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350_A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350_ARegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350_A_M010;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350_B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350_BRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350_B_M010;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350_C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350_CRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaM350_C_M010;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN500;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN500Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN600;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN600Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN610;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN610Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN620;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN620Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN630_A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN630_A_Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN630_B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN630_B_Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN630_C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN630_C_Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN650;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN650Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN660;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN660Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN670;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaN670Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP100;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP100P150;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP100P150P150R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP100Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP100_B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP100_BP150_B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP100_BRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP130;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP130Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP150;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP150P150R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP150P150RRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP150R;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP150RRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP150Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP150_B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP150_BRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP200;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP200Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP230;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP230Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP300;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP300Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP400;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP400Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP500;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaP500Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS100;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS100Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS100S150;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS150;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS150Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS200;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS200Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS300;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS300Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS500;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS500Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS700;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaS700Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaT120;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaT120Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaT150;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaT150Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaT170;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaT170Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaT181;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaT181Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100ARegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100AU150A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100BRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100BU150B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100CRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100CU150C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100D;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100DRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100DU150D;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100E;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100ERegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU100EU150E;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150ARegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150BRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150CRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150D;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150DRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150E;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU150ERegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU180;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU180Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU182;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaU182Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaV100;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaV100Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX291;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX291Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX292;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX292Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX360;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX360Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX366;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX366Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375A;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375ARegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375B;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375BRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375C;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375CRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375D;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375DRegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375E;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX375ERegras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX390;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX390Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX400;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX400Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX451;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX451Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX460;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX460Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX470;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX470Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX480;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX480Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX490;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX490Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX500;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX500Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX510;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaX510Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaY681;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaY681Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaY750;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaDinamicaY750Regras;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaEfdfinanceiraPaises;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaFontesPrecoParametro;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaFormaDoacao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaFormaRectoPagto;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaFormaTributacao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaIndicador;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaMetodoAvaliacaoEstoque;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaMetodoControle;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaMetodoExport;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaMetodoImport;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaMetodoPrecoTransferencia;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaMoeda;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaMotNaoConsol;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaMunicipios;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaNatureza;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaNaturezaJuridica;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaNaturezaOperacao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaNaturezaSubconta;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaPaisAcordo;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaPaisFalha;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaPaisSiscomex;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaParteBPadrao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaParteBParteA;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaProjeto;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaQualifSocioTitular;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaQualifSocioTitularY612;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaQualificacaoAssinante;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaQualificacaoPJ;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaQualificacaoRepresLegal;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaRegistrosRegrasGerais;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaRetencaoFonte;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaSituacao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipAjCompensatorio;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipoBeneficiario;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipoDoacao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipoDoc;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipoEmpresa;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipoEntidade;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipoExportImport;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipoPlanoRef;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipoServico;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaTipoTransacao;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaUfCodigoSigla;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaUfSiglaNome;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaUnidMedida;
import br.gov.tordetra.comum.dominio.entidade.tabelaexterna.ItemTabelaVersaoLeiaute;
import br.gov.tordetra.vepxml.persistencia.datasource.IItemDataSourceComValidade;

/**
 * Fabrica de DAOs de tabelas
 */
public class FabricaDAOTabelas {

    /**
     * The only state in this class and the source of every DAO returned below. It is assigned once
     * in the constructor and never reassigned afterwards, so all getters of one instance talk to
     * the same facade.
     */
    private BDEmbutidoFachada fachadaBDEmbutido;

    /**
     * Stores the facade as given, with no null check. Passing null still builds the object, but
     * the first getter call then throws NullPointerException when it dereferences the field.
     */
    public FabricaDAOTabelas(BDEmbutidoFachada fachadaBanco) {
        this.fachadaBDEmbutido = fachadaBanco;
    }

    /**
     * Delegates to the facade with ItemTabelaVersaoLeiaute.class and adds no filtering of its own.
     * Any handling tied to IItemDataSourceComValidade happens in the returned DAO or its items,
     * not here.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoVersaoLeiaute() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaVersaoLeiaute.class);
    }

    /**
     * Each call goes back to the facade for ItemTabelaIndicador. A caller that needs the DAO
     * repeatedly can keep the returned reference instead of calling this getter again.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoIndicador() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaIndicador.class);
    }

    /**
     * Selects the singular ItemTabelaBeneficioFiscal class, which is distinct from the plural
     * BeneficiosSociais entity below. The two getters are not interchangeable.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoBeneficioFiscal() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaBeneficioFiscal.class);
    }

    /**
     * Method name and entity class match exactly here (ItemTabelaBeneficiosSociais). Most getters
     * follow this pattern, so the class name can usually be inferred from the method name.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoBeneficiosSociais() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaBeneficiosSociais.class);
    }

    /**
     * Resolves the DAO for ItemTabelaProjeto. A DAO for a different class can only be requested by
     * editing this literal.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoProjeto() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaProjeto.class);
    }

    /**
     * One entity class, ItemTabelaTipoExportImport, serves both directions here. The method
     * entries just below instead split export and import into separate classes.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipoExportImport() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipoExportImport.class);
    }

    /**
     * Passes ItemTabelaMotNaoConsol.class straight through; the method name carries the same
     * abbreviation as the class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoMotNaoConsol() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaMotNaoConsol.class);
    }

    /**
     * Fetches the DAO keyed by ItemTabelaUnidMedida. The result type is widened to the shared
     * interface, so callers cannot reach unit-specific members without a cast.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoUnidMedida() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaUnidMedida.class);
    }

    /**
     * Export half of a pair with getDaoMetodoImport. Each half uses its own class,
     * ItemTabelaMetodoExport here.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoMetodoExport() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaMetodoExport.class);
    }

    /**
     * Import counterpart of the getter above, keyed by ItemTabelaMetodoImport. Mixing the two up
     * would give a caller the other table's DAO with no compile error, because both return the
     * same declared type.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoMetodoImport() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaMetodoImport.class);
    }

    /**
     * Requests the DAO for ItemTabelaMetodoControle, which is separate from the export and import
     * method entities.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoMetodoControle() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaMetodoControle.class);
    }

    /**
     * Resolves through ItemTabelaMetodoPrecoTransferencia. This is a distinct class from the
     * AjPrecoParametro and FontesPrecoParametro entities further down.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoMetodoPrecoTransferencia() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaMetodoPrecoTransferencia.class);
    }

    /**
     * Plain delegation for ItemTabelaTipoTransacao.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipoTransacao() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipoTransacao.class);
    }

    /**
     * Plain delegation for ItemTabelaTipoServico. Because the return type is shared, swapping this
     * literal with its neighbour's would still compile.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipoServico() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipoServico.class);
    }

    /**
     * The method name is singular (Deducao) but the class passed is plural,
     * ItemTabelaDeducoesIrpjCsll. When tracing usage, search for the class name, not the method
     * name.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDeducaoIrpjCsll() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDeducoesIrpjCsll.class);
    }

    /**
     * Keyed by ItemTabelaTipoDoacao. It is separate from getDaoFormaDoacao, which uses
     * ItemTabelaFormaDoacao.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipoDoacao() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipoDoacao.class);
    }

    /**
     * The abbreviated prefix "TipAj" appears in both the method name and
     * ItemTabelaTipAjCompensatorio, so the two stay in step.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipAjCompensatorio() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipAjCompensatorio.class);
    }

    /**
     * Returns the DAO bound to ItemTabelaDerexDocumento. It is not the same entity as
     * ItemTabelaTipoDoc, used by getDaoTipoDoc.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDerexDocumento() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDerexDocumento.class);
    }

    /**
     * Delegates with ItemTabelaTipoPlanoRef.class. It is unrelated to the ContasReferenciais
     * entity near the end of the class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipoPlanoRef() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipoPlanoRef.class);
    }

    /**
     * Keyed by ItemTabelaParteBPadrao and exposed through the shared interface type, unlike the
     * getter right after it.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoParteBPadrao() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaParteBPadrao.class);
    }

    /**
     * The only getter typed by its concrete entity, so callers receive ItemTabelaParteBParteA
     * entries without a cast. Changing this return type to the interface would force such callers
     * to add casts.
     */
    public IDAOGenerico<ItemTabelaParteBParteA> getDaoParteBParteA() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaParteBParteA.class);
    }

    /**
     * Requests the DAO for ItemTabelaTipoDoc.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipoDoc() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipoDoc.class);
    }

    /**
     * Uses ItemTabelaNaturezaJuridica. This is one of several separate Natureza entities,
     * alongside Natureza, NaturezaOperacao and NaturezaSubconta.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoNaturezaJuridica() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaNaturezaJuridica.class);
    }

    /**
     * The digits belong to the entity name, ItemTabelaCnae21, and are passed as part of the class
     * literal.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoCnae21() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaCnae21.class);
    }

    /**
     * Delegates for ItemTabelaTipoEmpresa. It is not the same entity as ItemTabelaTipoEntidade,
     * handled further down.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipoEmpresa() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipoEmpresa.class);
    }

    /**
     * The abbreviated name matches the class ItemTabelaFormaRectoPagto.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoFormaRectoPagto() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaFormaRectoPagto.class);
    }

    /**
     * Keyed by ItemTabelaNaturezaOperacao, separate from the other Natureza entities.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoNaturezaOperacao() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaNaturezaOperacao.class);
    }

    /**
     * Returns the DAO for ItemTabelaAtivosExterior.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoAtivosExterior() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaAtivosExterior.class);
    }

    /**
     * Export side of the AjPrecoParametro pair, keyed by ItemTabelaAjPrecoParametroExp.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoAjPrecoParametroExp() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaAjPrecoParametroExp.class);
    }

    /**
     * Import side of the AjPrecoParametro pair, keyed by ItemTabelaAjPrecoParametroImp. Both sides
     * share the same declared return type.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoAjPrecoParametroImp() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaAjPrecoParametroImp.class);
    }

    /**
     * Delegates for ItemTabelaFontesPrecoParametro. It is a separate class from both
     * AjPrecoParametro entries above.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoFontesPrecoParametro() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaFontesPrecoParametro.class);
    }

    /**
     * General QualifSocioTitular entity. The Y612 variant has its own class and getter right
     * below.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoQualifSocioTitular() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaQualifSocioTitular.class);
    }

    /**
     * Passes ItemTabelaQualifSocioTitularY612.class, not the general QualifSocioTitular class.
     * Callers wanting that variant must use this getter.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoQualifSocioTitularY612() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaQualifSocioTitularY612.class);
    }

    /**
     * DAO keyed by ItemTabelaRetencaoFonte.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoRetencaoFonte() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaRetencaoFonte.class);
    }

    /**
     * DAO keyed by ItemTabelaTipoBeneficiario.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipoBeneficiario() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipoBeneficiario.class);
    }

    /**
     * Keyed by ItemTabelaFormaDoacao, the counterpart of the TipoDoacao entity above.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoFormaDoacao() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaFormaDoacao.class);
    }

    /**
     * Short name used as is in both method and class, ItemTabelaCnc.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoCnc() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaCnc.class);
    }

    /**
     * Uses ItemTabelaMoeda, which is separate from ItemTabelaCbcMoeda and its conversion entity
     * further down.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoMoeda() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaMoeda.class);
    }

    /**
     * Delegates with ItemTabelaCondPessoaEnvolvOperacao.class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoCondPessoaEnvolvOperacao() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaCondPessoaEnvolvOperacao.class);
    }

    /**
     * Requests the DAO for ItemTabelaQualificacaoPJ.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoQualificacaoPJ() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaQualificacaoPJ.class);
    }

    /**
     * Requests the DAO for ItemTabelaQualificacaoRepresLegal. It is separate from
     * QualificacaoAssinante near the end of the class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoQualificacaoRepresLegal() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaQualificacaoRepresLegal.class);
    }

    /**
     * Returns the DAO for ItemTabelaMunicipios.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoMunicipios() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaMunicipios.class);
    }

    /**
     * One of several country-related entities with separate DAOs; this one is keyed by
     * ItemTabelaPaisSiscomex.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoPaisSiscomex() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaPaisSiscomex.class);
    }

    /**
     * The method name keeps the class's capitalisation, ItemTabelaEfdfinanceiraPaises. It is
     * distinct from the Pais* entities around it.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoEfdfinanceiraPaises() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaEfdfinanceiraPaises.class);
    }

    /**
     * The short method name hides the longer class passed, ItemTabelaAliquotaCsll. Search for that
     * class when looking for usages.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoCsll() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaAliquotaCsll.class);
    }

    /**
     * Keyed by ItemTabelaCbcMoeda. The conversion entity has its own getter right below.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoCbcMoeda() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaCbcMoeda.class);
    }

    /**
     * Uses ItemTabelaCbcMoedaConversao, not ItemTabelaCbcMoeda, so the two getters return DAOs for
     * different entities.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoCbcMoedaConversao() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaCbcMoedaConversao.class);
    }

    /**
     * Delegates for ItemTabelaPaisAcordo.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoPaisAcordo() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaPaisAcordo.class);
    }

    /**
     * Delegates for ItemTabelaPaisFalha, a separate class from PaisAcordo.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoPaisFalha() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaPaisFalha.class);
    }

    /**
     * The method spells "UF" in capitals while the class is ItemTabelaUfSiglaNome. A search by the
     * exact method name will not match the class name.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoUFSiglaNome() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaUfSiglaNome.class);
    }

    /**
     * Keyed by ItemTabelaUfCodigoSigla, the code-keyed companion of the SiglaNome getter above.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoUfCodigoSigla() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaUfCodigoSigla.class);
    }

    /**
     * The bare Natureza entity, ItemTabelaNatureza, distinct from the qualified Natureza classes.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoNatureza() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaNatureza.class);
    }

    /**
     * Uses ItemTabelaContabilSituacao. It is separate from the plain ItemTabelaSituacao returned
     * by getDaoSituacao.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoContabilSituacao() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaContabilSituacao.class);
    }

    /**
     * Returns the DAO for ItemTabelaNaturezaSubconta.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoNaturezaSubconta() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaNaturezaSubconta.class);
    }

    /**
     * Returns the DAO for ItemTabelaTipoEntidade.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoTipoEntidade() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaTipoEntidade.class);
    }
    
    /**
     * The class passed is ItemTabelaRegistrosRegrasGerais. It is not any of the per-record
     * Dinamica Regras classes that follow.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoRegistrosRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaRegistrosRegrasGerais.class);
    }
    
    //Registros dinamicos
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL210() {
        // First Dinamica getter. From here most record codes come as a pair: one getter for the
        // record's own class and one for its Regras class, each a separate literal.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL210.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL210Regras() {
        // Regras half of the L210 pair, keyed by ItemTabelaDinamicaL210Regras rather than the base
        // L210 class.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL210Regras.class);
    }    
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP130() {
        // Base entity of the P130 pair, ItemTabelaDinamicaP130.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP130.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP130Regras() {
        // Regras companion of P130. It returns the same declared type as the base getter, so the
        // compiler cannot catch a mix-up between them.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP130Regras.class);
    }       

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN500() {
        // Delegates for ItemTabelaDinamicaN500.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN500.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN500Regras() {
        // Regras entity for N500, a class separate from ItemTabelaDinamicaN500.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN500Regras.class);
    }    

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN600() {
        // Base DAO for the N600 record class.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN600.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN600Regras() {
        // Regras DAO for N600, keyed by ItemTabelaDinamicaN600Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN600Regras.class);
    }
 
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN610() {
        // Base DAO for ItemTabelaDinamicaN610.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN610.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN610Regras() {
        // N610 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN610Regras.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN620() {
        // Base DAO for ItemTabelaDinamicaN620.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN620.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN620Regras() {
        // N620 Regras counterpart, keyed by ItemTabelaDinamicaN620Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN620Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN630_A() {
        // First of three N630 variants, each suffixed _A, _B or _C and each with its own class
        // literal.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN630_A.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN630_B() {
        // N630 variant _B, keyed by ItemTabelaDinamicaN630_B.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN630_B.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN630_C() {
        // N630 variant _C, keyed by ItemTabelaDinamicaN630_C.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN630_C.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN630_A_Regras() {
        // Regras classes for N630 put an extra underscore before Regras (N630_A_Regras). M300 and
        // M350 omit it (M300_ARegras), so the names are not built by one rule.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN630_A_Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN630_B_Regras() {
        // Regras entity for N630 variant _B, ItemTabelaDinamicaN630_B_Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN630_B_Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN630_C_Regras() {
        // Regras entity for N630 variant _C, ItemTabelaDinamicaN630_C_Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN630_C_Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN650() {
        // Base DAO for ItemTabelaDinamicaN650.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN650.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN650Regras() {
        // N650 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN650Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN660() {
        // Base DAO for ItemTabelaDinamicaN660.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN660.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN660Regras() {
        // N660 Regras counterpart, keyed by ItemTabelaDinamicaN660Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN660Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN670() {
        // Base DAO for ItemTabelaDinamicaN670.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN670.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaN670Regras() {
        // N670 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaN670Regras.class);
    }            

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP200() {
        // Base DAO for ItemTabelaDinamicaP200.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP200.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP200Regras() {
        // P200 Regras counterpart, keyed by ItemTabelaDinamicaP200Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP200Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP230() {
        // Base DAO for ItemTabelaDinamicaP230.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP230.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP230Regras() {
        // P230 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP230Regras.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP300() {
        // Base DAO for ItemTabelaDinamicaP300.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP300.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP300Regras() {
        // P300 Regras counterpart, keyed by ItemTabelaDinamicaP300Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP300Regras.class);
    }  
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP400() {
        // Base DAO for ItemTabelaDinamicaP400.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP400.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP400Regras() {
        // P400 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP400Regras.class);
    }   
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP500() {
        // Base DAO for ItemTabelaDinamicaP500.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP500.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP500Regras() {
        // P500 Regras counterpart, keyed by ItemTabelaDinamicaP500Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP500Regras.class);
    }    
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS200() {
        // Base DAO for ItemTabelaDinamicaS200. The S100 and S150 getters sit much further down,
        // because declaration order here carries no meaning.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS200.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS200Regras() {
        // S200 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS200Regras.class);
    }       
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS300() {
        // Base DAO for ItemTabelaDinamicaS300.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS300.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS300Regras() {
        // S300 Regras counterpart, keyed by ItemTabelaDinamicaS300Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS300Regras.class);
    }      
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS500() {
        // Base DAO for ItemTabelaDinamicaS500.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS500.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS500Regras() {
        // S500 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS500Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS700() {
        // Base DAO for ItemTabelaDinamicaS700.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS700.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS700Regras() {
        // S700 Regras counterpart, keyed by ItemTabelaDinamicaS700Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS700Regras.class);
    }  
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaT120() {
        // Base DAO for ItemTabelaDinamicaT120.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaT120.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaT120Regras() {
        // T120 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaT120Regras.class);
    }      
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaT150() {
        // Base DAO for ItemTabelaDinamicaT150.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaT150.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaT150Regras() {
        // T150 Regras counterpart, keyed by ItemTabelaDinamicaT150Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaT150Regras.class);
    }    
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaT170() {
        // Base DAO for ItemTabelaDinamicaT170.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaT170.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaT170Regras() {
        // T170 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaT170Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaT181() {
        // Base DAO for ItemTabelaDinamicaT181.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaT181.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaT181Regras() {
        // T181 Regras counterpart, keyed by ItemTabelaDinamicaT181Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaT181Regras.class);
    }    
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU180() {
        // Base DAO for ItemTabelaDinamicaU180. It is unrelated to the lettered U100 and U150
        // families later on.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU180.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU180Regras() {
        // U180 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU180Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU182() {
        // Base DAO for ItemTabelaDinamicaU182.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU182.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU182Regras() {
        // U182 Regras counterpart, keyed by ItemTabelaDinamicaU182Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU182Regras.class);
    }    
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX291() {
        // Base DAO for ItemTabelaDinamicaX291.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX291.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX291Regras() {
        // X291 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX291Regras.class);
    }       
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX292() {
        // Base DAO for ItemTabelaDinamicaX292.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX292.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX292Regras() {
        // X292 Regras counterpart, keyed by ItemTabelaDinamicaX292Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX292Regras.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX360() {
        // Base DAO for ItemTabelaDinamicaX360.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX360.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX360Regras() {
        // X360 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX360Regras.class);
    }  
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX366() {
        // Base DAO for ItemTabelaDinamicaX366.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX366.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX366Regras() {
        // X366 Regras counterpart, keyed by ItemTabelaDinamicaX366Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX366Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375A() {
        // First of five X375 variants, A through E. Each letter has its own base and Regras class,
        // and the letter is joined to the code without an underscore.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375A.class);
    }   

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375ARegras() {
        // Regras for X375 variant A.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375ARegras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375B() {
        // Base DAO for X375 variant B, ItemTabelaDinamicaX375B.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375B.class);
    } 
       
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375BRegras() {
        // Regras for X375 variant B, keyed by ItemTabelaDinamicaX375BRegras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375BRegras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375C() {
        // Base DAO for X375 variant C.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375C.class);
    } 
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375CRegras() {
        // Regras for X375 variant C.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375CRegras.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375D() {
        // Base DAO for X375 variant D, ItemTabelaDinamicaX375D.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375D.class);
    }    
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375DRegras() {
        // Regras for X375 variant D.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375DRegras.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375E() {
        // Base DAO for X375 variant E, the last letter in this family.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375E.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX375ERegras() {
        // Regras for X375 variant E, keyed by ItemTabelaDinamicaX375ERegras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX375ERegras.class);
    }

    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX390() {
        // Base DAO for ItemTabelaDinamicaX390.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX390.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX390Regras() {
        // X390 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX390Regras.class);
    } 
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX400() {
        // Base DAO for ItemTabelaDinamicaX400.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX400.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX400Regras() {
        // X400 Regras counterpart, keyed by ItemTabelaDinamicaX400Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX400Regras.class);
    }   
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX451() {
        // Base DAO for ItemTabelaDinamicaX451.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX451.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX451Regras() {
        // X451 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX451Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX460() {
        // Base DAO for ItemTabelaDinamicaX460.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX460.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX460Regras() {
        // X460 Regras counterpart, keyed by ItemTabelaDinamicaX460Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX460Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX470() {
        // Base DAO for ItemTabelaDinamicaX470.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX470.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX470Regras() {
        // X470 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX470Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX480() {
        // Base DAO for ItemTabelaDinamicaX480.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX480.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX480Regras() {
        // X480 Regras counterpart, keyed by ItemTabelaDinamicaX480Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX480Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX490() {
        // Base DAO for ItemTabelaDinamicaX490.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX490.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX490Regras() {
        // X490 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX490Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX500() {
        // Base DAO for ItemTabelaDinamicaX500.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX500.class);
    }

    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX500Regras() {
        // X500 Regras counterpart, keyed by ItemTabelaDinamicaX500Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX500Regras.class);
    }
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX510() {
        // Base DAO for ItemTabelaDinamicaX510.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX510.class);
    }  
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaX510Regras() {
        // X510 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaX510Regras.class);
    } 
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaY681() {
        // Base DAO for ItemTabelaDinamicaY681.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaY681.class);
    } 
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaY681Regras() {
        // Y681 Regras counterpart, keyed by ItemTabelaDinamicaY681Regras.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaY681Regras.class);
    } 
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaY750() {
        // Base DAO for ItemTabelaDinamicaY750.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaY750.class);
    } 
    
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaY750Regras() {
        // Y750 Regras counterpart.
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaY750Regras.class);
    }    
    
    /**
     * A non-Dinamica entity placed among the Dinamica getters. It uses plain ItemTabelaSituacao,
     * not ItemTabelaContabilSituacao.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoSituacao(){
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaSituacao.class);
    }
    
    /**
     * Another non-Dinamica entry, keyed by ItemTabelaFormaTributacao.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoFormaTributacao(){
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaFormaTributacao.class);
    }
    
    /**
     * Start of the L100 family, with variants A, B and C. Each variant has its own base and Regras
     * class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100A() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100A.class);
    }
    
    /**
     * Regras for L100 variant A, keyed by ItemTabelaDinamicaL100ARegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100ARegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100ARegras.class);
    } 
    
    /**
     * Base DAO for L100 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100B.class);
    }
    
    /**
     * Regras for L100 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100BRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100BRegras.class);
    }     
    
    /**
     * Base DAO for L100 variant C, ItemTabelaDinamicaL100C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100C() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100C.class);
    }
    /**
     * Regras for L100 variant C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100CRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100CRegras.class);
    }    
    
     /**
      * Start of the L300 family, which uses the same A, B, C lettering as L100 plus an extra R
      * variant further down.
      */
     public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300A() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300A.class);
    }
    
    /**
     * Regras for L300 variant A, keyed by ItemTabelaDinamicaL300ARegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300ARegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300ARegras.class);
    } 
    
    /**
     * Base DAO for L300 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300B.class);
    }
    
    /**
     * Regras for L300 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300BRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300BRegras.class);
    }     
    
    /**
     * Base DAO for L300 variant C, ItemTabelaDinamicaL300C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300C() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300C.class);
    }
    /**
     * Regras for L300 variant C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300CRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300CRegras.class);
    }    
     
    /**
     * The R variant of L300, a class separate from the lettered A, B and C variants.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300R.class);
    }

    /**
     * Regras for the L300 R variant, keyed by ItemTabelaDinamicaL300RRegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300RRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300RRegras.class);
    }
    
    /**
     * Keyed by a class whose name joins L100A and L300A. It is a separate literal from both, so
     * this getter is not a shortcut to either one, and no Regras getter for it exists in this
     * class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100AL300A() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100AL300A.class);
    }  
    
    /**
     * Three-part combined class, ItemTabelaDinamicaL100AL300AL300R. Like the two-part combinations
     * it has no Regras getter here.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100AL300AL300R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100AL300AL300R.class);
    }     
    
    /**
     * Combined L300A and L300R class. Unlike the L100-based combinations, it does have a Regras
     * companion, right below.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300AL300R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300AL300R.class);
    } 
    
    /**
     * Regras companion of the L300A and L300R combination, keyed by
     * ItemTabelaDinamicaL300AL300RRegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL300AL300RRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL300AL300RRegras.class);
    }    
    
    /**
     * Combined L100B and L300B class, with no Regras getter in this class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100BL300B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100BL300B.class);
    }    
    
    /**
     * Combined L100C and L300C class, also with no Regras getter here.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaL100CL300C() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaL100CL300C.class);
    } 
    
    /**
     * Combined U100A and U150A class. None of the five U100 and U150 combinations has a Regras
     * getter in this class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100AU150A() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100AU150A.class);
    }
    
    /**
     * Combined U100B and U150B class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100BU150B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100BU150B.class);
    }  
    
    /**
     * Combined U100C and U150C class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100CU150C() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100CU150C.class);
    } 
    
    /**
     * Combined U100D and U150D class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100DU150D() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100DU150D.class);
    } 

    /**
     * Combined U100E and U150E class, the last letter of the combination set.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100EU150E() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100EU150E.class);
    } 
    
    /**
     * Start of the U100 family, with letters A through E, each with its own base and Regras class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100A() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100A.class);
    } 

    /**
     * Regras for U100 variant A, keyed by ItemTabelaDinamicaU100ARegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100ARegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100ARegras.class);
    }

    /**
     * Base DAO for U100 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100B.class);
    } 

    /**
     * Regras for U100 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100BRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100BRegras.class);
    }

    /**
     * Base DAO for U100 variant C, ItemTabelaDinamicaU100C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100C() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100C.class);
    } 

    /**
     * Regras for U100 variant C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100CRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100CRegras.class);
    }

    /**
     * Base DAO for U100 variant D.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100D() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100D.class);
    }    

    /**
     * Regras for U100 variant D, keyed by ItemTabelaDinamicaU100DRegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100DRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100DRegras.class);
    }

    /**
     * Base DAO for U100 variant E.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100E() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100E.class);
    }

    /**
     * Regras for U100 variant E.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU100ERegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU100ERegras.class);
    }
    
    /**
     * Start of the U150 family, lettered A through E to match U100.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150A() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150A.class);
    }

    /**
     * Regras for U150 variant A, keyed by ItemTabelaDinamicaU150ARegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150ARegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150ARegras.class);

    }

    /**
     * Base DAO for U150 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150B.class);
    } 

    /**
     * Regras for U150 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150BRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150BRegras.class);
    }

    /**
     * Base DAO for U150 variant C, ItemTabelaDinamicaU150C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150C() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150C.class);
    } 

    /**
     * Regras for U150 variant C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150CRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150CRegras.class);
    }

    /**
     * Base DAO for U150 variant D.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150D() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150D.class);
    }    

    /**
     * Regras for U150 variant D, keyed by ItemTabelaDinamicaU150DRegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150DRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150DRegras.class);
    }

    /**
     * Base DAO for U150 variant E.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150E() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150E.class);
    }

    /**
     * Regras for U150 variant E.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaU150ERegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaU150ERegras.class);
    }
    
    /**
     * The method name has an underscore (P100_P150) that the class lacks:
     * ItemTabelaDinamicaP100P150 is what is passed. No Regras getter for this combination exists
     * here.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP100_P150() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP100P150.class);
    }
    
    /**
     * Three-part combined class, ItemTabelaDinamicaP100P150P150R, with no Regras getter in this
     * class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP100P150P150R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP100P150P150R.class);
    }    
    
    /**
     * Base DAO for ItemTabelaDinamicaP100, declared after its combinations; the order has no
     * effect.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP100() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP100.class);

    }

    /**
     * P100 Regras counterpart, keyed by ItemTabelaDinamicaP100Regras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP100Regras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP100Regras.class);
    }
    
    /**
     * The _B variant of P100. It is a separate class from plain P100, not a parameterised form of
     * it.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP100_B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP100_B.class);
    }

    /**
     * Regras for the P100 _B variant. The suffix is written without a second underscore,
     * ItemTabelaDinamicaP100_BRegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP100_BRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP100_BRegras.class);
    }    
    
    /**
     * Base DAO for ItemTabelaDinamicaP150.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP150() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP150.class);

    }
    
    /**
     * P150 Regras counterpart.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP150Regras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP150Regras.class);
    }
    
    /**
     * The _B variant of P150, its own class ItemTabelaDinamicaP150_B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP150_B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP150_B.class);
    }
    
    /**
     * Regras for the P150 _B variant.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP150_BRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP150_BRegras.class);
    }    
     
    /**
     * The R variant of P150, keyed by ItemTabelaDinamicaP150R.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP150R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP150R.class);
    }

    /**
     * Regras for the P150 R variant.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP150RRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP150RRegras.class);
    } 
    
    /**
     * Combined P100_B and P150_B class. It keeps the underscores in the class name and has no
     * Regras getter here.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP100_BP150_B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP100_BP150_B.class);
    } 
    
    /**
     * Combined P150 and P150R class. Unlike the P100-based combinations, it has a Regras
     * companion, right below.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP150P150R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP150P150R.class);
    }
    
    /**
     * Regras companion of the P150 and P150R combination, keyed by
     * ItemTabelaDinamicaP150P150RRegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaP150P150RRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaP150P150RRegras.class);
    }
    
    /**
     * Base DAO for ItemTabelaDinamicaS100, placed apart from the earlier S200 to S700 getters.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS100() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS100.class);

    }

    /**
     * S100 Regras counterpart.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS100Regras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS100Regras.class);
    }
    
    /**
     * Base DAO for ItemTabelaDinamicaS150.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS150() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS150.class);

    }

    /**
     * S150 Regras counterpart, keyed by ItemTabelaDinamicaS150Regras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS150Regras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS150Regras.class);
    }
    
    /**
     * Combined S100 and S150 class, with no Regras getter in this class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaS100S150() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaS100S150.class);
    }   
    
    /**
     * Start of the M300 family, with variants _A, _B and _C. Each has a base class, an _M010 class
     * and a Regras class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300_A() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300_A.class);
    }
    
    /**
     * The M010-linked class for M300 variant A, ItemTabelaDinamicaM300_A_M010. No Regras getter
     * for it exists here.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300_A_M010() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300_A_M010.class);
    }     
    
    /**
     * Regras for M300 variant A. It is keyed by the base variant's Regras class, not by the M010
     * class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300_ARegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300_ARegras.class);
    }


    /**
     * Base DAO for M300 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300_B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300_B.class);
    }
    
    /**
     * M010-linked class for M300 variant B, ItemTabelaDinamicaM300_B_M010.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300_B_M010() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300_B_M010.class);
    }    
    
    /**
     * Regras for M300 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300_BRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300_BRegras.class);
    }

    /**
     * Base DAO for M300 variant C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300_C() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300_C.class);
    }
    
    /**
     * M010-linked class for M300 variant C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300_C_M010() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300_C_M010.class);
    }        
    
    /**
     * Regras for M300 variant C, keyed by ItemTabelaDinamicaM300_CRegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300_CRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300_CRegras.class);
    }    
    
    /**
     * The R variant of M300. Its name has no underscore, unlike the lettered variants.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300R.class);
    }
    
    /**
     * Regras for the M300 R variant.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300RRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300RRegras.class);
    }

    /**
     * Combination of M300A and M300R. The class name drops the underscore that the M300_A getters
     * use, so the two are separate literals.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300AM300R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300AM300R.class);
    }
    
    /**
     * Regras companion of the M300A and M300R combination, keyed by
     * ItemTabelaDinamicaM300AM300RRegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM300AM300RRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM300AM300RRegras.class);
    }    
    
    /**
     * Start of the M350 family, built the same way as M300, with _A, _B and _C variants, M010
     * classes, an R variant and an A plus R combination.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350_A() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350_A.class);
    }    
    
    /**
     * M010-linked class for M350 variant A.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350_A_M010() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350_A_M010.class);
    }      
    
    /**
     * Regras for M350 variant A, keyed by ItemTabelaDinamicaM350_ARegras.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350_ARegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350_ARegras.class);
    }    
    
    /**
     * M010-linked class for M350 variant B, declared before its base getter; declaration order
     * does not matter.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350_B_M010() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350_B_M010.class);
    }     

    /**
     * Base DAO for M350 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350_B() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350_B.class);
    }
    
    /**
     * Regras for M350 variant B.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350_BRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350_BRegras.class);
    }

    /**
     * Base DAO for M350 variant C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350_C() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350_C.class);
    }
    
    /**
     * M010-linked class for M350 variant C, ItemTabelaDinamicaM350_C_M010.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350_C_M010() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350_C_M010.class);
    }       
    
    /**
     * Regras for M350 variant C.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350_CRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350_CRegras.class);
    }     
    
    /**
     * The R variant of M350, keyed by ItemTabelaDinamicaM350R.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350R.class);
    }
    
    /**
     * Regras for the M350 R variant.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350RRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350RRegras.class);
    }   
    
    /**
     * Combination of M350A and M350R, a class separate from ItemTabelaDinamicaM350_A.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350AM350R() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350AM350R.class);
    }     
    
    /**
     * Regras companion of the M350A and M350R combination.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaM350AM350RRegras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaM350AM350RRegras.class);
    }      
    
    /**
     * Non-Dinamica entity keyed by ItemTabelaContasReferenciais, placed late in the class;
     * position carries no meaning.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoContasReferenciais(){
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaContasReferenciais.class);
    }
    
    /**
     * Keyed by ItemTabelaQualificacaoAssinante, separate from the PJ and RepresLegal qualification
     * entities above.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoQualificacaoAssinante(){
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaQualificacaoAssinante.class);
    }
    
    /**
     * Keyed by ItemTabelaMetodoAvaliacaoEstoque, unrelated to the other Metodo entities despite
     * the shared prefix.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoMetodoAvaliacaoEstoque(){
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaMetodoAvaliacaoEstoque.class);
    }
    
    /**
     * Base DAO for ItemTabelaDinamicaV100, the last record pair in the class.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaV100() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaV100.class);
    }    
    
    /**
     * V100 Regras counterpart, keyed by ItemTabelaDinamicaV100Regras. Like every getter here, it
     * returns the facade's result unchanged.
     */
    public IDAOGenerico<IItemDataSourceComValidade> getDaoDinamicaV100Regras() {
        return this.fachadaBDEmbutido.getDaoGenerico(ItemTabelaDinamicaV100Regras.class);
    }  
          
}
