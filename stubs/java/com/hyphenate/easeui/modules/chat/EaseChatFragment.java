// Stand-in for EaseIMKit (com.hyphenate.easeui, served but built on Hyphenate's native SDK): the chat
// screen with the user named by the "conversationId" argument, as an AndroidX fragment.
package com.hyphenate.easeui.modules.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMMessage;

public class EaseChatFragment extends Fragment {
    public EaseChatLayout chatLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String conversationId = getArguments() == null ? null : getArguments().getString("conversationId");
        chatLayout = new EaseChatLayout(inflater.getContext(), conversationId, this::addMsgAttrsBeforeSend);
        return chatLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void initData() {
        chatLayout.getChatMessageListLayout().refreshToLatest();
    }

    /** Called with each message just before it is sent. */
    public void addMsgAttrsBeforeSend(EMMessage message) {
    }
}
