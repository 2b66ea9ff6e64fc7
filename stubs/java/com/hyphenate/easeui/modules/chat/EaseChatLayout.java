// Stand-in for EaseIMKit (com.hyphenate.easeui): a chat with one user: its messages and a box to send text.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.function.Consumer;

public class EaseChatLayout extends LinearLayout {
    private final EaseChatMessageListLayout chatMessageListLayout;
    private final String conversationId;
    private final Consumer<EMMessage> beforeSend;

    /**
     * EaseIMKit's layout gets its conversation and chat type later, through init. This one takes
     * the peer and the before-send hook here.
     */
    public EaseChatLayout(Context context, String conversationId, Consumer<EMMessage> beforeSend) {
        super(context);
        this.conversationId = conversationId;
        this.beforeSend = beforeSend;
        setOrientation(VERTICAL);
        chatMessageListLayout = new EaseChatMessageListLayout(context, conversationId);
        addView(chatMessageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(context);
        EditText input = new EditText(context);
        input.setHint("消息");
        inputBar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            if (input.getText().length() == 0) return;
            sendTextMessage(input.getText().toString());
            input.setText("");
        });
        inputBar.addView(send);
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return chatMessageListLayout;
    }

    public void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, conversationId);
        beforeSend.accept(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        chatMessageListLayout.refreshToLatest();
    }
}
