/*
 * Holds the ChatUrl text that Tenant compares with the last URL it saw, to detect a change.
 */
package com.mellevan.ws.chat.messages.v1_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class GetChatUrlResult {

    @XmlElement(name = "ChatUrl")
    protected String chatUrl;

    public String getChatUrl() {
        return chatUrl;
    }

    public void setChatUrl(String value) {
        this.chatUrl = value;
    }
}
