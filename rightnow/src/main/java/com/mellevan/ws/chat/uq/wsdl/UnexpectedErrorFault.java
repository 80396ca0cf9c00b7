/*
 * Checked exception holding a fault payload of the same-named faults-package type next to its
 * message and cause; the payload is set only through setFaultMessage after construction.
 */
package com.mellevan.ws.chat.uq.wsdl;

public class UnexpectedErrorFault extends Exception {

    private static final long serialVersionUID = 1661396693579L;

    private com.mellevan.ws.chat.faults.UnexpectedErrorFault faultMessage;

    public UnexpectedErrorFault() {
        super("UnexpectedErrorFault");
    }

    public UnexpectedErrorFault(String message) {
        super(message);
    }

    public UnexpectedErrorFault(String message, Throwable cause) {
        super(message, cause);
    }

    public UnexpectedErrorFault(Throwable cause) {
        super(cause);
    }

    /**
     * Replaces any earlier payload; passing null clears it, and getFaultMessage then returns null.
     */
    public void setFaultMessage(com.mellevan.ws.chat.faults.UnexpectedErrorFault msg) {
        faultMessage = msg;
    }

    public com.mellevan.ws.chat.faults.UnexpectedErrorFault getFaultMessage() {
        return faultMessage;
    }
}
