/*
 * Value of the operating-hours response, which the stub unmarshals from the SOAP body's only
 * child. Tenant walks result, list and intervals in one chain, so a missing level fails that poll
 * with a NullPointerException.
 */
package com.mellevan.ws.chat.messages.v1_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class GetChatOperatingHoursResponseMsg {

    @XmlElement(name = "GetChatOperatingHoursResult")
    protected GetChatOperatingHoursResult getChatOperatingHoursResult;

    public GetChatOperatingHoursResult getGetChatOperatingHoursResult() {
        return getChatOperatingHoursResult;
    }

    public void setGetChatOperatingHoursResult(GetChatOperatingHoursResult value) {
        this.getChatOperatingHoursResult = value;
    }
}
