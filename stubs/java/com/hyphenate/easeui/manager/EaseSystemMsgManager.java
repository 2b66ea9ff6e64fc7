// Stand-in for EaseIMKit (com.hyphenate.easeui, served but built on Hyphenate's native SDK): knows the
// system-notice conversation.
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMConversation;

public class EaseSystemMsgManager {
    private static final EaseSystemMsgManager instance = new EaseSystemMsgManager();

    public static EaseSystemMsgManager getInstance() {
        return instance;
    }

    public boolean isSystemConversation(EMConversation conversation) {
        return conversation != null && "em_system".equals(conversation.conversationId());
    }
}
