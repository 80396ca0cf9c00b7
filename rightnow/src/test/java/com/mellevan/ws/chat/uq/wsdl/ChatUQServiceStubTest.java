/*
 * Runs ChatUQServiceStub against the RnChatServer test server and against a port where nothing
 * listens, checking which typed fault each case raises.
 */
package com.mellevan.ws.chat.uq.wsdl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.mellevan.ws.chat.messages.v1_2.ClientRequestHeader;
import com.mellevan.ws.chat.messages.v1_2.GetChatUrlMsg;

import java.net.ServerSocket;

import org.junit.Test;

import stubs.rnchat.RnChatServer;

public class ChatUQServiceStubTest {

    /**
     * Binding port 0 gets a free port from the system, and closing the socket releases it, so
     * nothing listens there unless a server is started.
     */
    private static String freeEndpoint() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://localhost:" + socket.getLocalPort() + "/";
        }
    }

    private static void getChatUrl(String endpoint, String password) throws Exception {
        ClientRequestHeader header = new ClientRequestHeader();
        header.setAppID("acme");
        new ChatUQServiceStub(endpoint, "chatuser", password, 5000).getChatUrl(new GetChatUrlMsg(), header);
    }

    @Test
    public void wrongPasswordGivesRequestErrorFaultWithTheServersMessage() throws Exception {
        String endpoint = freeEndpoint();
        // Stripping the non-digits leaves the port, so an endpoint on port 12345 gives 12345; the
        // second argument is the only login the server accepts.
        RnChatServer.main(new String[] {endpoint.replaceAll("\\D", ""), "chatuser:secret"});
        try {
            getChatUrl(endpoint, "wrong");
            fail();
        } catch (RequestErrorFault e) {
            assertEquals("Invalid user name or password", e.getFaultMessage().getExceptionMessage());
        }
    }

    /**
     * Nothing listens on the freed port, so connecting fails with an IOException that the stub
     * wraps.
     */
    @Test(expected = UnexpectedErrorFault.class)
    public void closedPortGivesUnexpectedErrorFault() throws Exception {
        getChatUrl(freeEndpoint(), "secret");
    }
}
