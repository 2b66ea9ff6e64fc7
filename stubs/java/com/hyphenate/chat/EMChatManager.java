// Stand-in for Hyphenate chat (com.hyphenate.chat): sends messages between users on the in-JVM server
// (see EMClient); a sent message lands in both parties' conversations.
package com.hyphenate.chat;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    EMChatManager() {
    }

    public void sendMessage(EMMessage message) {
        String from = EMClient.getInstance().getCurrentUser();
        if (from == null || !EMClient.conversations.containsKey(message.getTo())) return;
        message.setFrom(from);
        conversation(from, message.getTo()).messages.add(message);
        if (!from.equals(message.getTo())) conversation(message.getTo(), from).messages.add(message);
    }

    private static EMConversation conversation(String owner, String other) {
        return EMClient.conversations.get(owner).computeIfAbsent(other, EMConversation::new);
    }

    public EMConversation getConversation(String id) {
        return getAllConversations().get(id);
    }

    public Map<String, EMConversation> getAllConversations() {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) return Collections.emptyMap();
        return new LinkedHashMap<>(EMClient.conversations.get(user));
    }

    /**
     * The deleteMessages flag is ignored, so the conversation and its messages always go together;
     * in Hyphenate, false keeps the messages stored on the device.
     */
    public boolean deleteConversation(String username, boolean deleteMessages) {
        String user = EMClient.getInstance().getCurrentUser();
        return user != null && EMClient.conversations.get(user).remove(username) != null;
    }
}
