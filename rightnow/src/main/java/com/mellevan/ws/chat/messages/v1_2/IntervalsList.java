/*
 * Repeated Interval elements in a list that starts empty, so a reply without any Interval makes
 * Tenant report chat closed; getInterval returns the live list that callers add to.
 */
package com.mellevan.ws.chat.messages.v1_2;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class IntervalsList {

    @XmlElement(name = "Interval")
    protected List<Interval> interval = new ArrayList<>();

    public List<Interval> getInterval() {
        return interval;
    }
}
