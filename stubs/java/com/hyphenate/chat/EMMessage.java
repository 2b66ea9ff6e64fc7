// Stand-in for Hyphenate chat (com.hyphenate.chat): a text message with its extra attributes.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    private final EMTextMessageBody body;
    private final String to;
    private String from;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(EMTextMessageBody body, String to) {
        this.body = body;
        this.to = to;
    }

    /**
     * The sender stays null until EMChatManager.sendMessage sets it; Hyphenate fills in the
     * signed-in user when the message is created.
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(new EMTextMessageBody(content), username);
    }

    public EMTextMessageBody getBody() { return body; }
    public String getFrom() { return from; }
    void setFrom(String from) { this.from = from; }
    public String getTo() { return to; }

    public void setAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        return attributes.containsKey(attribute) ? attributes.get(attribute) : defaultValue;
    }
}
