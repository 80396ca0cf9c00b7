/*
 * Checked exception whose payload, the same-named type from the faults package, travels beside the
 * ordinary Throwable message and cause and is read back with getFaultMessage.
 */
package com.mellevan.ws.chat.uq.wsdl;

public class ServerErrorFault extends Exception {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1661396693584L;

    private com.mellevan.ws.chat.faults.ServerErrorFault faultMessage;

    public ServerErrorFault() {
        super("ServerErrorFault");
    }

    public ServerErrorFault(String message) {
        super(message);
    }

    public ServerErrorFault(String message, Throwable cause) {
        super(message, cause);
    }

    public ServerErrorFault(Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.mellevan.ws.chat.faults.ServerErrorFault msg) {
        faultMessage = msg;
    }

    public com.mellevan.ws.chat.faults.ServerErrorFault getFaultMessage() {
        return faultMessage;
    }
}
