/*
 * Root element that the stub marshals as the SOAP header of every chat call. Because it is
 * annotated as a root element, it needs no factory wrapper, and Tenant fills its AppID from the
 * tenant's parameters.
 */
package com.mellevan.ws.chat.messages.v1_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "ClientRequestHeader")
public class ClientRequestHeader {

    @XmlElement(name = "AppID")
    protected String appID;

    public String getAppID() {
        return appID;
    }

    public void setAppID(String value) {
        this.appID = value;
    }
}
