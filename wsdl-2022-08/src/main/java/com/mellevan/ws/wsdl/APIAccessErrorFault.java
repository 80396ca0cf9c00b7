/*
 * Checked exception that carries a fault payload of the same simple name from the faults package,
 * attached after construction with setFaultMessage and read back by handlers with getFaultMessage.
 */
package com.mellevan.ws.wsdl;

public class APIAccessErrorFault extends Exception {
    private static final long serialVersionUID = 1661396506215L;
    
    /**
     * Stays null unless setFaultMessage is called, since no constructor sets it.
     */
    private com.mellevan.ws.faults.APIAccessErrorFault faultMessage;

    public APIAccessErrorFault() {
        // Without a message, the exception's message defaults to its class name.
        super("APIAccessErrorFault");
    }

    public APIAccessErrorFault(String message) {
        super(message);
    }

    public APIAccessErrorFault(String message, Throwable cause) {
        super(message, cause);
    }

    public APIAccessErrorFault(Throwable cause) {
        super(cause);
    }

    public void setFaultMessage(com.mellevan.ws.faults.APIAccessErrorFault msg) {
        faultMessage = msg;
    }

    public com.mellevan.ws.faults.APIAccessErrorFault getFaultMessage() {
        return faultMessage;
    }
}
