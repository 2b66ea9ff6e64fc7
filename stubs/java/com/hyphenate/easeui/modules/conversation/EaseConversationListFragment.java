// Stand-in for EaseIMKit (com.hyphenate.easeui, served but built on Hyphenate's native SDK): the
// conversation list screen, as an AndroidX fragment.
package com.hyphenate.easeui.modules.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class EaseConversationListFragment extends Fragment {
    public EaseConversationListLayout conversationListLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversationListLayout = new EaseConversationListLayout(inflater.getContext());
        conversationListLayout.setOnItemClickListener((parent, view, position, id) -> onItemClick(view, position));
        return conversationListLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void initData() {
        conversationListLayout.loadDefaultData();
    }

    public void onItemClick(View view, int position) {
    }
}
