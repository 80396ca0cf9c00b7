/*
 * Shared content of every fault detail: an exception code and a message, bound by field. None of
 * the subtypes shown adds anything, so callers read these two, as the wrong-password test reads
 * the message.
 */
package com.mellevan.ws.fault.v1_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class RNFault {

    protected String exceptionCode;
    protected String exceptionMessage;

    public String getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }
}
