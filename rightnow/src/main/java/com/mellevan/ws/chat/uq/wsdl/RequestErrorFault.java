/*
 * Checked exception pairing the standard Throwable message and cause with a structured fault
 * payload, which is attached after construction through setFaultMessage.
 */
package com.mellevan.ws.chat.uq.wsdl;

public class RequestErrorFault extends Exception {

    private static final long serialVersionUID = 1661396693573L;

    private com.mellevan.ws.chat.faults.RequestErrorFault faultMessage;

    /**
     * Sets the message to the class's simple name; the payload field still starts out null.
     */
    public RequestErrorFault() {
        super("RequestErrorFault");
    }

    public RequestErrorFault(String message) {
        super(message);
    }

    public RequestErrorFault(String message, Throwable cause) {
        super(message, cause);
    }

    public RequestErrorFault(Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.mellevan.ws.chat.faults.RequestErrorFault msg) {
        faultMessage = msg;
    }

    public com.mellevan.ws.chat.faults.RequestErrorFault getFaultMessage() {
        return faultMessage;
    }
}
