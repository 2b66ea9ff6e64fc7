// Stand-in for EaseIMKit (com.hyphenate.easeui): the signed-in user's conversations, one row each with
// the other party and the last message.
package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class EaseConversationListLayout extends ListView {
    private final List<EaseConversationInfo> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public EaseConversationListLayout(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        setAdapter(adapter);
    }

    public void loadDefaultData() {
        items.clear();
        adapter.clear();
        // Rows come in the map's iteration order and are not sorted. EaseIMKit puts the
        // conversation with the newest message first.
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            items.add(info);
            EMMessage last = conversation.getLastMessage();
            adapter.add(conversation.conversationId() + (last == null ? "" : "\n" + last.getBody().getMessage()));
        }
    }

    public EaseConversationInfo getItem(int position) {
        return items.get(position);
    }
}
