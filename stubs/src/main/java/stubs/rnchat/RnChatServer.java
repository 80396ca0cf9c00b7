// Stand-in for the RN chat server: answers GetChatUrl and GetChatOperatingHours over SOAP 1.1 for the
// users given as USER:PASSWORD, and faults as the real server does. Start: RnChatServer PORT USER:PASSWORD ...
package stubs.rnchat;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;

import org.w3c.dom.Node;

public class RnChatServer {

    private static final String NS = "urn:messages.chat.ws.mellevan.com/v1_2";
    private static final String FNS = "urn:fault.ws.mellevan.com/v1_2";

    public static void main(String[] args) throws IOException {
        Map<String, String> users = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] user = args[i].split(":", 2);
            users.put(user[0], user[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, users);
            } catch (SOAPException e) {
                throw new IOException(e);
            }
        });
        server.start();
        System.out.println("RN chat server stand-in listening on port " + args[0]);
    }

    private static void answer(HttpExchange exchange, Map<String, String> users) throws IOException, SOAPException {
        MimeHeaders headers = new MimeHeaders();
        headers.addHeader("Content-Type", "text/xml; charset=utf-8");
        SOAPMessage request = MessageFactory.newInstance().createMessage(headers, exchange.getRequestBody());
        SOAPMessage response = MessageFactory.newInstance().createMessage();
        SOAPBody body = response.getSOAPBody();

        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String[] credentials = authorization == null ? new String[0]
            : new String(Base64.getDecoder().decode(authorization.substring("Basic ".length())), StandardCharsets.UTF_8).split(":", 2);
        Node appId = request.getSOAPPart().getElementsByTagNameNS(NS, "AppID").item(0);
        Node operation = request.getSOAPBody().getFirstChild();
        while (operation != null && operation.getNodeType() != Node.ELEMENT_NODE) {
            operation = operation.getNextSibling();
        }
        String name = operation == null ? "" : operation.getLocalName();

        if (credentials.length < 2 || !credentials[1].equals(users.get(credentials[0]))) {
            fault(body, "RequestErrorFault", "INVALID_CREDENTIALS", "Invalid user name or password");
        } else if (appId == null || appId.getTextContent().isEmpty()) {
            fault(body, "RequestErrorFault", "MISSING_APPID", "AppID is missing");
        } else if (name.equals("GetChatUrl")) {
            result(body, "GetChatUrl").addChildElement(new QName(NS, "ChatUrl"))
                .addTextNode("http://" + exchange.getRequestHeaders().getFirst("Host") + "/chat/" + appId.getTextContent());
        } else if (name.equals("GetChatOperatingHours")) {
            SOAPElement interval = result(body, "GetChatOperatingHours").addChildElement(new QName(NS, "IntervalsList"))
                .addChildElement(new QName(NS, "Interval"));
            String today = LocalDate.now(ZoneOffset.UTC).toString();
            interval.addChildElement(new QName(NS, "Start")).addTextNode(today + "T08:00:00Z");
            interval.addChildElement(new QName(NS, "End")).addTextNode(today + "T20:00:00Z");
        } else {
            fault(body, "ServerErrorFault", "UNKNOWN_OPERATION", "Operation not served: " + name);
        }

        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(body.hasFault() ? 500 : 200, 0);
        response.writeTo(exchange.getResponseBody());
        exchange.close();
    }

    private static SOAPElement result(SOAPBody body, String operation) throws SOAPException {
        return body.addChildElement(new QName(NS, operation + "Response")).addChildElement(new QName(NS, operation + "Result"));
    }

    private static void fault(SOAPBody body, String name, String code, String message) throws SOAPException {
        String faultCode = name.equals("RequestErrorFault") ? "Client" : "Server";
        SOAPFault fault = body.addFault(new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, faultCode), message);
        SOAPElement detail = fault.addDetail().addChildElement(new QName(FNS, name));
        detail.addChildElement(new QName(FNS, "exceptionCode")).addTextNode(code);
        detail.addChildElement(new QName(FNS, "exceptionMessage")).addTextNode(message);
    }
}
