package com.mellevan.ws.fault.v1_2;

/**
 * Empty RNFault subtype for request-error details, which XmlBindingTest round-trips.
 */
public class RequestErrorFaultType extends RNFault {
}
