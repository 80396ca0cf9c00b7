/*
 * Sends each chat request as a SOAP envelope over a new HTTP connection, then returns the typed
 * response or throws a typed fault. Both public operations only wrap their empty request in its
 * element and hand it to call, together with the AppID header and the expected response class.
 * Faults in the reply go to fault, which picks the exception by the detail's local name.
 * Credentials, timeout and JAXB context are fixed in the constructor and marshallers are made per
 * call, so one stub can serve several threads.
 */
package com.mellevan.ws.chat.uq.wsdl;

import com.mellevan.ws.chat.messages.v1_2.ClientRequestHeader;
import com.mellevan.ws.chat.messages.v1_2.GetChatOperatingHoursMsg;
import com.mellevan.ws.chat.messages.v1_2.GetChatOperatingHoursResponseMsg;
import com.mellevan.ws.chat.messages.v1_2.GetChatUrlMsg;
import com.mellevan.ws.chat.messages.v1_2.GetChatUrlResponseMsg;
import com.mellevan.ws.chat.messages.v1_2.ObjectFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Node;

/**
 * Client of the RN chat service: SOAP 1.1 over HTTP with Basic authorization.
 */
public class ChatUQServiceStub {

    private static final ObjectFactory FACTORY = new ObjectFactory();

    private final String endpoint;
    private final String authorization;
    /**
     * Milliseconds, used for both connecting and reading; 0 waits without limit.
     */
    private final int socketTimeout;
    private final JAXBContext context;

    public ChatUQServiceStub(String endpoint, String userName, String password, int socketTimeout) throws UnexpectedErrorFault {
        this.endpoint = endpoint;
        // User u with password p gives "Basic " followed by the Base64 of the UTF-8 bytes of u:p.
        this.authorization = "Basic " + Base64.getEncoder().encodeToString((userName + ":" + password).getBytes(StandardCharsets.UTF_8));
        this.socketTimeout = socketTimeout;
        try {
            // The four fault detail beans must be listed as well, or fault could not unmarshal
            // details into them.
            this.context = JAXBContext.newInstance(ObjectFactory.class, com.mellevan.ws.chat.faults.InvalidURLFault.class,
                com.mellevan.ws.chat.faults.RequestErrorFault.class, com.mellevan.ws.chat.faults.ServerErrorFault.class,
                com.mellevan.ws.chat.faults.UnexpectedErrorFault.class);
        } catch (JAXBException e) {
            throw new UnexpectedErrorFault(e.toString(), e);
        }
    }

    public GetChatUrlResponseMsg getChatUrl(GetChatUrlMsg request, ClientRequestHeader header)
        throws InvalidURLFault, RequestErrorFault, ServerErrorFault, UnexpectedErrorFault {
        // GetChatUrlMsg is not a root element, so the factory wraps it to give the body an element
        // name.
        return call(FACTORY.createGetChatUrl(request), header, GetChatUrlResponseMsg.class);
    }

    public GetChatOperatingHoursResponseMsg getChatOperatingHours(GetChatOperatingHoursMsg request, ClientRequestHeader header)
        throws InvalidURLFault, RequestErrorFault, ServerErrorFault, UnexpectedErrorFault {
        return call(FACTORY.createGetChatOperatingHours(request), header, GetChatOperatingHoursResponseMsg.class);
    }

    private <T> T call(Object request, ClientRequestHeader header, Class<T> responseType)
        throws InvalidURLFault, RequestErrorFault, ServerErrorFault, UnexpectedErrorFault {
        try {
            SOAPMessage message = MessageFactory.newInstance().createMessage();
            // Marshallers are not thread-safe, unlike the context, so each call makes its own;
            // Tenant's two threads share one stub.
            Marshaller marshaller = context.createMarshaller();
            marshaller.marshal(header, message.getSOAPHeader());
            marshaller.marshal(request, message.getSOAPBody());

            // A malformed endpoint fails here with an IOException, which makes it an
            // UnexpectedErrorFault.
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
            // With the test's value of 5000, connecting and each wait for data may each take up to
            // five seconds.
            connection.setConnectTimeout(socketTimeout);
            connection.setReadTimeout(socketTimeout);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // SOAP 1.1 requires this header; the empty quoted value leaves dispatch to the body
            // element.
            connection.setRequestProperty("SOAPAction", "\"\"");
            connection.setRequestProperty("Authorization", authorization);
            message.writeTo(connection.getOutputStream());

            // Reading the status waits for the reply. Any status other than 200, which SOAP faults
            // use, is read from the error stream so the fault envelope is still parsed.
            InputStream in = connection.getResponseCode() == HttpURLConnection.HTTP_OK
                ? connection.getInputStream() : connection.getErrorStream();
            MimeHeaders mimeHeaders = new MimeHeaders();
            // Passing on the server's Content-Type lets the parser pick the reply's charset.
            mimeHeaders.addHeader("Content-Type", connection.getContentType());
            SOAPBody body = MessageFactory.newInstance().createMessage(mimeHeaders, in).getSOAPBody();
            if (body.hasFault()) {
                // fault throws the three known faults itself and returns the fallback, which is
                // thrown here.
                throw fault(body.getFault());
            }
            // The body must hold exactly one child element, or a SOAPException follows.
            // Unmarshalling by declared type maps that element into responseType whatever its
            // name.
            return context.createUnmarshaller().unmarshal(body.extractContentAsDocument(), responseType).getValue();
        } catch (IOException | SOAPException | JAXBException | RuntimeException e) {
            // RuntimeException is caught too, so failures such as a missing detail also reach
            // callers as an UnexpectedErrorFault carrying the cause's toString.
            throw new UnexpectedErrorFault(e.toString(), e);
        }
    }

    /**
     * Throws the exception named by the fault's detail, carrying the detail as its fault message.
     */
    private UnexpectedErrorFault fault(SOAPFault fault)
        throws InvalidURLFault, RequestErrorFault, ServerErrorFault, JAXBException {
        String message = fault.getFaultString();
        // Only the first detail entry counts; a fault without one fails here with a runtime
        // exception, which call wraps as an UnexpectedErrorFault.
        Node detail = (Node) fault.getDetail().getDetailEntries().next();
        // Matched by local name only; the test server's wrong-password RequestErrorFault detail
        // yields a RequestErrorFault.
        switch (detail.getLocalName()) {
            case "InvalidURLFault":
                InvalidURLFault invalidURL = new InvalidURLFault(message);
                invalidURL.setFaultMessage(unmarshal(detail, com.mellevan.ws.chat.faults.InvalidURLFault.class));
                throw invalidURL;
            case "RequestErrorFault":
                RequestErrorFault requestError = new RequestErrorFault(message);
                requestError.setFaultMessage(unmarshal(detail, com.mellevan.ws.chat.faults.RequestErrorFault.class));
                throw requestError;
            case "ServerErrorFault":
                ServerErrorFault serverError = new ServerErrorFault(message);
                serverError.setFaultMessage(unmarshal(detail, com.mellevan.ws.chat.faults.ServerErrorFault.class));
                throw serverError;
            // Any other name is returned rather than thrown, so the method still has a result, and
            // call throws it.
            default:
                UnexpectedErrorFault unexpectedError = new UnexpectedErrorFault(message);
                unexpectedError.setFaultMessage(unmarshal(detail, com.mellevan.ws.chat.faults.UnexpectedErrorFault.class));
                return unexpectedError;
        }
    }

    /**
     * A fresh Unmarshaller per call, for the same thread-safety reason as the Marshaller in call.
     */
    private <T> T unmarshal(Node node, Class<T> type) throws JAXBException {
        return context.createUnmarshaller().unmarshal(node, type).getValue();
    }
}
