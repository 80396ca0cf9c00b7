package com.mellevan.ws.chat.messages.v1_2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.mellevan.ws.chat.messages.v1_2 package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _GetChatUrl_QNAME = new QName("urn:messages.chat.ws.mellevan.com/v1_2", "GetChatUrl");
    private final static QName _GetChatOperatingHours_QNAME = new QName("urn:messages.chat.ws.mellevan.com/v1_2", "GetChatOperatingHours");
    private final static QName _GetChatUrlResponse_QNAME = new QName("urn:messages.chat.ws.mellevan.com/v1_2", "GetChatUrlResponse");
    private final static QName _GetChatOperatingHoursResponse_QNAME = new QName("urn:messages.chat.ws.mellevan.com/v1_2", "GetChatOperatingHoursResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.mellevan.ws.chat.messages.v1_2
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetChatUrlMsg }
     * 
     */
    public GetChatUrlMsg createGetChatUrlMsg() {
        // Each call returns a new, empty message with no fields set; nothing is cached or shared
        // between calls.
        return new GetChatUrlMsg();
    }

    /**
     * Create an instance of {@link GetChatOperatingHoursMsg }
     * 
     */
    public GetChatOperatingHoursMsg createGetChatOperatingHoursMsg() {
        return new GetChatOperatingHoursMsg();
    }

    /**
     * Create an instance of {@link ClientRequestHeader }
     * 
     */
    public ClientRequestHeader createClientRequestHeader() {
        return new ClientRequestHeader();
    }

    /**
     * Create an instance of {@link GetChatUrlResponseMsg }
     * 
     */
    public GetChatUrlResponseMsg createGetChatUrlResponseMsg() {
        return new GetChatUrlResponseMsg();
    }

    /**
     * Create an instance of {@link GetChatOperatingHoursResponseMsg }
     * 
     */
    public GetChatOperatingHoursResponseMsg createGetChatOperatingHoursResponseMsg() {
        return new GetChatOperatingHoursResponseMsg();
    }

    /**
     * Create an instance of {@link Interval }
     * 
     */
    public Interval createInterval() {
        return new Interval();
    }

    /**
     * Create an instance of {@link GetChatUrlResult }
     * 
     */
    public GetChatUrlResult createGetChatUrlResult() {
        return new GetChatUrlResult();
    }

    /**
     * Create an instance of {@link IntervalsList }
     * 
     */
    public IntervalsList createIntervalsList() {
        return new IntervalsList();
    }

    /**
     * Create an instance of {@link GetChatOperatingHoursResult }
     * 
     */
    public GetChatOperatingHoursResult createGetChatOperatingHoursResult() {
        return new GetChatOperatingHoursResult();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChatUrlMsg }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:messages.chat.ws.mellevan.com/v1_2", name = "GetChatUrl")
    public JAXBElement<GetChatUrlMsg> createGetChatUrl(GetChatUrlMsg value) {
        // A null scope makes JAXBElement record this as a global element (GlobalScope), which
        // matches a top-level element declaration rather than a local one.
        return new JAXBElement<GetChatUrlMsg>(_GetChatUrl_QNAME, GetChatUrlMsg.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChatOperatingHoursMsg }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:messages.chat.ws.mellevan.com/v1_2", name = "GetChatOperatingHours")
    public JAXBElement<GetChatOperatingHoursMsg> createGetChatOperatingHours(GetChatOperatingHoursMsg value) {
        return new JAXBElement<GetChatOperatingHoursMsg>(_GetChatOperatingHours_QNAME, GetChatOperatingHoursMsg.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChatUrlResponseMsg }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:messages.chat.ws.mellevan.com/v1_2", name = "GetChatUrlResponse")
    public JAXBElement<GetChatUrlResponseMsg> createGetChatUrlResponse(GetChatUrlResponseMsg value) {
        // The response has its own QName. Using the request QName here would marshal a response
        // under the GetChatUrl element name.
        return new JAXBElement<GetChatUrlResponseMsg>(_GetChatUrlResponse_QNAME, GetChatUrlResponseMsg.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChatOperatingHoursResponseMsg }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:messages.chat.ws.mellevan.com/v1_2", name = "GetChatOperatingHoursResponse")
    public JAXBElement<GetChatOperatingHoursResponseMsg> createGetChatOperatingHoursResponse(GetChatOperatingHoursResponseMsg value) {
        // The element name drops the Msg suffix of its value class. GetChatOperatingHoursResponse
        // wraps GetChatOperatingHoursResponseMsg, so the two names are not interchangeable.
        return new JAXBElement<GetChatOperatingHoursResponseMsg>(_GetChatOperatingHoursResponse_QNAME, GetChatOperatingHoursResponseMsg.class, null, value);
    }

}
