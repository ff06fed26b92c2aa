/*
 * Wraps JAXB to turn objects into XML and back, in two pairs of methods: one pair takes a context
 * path string and works with DOM nodes, the other takes a Class and works with byte streams. Each
 * call builds a new JAXBContext, so calls share no state. Marshalling writes indented XML to an
 * in-memory buffer, and the DOM variant then parses those bytes again through LerXML. Failures are
 * rethrown as ExcecaoSerializacaoXml, with a message naming the direction or the class.
 */
package br.gov.tordetra.comum.xml.jaxb;

import br.gov.tordetra.comum.xml.LerXML;
import br.gov.tordetra.comum.xml.excecao.ExcecaoSerializacaoXml;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class JaxbUtil {

    /**
     * Serializa um objeto para xml
     */
    public static Document marshall( final String contexto, final Object objeto ) throws ExcecaoSerializacaoXml
    {
        try {
            final JAXBContext jc = JAXBContext.newInstance(contexto);

            Marshaller marshaller = jc.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

            ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
            marshaller.marshal(objeto, byteArray);

            // The marshalled bytes are parsed back into a Document by the LerXML singleton instead
            // of being marshalled straight into a DOM node.
            return LerXML.obterUnicaInstancia().getDOM( new ByteArrayInputStream(byteArray.toByteArray()), true );

        } catch ( Exception e ){
            throw new ExcecaoSerializacaoXml("Erro convertendo objeto para DOM", e );
        }
    }

    /**
     * Deserializa um xml para objeto
     */
    public static Object unmarshall( final String contexto, final Node no ) throws ExcecaoSerializacaoXml
    {
        try
        {
            final JAXBContext jc = JAXBContext.newInstance( contexto );
            Unmarshaller u = jc.createUnmarshaller();

            // The unmarshaller accepts a DOM node, such as a whole Document or an element inside
            // one.
            return u.unmarshal(no);
        }
        catch ( Exception e )
        {
            throw new ExcecaoSerializacaoXml("Erro convertendo DOM para objeto", e );
        }
    }

    public static InputStream marshall(Class<?> classe, Object objeto ) throws ExcecaoSerializacaoXml {

        try{

            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            final JAXBContext jContext = JAXBContext.newInstance(classe);
            final Marshaller marshaller = jContext.createMarshaller();

            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            marshaller.marshal(objeto, outputStream);

            final ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());

            // Closing a ByteArrayOutputStream has no effect, and the returned stream already reads
            // from its own copy made by toByteArray.
            outputStream.close();

            return inputStream;

        }catch(Exception e){

            throw new ExcecaoSerializacaoXml("Erro ao serializar a classe " + classe.getName(), e );
        }
    }


    public static Object unmarshall(Class<?> classe, InputStream inputStream) throws ExcecaoSerializacaoXml
    {
        try {

            final JAXBContext jaxbContext = JAXBContext.newInstance(classe);
            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

            return unmarshaller.unmarshal(inputStream);

        }catch(JAXBException e){

            // Only JAXBException is wrapped here, while the other methods catch Exception, so
            // runtime errors from this method propagate unchanged.
            throw new ExcecaoSerializacaoXml("Erro ao deserializar a classe " + classe.getName(), e );
        }
    }
}
