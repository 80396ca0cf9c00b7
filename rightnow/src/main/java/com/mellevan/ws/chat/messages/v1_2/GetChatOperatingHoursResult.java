/*
 * Middle layer of the operating-hours response that holds the IntervalsList; JAXB leaves it null
 * when the IntervalsList element is absent.
 */
package com.mellevan.ws.chat.messages.v1_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class GetChatOperatingHoursResult {

    @XmlElement(name = "IntervalsList")
    protected IntervalsList intervalsList;

    public IntervalsList getIntervalsList() {
        return intervalsList;
    }

    public void setIntervalsList(IntervalsList value) {
        this.intervalsList = value;
    }
}
