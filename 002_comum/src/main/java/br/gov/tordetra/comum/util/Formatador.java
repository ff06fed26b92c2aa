package br.gov.tordetra.comum.util;

import br.gov.tordetra.comum.excecao.infra.ExcecaoErroNegocioUnchecked;
import br.gov.tordetra.comum.infra.log.LoggerComponente;

import java.math.BigDecimal;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.logging.Level;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

public class Formatador {
        
    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance. These formatters
     * are lenient, so "32/01/2020" rolls over into February.
     */
    private static final ThreadLocal<SimpleDateFormat> FORMATO_DD_MM_YYYY = ThreadLocal.withInitial(() ->  new SimpleDateFormat("dd/MM/yyyy"));
    private static final ThreadLocal<SimpleDateFormat> FORMATO_YYYY_MM_DD = ThreadLocal.withInitial(() ->  new SimpleDateFormat("yyyy-MM-dd"));
    private static final ThreadLocal<SimpleDateFormat> FORMATO_DDMMYYYY = ThreadLocal.withInitial(() ->  new SimpleDateFormat("ddMMyyyy")); 
    
    private Formatador() {
    	
    }
    
    /**
     * Malformed text becomes an unchecked business exception; compare stringParaDateRecibo, which
     * returns null instead.
     */
    public static synchronized Date stringParaDate(String data) {
		try {
			return FORMATO_DD_MM_YYYY.get().parse(data);
		} catch (ParseException e) {
			throw new ExcecaoErroNegocioUnchecked(e.getMessage(), e);
		}
    }    
    
    /**
     * Expects 8 digits as ddMMyyyy, e.g. "05032021" becomes 5 March 2021. Unparseable text gives
     * null.
     */
    public static synchronized Date stringParaDateRecibo(String sData) {
		try {
			return FORMATO_DDMMYYYY.get().parse(sData);
		} catch (ParseException e) {			
			return null;
		}
    }
    
    public static String dataHoraParaStringComBarras(Date data) {
    	Locale local = new Locale("pt", "BR");
    	SimpleDateFormat formatoData = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", local);
    	// The date is formatted in the default (local) zone, which is read and left as it is.
    	formatoData.setTimeZone(TimeZone.getDefault());
    	return formatoData.format(data);
    }
    
    /**
     * A null date gives an empty string, not null.
     */
    public static synchronized String dateParaString(Date dData) {    	
    	if (dData == null) {
    		return "";
    	}    	
    	return FORMATO_DD_MM_YYYY.get().format(dData);
    }
    
    public static synchronized String strDataParaString(String data) {        
        try {
            if (data == null) {
                return null;
            }            
            // Converts "2021-03-05" into "05/03/2021". Null or unparseable input gives null.
            return FORMATO_DD_MM_YYYY.get().format(FORMATO_YYYY_MM_DD.get().parse(data));
        } catch (ParseException pe) {        	
            return null;
        }    	
    }
    
    public static synchronized String strDataDDMMYYYYParaString(String data) {        
        try {
            if (data == null) {
                return null;
            }            
            // Converts "05032021" into "2021-03-05". Null or unparseable input gives null.
            return FORMATO_YYYY_MM_DD.get().format(FORMATO_DDMMYYYY.get().parse(data));
        } catch (ParseException pe) {        	
            return null;
        }    	
    }
    
    /** método que transforma uma string data que está no formato yyyy-MM-dd em java.sql.date. */
    public static java.sql.Date stringDataYYYMMDDParaSqlDate(final String yyyymmdd) {
        if (yyyymmdd == null) {
            return null;
        }
        
        // Goes yyyy-MM-dd to dd/MM/yyyy text and then back to a Date. If the input is unparseable,
        // the middle step yields null and stringParaDate fails.
        final Date data = stringParaDate(dateParaString(yyyymmdd));
        return new java.sql.Date(data.getTime());
    }
    
    public static synchronized String dateParaString(String data) {
        try {
            if (data == null) {
                return null;
            }            
            return FORMATO_DD_MM_YYYY.get().format(FORMATO_YYYY_MM_DD.get().parse(data));
        } catch (ParseException pe) {        	
            return null;
        }    	
    }
    
    /**
    * Oferece mascara para apresentacao de CNPJ
    * 
    * @param cnpjSemFormatacao - cnpj que sera submetido a mascara
    * @return CNPJ com mascara ou mesmo valor se nao for possivel formatar
    */
    public static String getCNPJFormatado(String cnpjSemFormatacao){
        // Only exactly 14 characters are masked; any other length, or null, comes back unchanged.
        if (cnpjSemFormatacao == null || cnpjSemFormatacao.length() != 14){
            return cnpjSemFormatacao;
        }else {
            try {
                final MaskFormatter cnpj = new MaskFormatter("##.###.###/####-##");
                // The input holds digits only, e.g. "12345678000195" becomes "12.345.678/0001-95".
                // A non-digit makes valueToString throw, and the raw input is returned.
                cnpj.setValueContainsLiteralCharacters(false);
                return cnpj.valueToString(cnpjSemFormatacao);
            }catch (final ParseException e){
            	LoggerComponente.getLogger().log(Level.INFO,e.getMessage(), e);            
            }
        }
        return cnpjSemFormatacao;
    }

    /**
    * Oferece mascara para apresentacao de CPF
    * 
    * @param cpfSemFormatacao - CPF que sera submetido a mascara
    * @return CPF com mascara ou mesmo valor se nao for possivel formatar
    */
    public static String getCPFFormatado(String cpfSemFormatacao){
        // Only exactly 11 characters are masked, e.g. "12345678901" becomes "123.456.789-01".
        if(cpfSemFormatacao == null || cpfSemFormatacao.length() != 11){
            return cpfSemFormatacao;
        }else {
            try {
                final MaskFormatter cpf = new MaskFormatter("###.###.###-##");
                cpf.setValueContainsLiteralCharacters(false);
                return cpf.valueToString(cpfSemFormatacao);
            }catch (final ParseException e){
            	LoggerComponente.getLogger().log(Level.INFO,e.getMessage(), e);            
            }
        }
        return cpfSemFormatacao;
    }
    
    /**
    * Verifica se é um cpf ou cnpj devolvendo a mascara correta
    * 
    * @param cpfCnpj - cpf ou cnpj que sera submetido a mascara
    * @return CPF ou CNPJ com mascara ou mesmo valor (vazio se nulo) se nao for possivel formatar
    */
    public static String getCPF_CNPJ(String cpfCnpj){
    	// Null becomes "" here, so unlike the two methods above this one never returns null.
    	cpfCnpj = cpfCnpj == null ? "" : cpfCnpj;
    	if (cpfCnpj.length()==11){
    		return getCPFFormatado(cpfCnpj);
    	} else {
    		if (cpfCnpj.length()==14){
    			return getCNPJFormatado(cpfCnpj);
    		}
    	}
    	return cpfCnpj;
        
    }    

    /**
    * Oferece mascara para apresentacao do codigo da Unidade Local e do Código do Municipio
    * 
    * @param codigoUnidadeLocal - Codigo da Unidade Local no formato inteiro sem mascara
	* @param codMunicipio - Código do Municipio no formato inteiro sem mascara
    * @return Unidade Local + Código do Municipio com mascara ou null se nao for possivel formatar
    */   
	public static String getLocalMunicipioFormatado(String codigoUnidadeLocal, String codMunicipio) {
		try {
		        final MaskFormatter localMunicipio = new MaskFormatter("##.##.#.##/####");
		        // Going through a text field means text that does not fit the mask leaves the
		        // field's own content instead of an error.
		        JFormattedTextField txtMascarado = new JFormattedTextField(localMunicipio);
				txtMascarado.setText(codigoUnidadeLocal + codMunicipio);
		        return txtMascarado.getText();
		} catch (ParseException e) {
			LoggerComponente.getLogger().log(Level.INFO,e.getMessage(), e);            
		}
		return null;
	}
	
    /**
    * Oferece mascara para apresentacao do número da notificação
    * 
    * @param notificacao - Número da notificação
    * @return Numero da notificação com mascara ou null se nao for possivel formatar
    */   
	public static String getNumeroNotificacao(String notificacao) {
		try {
		        final MaskFormatter mascara = new MaskFormatter("##.##.##.##.##.##.##");
		        JFormattedTextField txtMascarado = new JFormattedTextField(mascara);
				txtMascarado.setText(notificacao);
		        return txtMascarado.getText();
		} catch (ParseException e) {
			LoggerComponente.getLogger().log(Level.INFO,e.getMessage(), e);            
		}
		return null;
	}
	
	/**
	 * Converte String para BigDecimal
	 * 
	 * @param valor texto numérico a converter
	 * @return o BigDecimal, ou null se o valor for nulo ou vazio
	 */
	public static BigDecimal stringParaBigDecimal(final String valor) {
		BigDecimal bd = null;
		
		// Empty text gives null. Non-numeric text throws NumberFormatException.
		if (valor!=null && !valor.equals("")) {
			bd = new BigDecimal(valor);
		}
		
		return bd;
	}

	public static String formataMoeda(String moedaEntrada, boolean ehMoeda) {
	    return formataMoeda(moedaEntrada, 2, ehMoeda);
	}
	
    /* Formata para moeda ou percentual com decimais personalizados */
    public static String formataMoeda(String moedaEntrada, int decimal, boolean ehMoeda) {
        // pt_BR symbols make ',' the decimal and '.' the grouping separator in localized patterns.
        DecimalFormatSymbols simbolos = new DecimalFormatSymbols(new Locale("pt", "BR"));
        DecimalFormat df = new DecimalFormat();
        df.setDecimalFormatSymbols(simbolos);
        
        StringBuilder strD = new StringBuilder();
        // Builds ",00" for decimal=2. For decimal=0 it is empty, so no decimal part is shown.
        for (int i = 0; i < decimal; i++) {
        	strD.append(i==0?",0":'0');
        }
        try {
            if (moedaEntrada != null && moedaEntrada.length() > 0) {
            	BigDecimal num = null;
                if (ehMoeda) {
                    df.applyLocalizedPattern("R$ ###.###.##0" + strD);                    
                    num = new BigDecimal(moedaEntrada);                    
                } else {
                    df.applyLocalizedPattern("##0" + strD + "%");                    
                    // The percent sign in the pattern multiplies by 100, so the input is divided
                    // first. For example, "12.5" becomes "12,50%".
                    num = new BigDecimal(moedaEntrada).divide(new BigDecimal(100));
                }
                return df.format(num);                
            } else {
                return "";
            }
        } catch (IllegalArgumentException | NullPointerException e) {
        	LoggerComponente.getLogger().log(Level.INFO,e.getMessage(), e);
            return moedaEntrada;
        }
    }
    
	public static String getHashReceitaNetFormatado(final String original) {
        try {
            MaskFormatter hash;
            // The '*' mask positions accept any character. Input of a different length than the
            // mask makes valueToString fail, and the original text is returned.
            hash = new MaskFormatter("**.**.**.**.**.**.**.** **.**.**.**.**.**.**.**");
            hash.setValueContainsLiteralCharacters(false);
            return hash.valueToString(original);
        }catch (final ParseException e) {
        	LoggerComponente.getLogger().log(Level.INFO,e.getMessage(), e);            
        }
        return original;
	}	
    
	public static String removePontoBarraHifenDeString(String entrada) {
		
		// Also removes backslashes and commas, then trims. A null input throws
		// NullPointerException.
		return entrada.replace("\\", "").replace("/", "").replace(".", "").replace("-", "").replace(",", "").trim();
	}
	
	/**
	 * Calcula o dígito verificador (módulo 11) de uma numeração
	 * @param strNumero valor sem dígito verificador
	 * @return dígito verificador calculado
	 */
	public static String calculaDV(String strNumero) {

		// Only one check digit is computed, so the outer loop runs just once.
		int numeroDigitos 	= 1;
		
		int intDV;
		int intTamanho  	= strNumero.length();
		
		String strZero    	= "0";

		// String do dígito verificador.
		StringBuilder strDV   	= new StringBuilder();
		StringBuilder strC   	= new StringBuilder(strNumero);

		for (int intContador = 0; intContador < numeroDigitos; intContador++) {

			int intSoma 	= 0;
			int intTemp 	= 0;
			intDV 			= 0;

			// Weights run from length+1 down to 2. For "123": 4*1+3*2+2*3=16, 16%11=5, 11-5=6, so
			// DV is "6".
			for (int intIndex = 0; intIndex < (intTamanho + intContador); intIndex++) {

				// peso decrescente da esquerda para a direita, terminando em 2
				int intPeso = intTamanho + intContador - intIndex + 1;

				// Subtracting the parse of "0" subtracts 0. Hex letters A to F count as 10 to 15
				// and any other non-digit counts as 0.
				intTemp = Integer.parseInt(
						converteCaracterParaNumero(strNumero.substring(intIndex, intIndex + 1))
					) - Integer.parseInt(strZero.substring(0, 1));

				// calcula a soma dos digitos e seus pesos respectivos.
				intSoma += intPeso * intTemp;
			}

			// efeutando o MOD11 na soma dos dados e seus pesos.
			intDV = (11 - (intSoma % 11));

			// se o DV for >= 10, atribui 0 (zero) ao DV.
			if (intDV >= 10)
				intDV = 0;

			strC.append(intDV);
			strDV.append(intDV);
		}

		return strDV.toString();
	}	
	
    /**
     * Método que converte uma letra hexadecimal (A a F) para um número.
     * @param caracter String representando o caractere ou número a ser convertido
     * @return String representando o número convertido a partir do caracter ("0" se não reconhecido)
     */
    public static String converteCaracterParaNumero(String caracter) {
    	
      try {
    	  // Any text that parses as an int is returned unchanged, including multi-digit or signed
    	  // values. Only upper-case A to F are mapped.
    	  Integer.parseInt(caracter);
    	  return caracter;
    	  
        } catch (Exception ex) {
        
          switch (caracter) {
              case "A":
                  return "10";
              case "B":
            	  return "11";
              case "C":
            	  return "12";
              case "D":
            	  return "13";
              case "E":
            	  return "14";
              case "F":
            	  return "15";
              default:
            	  return "0";
          }
      }
    }

    public static String getHashFormatado(final String original) {
        try {
            MaskFormatter hash;
            // Expects exactly 41 characters: 40 joined by dots, then one after the hyphen.
            hash = new MaskFormatter("**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**-*");
            hash.setValueContainsLiteralCharacters(false);
            return hash.valueToString(original);
        }catch (final ParseException e) {
        	LoggerComponente.getLogger().log(Level.INFO,e.getMessage(), e);            
        }
        return original;
    }

    public static String getHashFormatadoSemDV(String original) {
        try {
            MaskFormatter hash;
            hash = new MaskFormatter("**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**.**");
            hash.setValueContainsLiteralCharacters(false);
            return hash.valueToString(original);
        } catch (final ParseException e) {
        	LoggerComponente.getLogger().log(Level.INFO,e.getMessage(), e);            
        }
        return original;
    }
	
	/**
	 * Splits on '\n' first, so empty lines are dropped. Each long line is cut at the last break
	 * position within comprimento, or at the first one past it when none fits.
	 */
	public static String quebrarMensagem(String mensagem, int comprimento)
	{
		StringBuilder saida = new StringBuilder();
		int metade;
		final StringTokenizer tk = new StringTokenizer(mensagem, "\n");
		while (tk.hasMoreTokens())
		{
			String linha = tk.nextToken();
			while (linha.length() > comprimento)
			{
				BreakIterator bi = BreakIterator.getLineInstance();
				bi.setText(linha);
				bi.first();
				metade = bi.next();

				// se a linha é muito longa para completar em uma
				// única linha, divide-a em duas.
				while (metade != BreakIterator.DONE)
				{
					// At the first break beyond the limit the cut goes back to the break before it,
					// unless that is the start of the line (a word longer than comprimento).
					if (metade > comprimento)
					{
						int anterior = bi.previous();
						metade = anterior > 0 ? anterior : metade;
						saida.append(linha.substring(0, metade));
						saida.append('\n');
						linha = linha.substring(metade, linha.length());
						break;
					}
					else
					{
						metade = bi.next();
					}
				}
			}

			// restante e/ou acréscimo da string em uma nova linha
			saida.append(linha);
			saida.append('\n');
		}
		return saida.toString();
	}
	
	/** 
	 * Método que adiciona Zeros a Esquerda de uma String dada uma String e
	 * um tamanho para o campo, no caso de ser informado um tamnho de um campo
	 * da menor que a String dada no parametro a String passada via parametro via
	 * mantida com seu tamanho natural sem acréscimo de Zeros
	 * 
	 */
	public static  String completaStringComZerosEsquerda(String stringASerModificada,int tamanhoCampoEsperadoRetorno){
		
		int x;
		
		// A negative difference leaves the text unchanged. For example, ("42", 5) becomes "00042".
		// A null string throws NullPointerException.
		int qtdZerosParaAdicionar=tamanhoCampoEsperadoRetorno-stringASerModificada.length();
		String zerosAAdicionar="";
		
		if(qtdZerosParaAdicionar>0){
			// Cria a String de zeros que sera colocada a esquerda da String original.
			for(x=1;x<=qtdZerosParaAdicionar;++x) {
				zerosAAdicionar+="0";

			}
			
			stringASerModificada=zerosAAdicionar.concat(stringASerModificada);
		}
		
		return stringASerModificada;
				
		
	}
}
