/**
 * Puts every element of this package in the chat messages namespace, nested elements included.
 */
@XmlSchema(namespace = "urn:messages.chat.ws.mellevan.com/v1_2", elementFormDefault = XmlNsForm.QUALIFIED)
package com.mellevan.ws.chat.messages.v1_2;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
