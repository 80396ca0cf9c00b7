/*
 * One opening window of the chat operating hours, held as two XML date-times.
 */
package com.mellevan.ws.chat.messages.v1_2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
public class Interval {

    /**
     * Tenant counts Start as inclusive and End as exclusive, comparing both as epoch milliseconds
     * after converting them through GregorianCalendar.
     */
    @XmlElement(name = "Start")
    protected XMLGregorianCalendar start;

    @XmlElement(name = "End")
    protected XMLGregorianCalendar end;

    public XMLGregorianCalendar getStart() {
        return start;
    }

    public void setStart(XMLGregorianCalendar value) {
        this.start = value;
    }

    public XMLGregorianCalendar getEnd() {
        return end;
    }

    public void setEnd(XMLGregorianCalendar value) {
        this.end = value;
    }
}
