/*
 * Checked exception that carries a separate fault payload object alongside the usual message and
 * cause, so code that catches it can read the structured fault through getFaultMessage.
 */
package com.mellevan.ws.chat.uq.wsdl;

public class InvalidURLFault extends Exception {

    private static final long serialVersionUID = 1661396693590L;

    /**
     * Stays null unless setFaultMessage is called; no constructor fills it.
     */
    private com.mellevan.ws.chat.faults.InvalidURLFault faultMessage;

    public InvalidURLFault() {
        super("InvalidURLFault");
    }

    public InvalidURLFault(String message) {
        super(message);
    }

    public InvalidURLFault(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidURLFault(Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.mellevan.ws.chat.faults.InvalidURLFault msg) {
        faultMessage = msg;
    }

    public com.mellevan.ws.chat.faults.InvalidURLFault getFaultMessage() {
        return faultMessage;
    }
}
