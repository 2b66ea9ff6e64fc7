// Stand-in for EaseIMKit (com.hyphenate.easeui): one row of the conversation list.
package com.hyphenate.easeui.modules.conversation.model;

public class EaseConversationInfo {
    private Object info;

    public Object getInfo() { return info; }
    public void setInfo(Object info) { this.info = info; }
}
