/*
 * Empty RNFault subclass, used as the payload the same-named exception carries via
 * setFaultMessage.
 */
package com.mellevan.ws.faults;

import com.mellevan.ws.fault.v1_2.RNFault;

public class APIAccessErrorFault extends RNFault {
}
