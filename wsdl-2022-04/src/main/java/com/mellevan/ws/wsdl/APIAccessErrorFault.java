/*
 * Checked exception that carries a fault object of the same simple name from the faults package,
 * which callers read after catching it.
 */
package com.mellevan.ws.wsdl;

public class APIAccessErrorFault extends Exception {

    private static final long serialVersionUID = 1650290554607L;
    
    /**
     * No constructor sets this, so getFaultMessage returns null until setFaultMessage is called.
     */
    private com.mellevan.ws.faults.APIAccessErrorFault faultMessage;

    public APIAccessErrorFault() {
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

    public void setFaultMessage(com.mellevan.ws.faults.APIAccessErrorFault faultMessage) {
        this.faultMessage = faultMessage;
    }

    public com.mellevan.ws.faults.APIAccessErrorFault getFaultMessage() {
        return faultMessage;
    }
}
