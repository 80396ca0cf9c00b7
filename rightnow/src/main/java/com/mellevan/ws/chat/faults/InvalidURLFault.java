/*
 * Empty RNFault subtype that the stub unmarshals an InvalidURLFault detail into.
 */
package com.mellevan.ws.chat.faults;

import com.mellevan.ws.fault.v1_2.RNFault;

public class InvalidURLFault extends RNFault {
}
