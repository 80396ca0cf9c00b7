/*
 * Checks that the JAXB bindings survive a round trip through XML text. Each test builds a response
 * or fault through its ObjectFactory, wraps it in the factory's root element, marshals and
 * unmarshals it, then compares the element name and key values. The name check catches a wrong
 * namespace or element mapping, and the value checks catch fields that do not bind.
 */
package com.mellevan.ws;

import static org.junit.Assert.assertEquals;

import com.mellevan.ws.chat.messages.v1_2.GetChatOperatingHoursResponseMsg;
import com.mellevan.ws.chat.messages.v1_2.GetChatOperatingHoursResult;
import com.mellevan.ws.chat.messages.v1_2.GetChatUrlResponseMsg;
import com.mellevan.ws.chat.messages.v1_2.GetChatUrlResult;
import com.mellevan.ws.chat.messages.v1_2.Interval;
import com.mellevan.ws.chat.messages.v1_2.IntervalsList;
import com.mellevan.ws.chat.messages.v1_2.ObjectFactory;
import com.mellevan.ws.fault.v1_2.RequestErrorFaultType;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import org.junit.Test;

public class XmlBindingTest {

    /**
     * Must equal the namespace declared in the messages package-info, since the name assertions
     * compare against it.
     */
    private static final String NS = "urn:messages.chat.ws.mellevan.com/v1_2";

    /**
     * The context is built from the given factory alone, so a pass also shows that the factory
     * reaches every class the element needs. The cast holds because these values are not root
     * elements and so come back wrapped.
     */
    private static JAXBElement<?> roundTrip(JAXBElement<?> element, Class<?> factory) throws Exception {
        JAXBContext context = JAXBContext.newInstance(factory);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(element, xml);
        return (JAXBElement<?>) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
    }

    @Test
    public void chatUrlResponseKeepsItsNameAndUrl() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        GetChatUrlResult result = factory.createGetChatUrlResult();
        result.setChatUrl("http://localhost/chat/acme");
        GetChatUrlResponseMsg response = factory.createGetChatUrlResponseMsg();
        response.setGetChatUrlResult(result);

        JAXBElement<?> back = roundTrip(factory.createGetChatUrlResponse(response), ObjectFactory.class);

        assertEquals(new QName(NS, "GetChatUrlResponse"), back.getName());
        assertEquals("http://localhost/chat/acme", ((GetChatUrlResponseMsg) back.getValue()).getGetChatUrlResult().getChatUrl());
    }

    @Test
    public void operatingHoursResponseKeepsItsNameAndIntervals() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        DatatypeFactory dates = DatatypeFactory.newInstance();
        IntervalsList intervals = factory.createIntervalsList();
        // Two intervals are added so the order can be checked by reading the second one back.
        for (String day : new String[] {"2026-12-15", "2026-12-16"}) {
            Interval interval = factory.createInterval();
            interval.setStart(dates.newXMLGregorianCalendar(day + "T08:00:00Z"));
            interval.setEnd(dates.newXMLGregorianCalendar(day + "T20:00:00Z"));
            intervals.getInterval().add(interval);
        }
        GetChatOperatingHoursResult result = factory.createGetChatOperatingHoursResult();
        result.setIntervalsList(intervals);
        GetChatOperatingHoursResponseMsg response = factory.createGetChatOperatingHoursResponseMsg();
        response.setGetChatOperatingHoursResult(result);

        JAXBElement<?> back = roundTrip(factory.createGetChatOperatingHoursResponse(response), ObjectFactory.class);

        assertEquals(new QName(NS, "GetChatOperatingHoursResponse"), back.getName());
        List<Interval> backIntervals = ((GetChatOperatingHoursResponseMsg) back.getValue())
            .getGetChatOperatingHoursResult().getIntervalsList().getInterval();
        // A size of 2 shows that each Interval element came back as its own entry, neither merged
        // nor dropped.
        assertEquals(2, backIntervals.size());
        // XMLGregorianCalendar equality compares the parsed values, so the UTC times must come
        // back unchanged.
        assertEquals(dates.newXMLGregorianCalendar("2026-12-16T08:00:00Z"), backIntervals.get(1).getStart());
        assertEquals(dates.newXMLGregorianCalendar("2026-12-16T20:00:00Z"), backIntervals.get(1).getEnd());
    }

    @Test
    public void requestErrorFaultKeepsItsNameAndMessage() throws Exception {
        // The fault package has its own ObjectFactory, so this round trip uses it both to build
        // the fault and for the context.
        com.mellevan.ws.fault.v1_2.ObjectFactory factory = new com.mellevan.ws.fault.v1_2.ObjectFactory();
        RequestErrorFaultType fault = factory.createRequestErrorFaultType();
        fault.setExceptionMessage("AppID is missing");

        JAXBElement<?> back = roundTrip(factory.createRequestErrorFault(fault), com.mellevan.ws.fault.v1_2.ObjectFactory.class);

        // The element name must carry the fault namespace, not the messages namespace.
        assertEquals(new QName("urn:fault.ws.mellevan.com/v1_2", "RequestErrorFault"), back.getName());
        assertEquals("AppID is missing", ((RequestErrorFaultType) back.getValue()).getExceptionMessage());
    }
}
