/*
 * Value of the chat URL response; Tenant reads the chat URL through it both at session start and
 * on every SYNC poll.
 */
package com.mellevan.ws.chat.messages.v1_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class GetChatUrlResponseMsg {

    @XmlElement(name = "GetChatUrlResult")
    protected GetChatUrlResult getChatUrlResult;

    public GetChatUrlResult getGetChatUrlResult() {
        return getChatUrlResult;
    }

    public void setGetChatUrlResult(GetChatUrlResult value) {
        this.getChatUrlResult = value;
    }
}
