// Stand-in for EaseIMKit (com.hyphenate.easeui): the messages of one conversation, oldest first.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

public class EaseChatMessageListLayout extends ListView {
    private final ArrayAdapter<String> adapter;
    private final String conversationId;

    public EaseChatMessageListLayout(Context context, String conversationId) {
        super(context);
        this.conversationId = conversationId;
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        setAdapter(adapter);
    }

    public void refreshToLatest() {
        adapter.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                // Each row is plain text: the sender, a colon, then the message. EaseIMKit draws
                // each message as a bubble with the sender's avatar.
                adapter.add(message.getFrom() + ": " + message.getBody().getMessage());
            }
        }
        setSelection(adapter.getCount() - 1);
    }
}
