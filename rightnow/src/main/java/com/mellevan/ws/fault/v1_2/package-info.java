/**
 * Puts every element of this package in the fault namespace, nested elements included.
 */
@XmlSchema(namespace = "urn:fault.ws.mellevan.com/v1_2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mellevan.ws.fault.v1_2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
