/*
 * Request with no content, wrapped in a named element before it is sent.
 */
package com.mellevan.ws.chat.messages.v1_2;

public class GetChatUrlMsg {
}
