/*
 * Connects the message search screen to MessageSearchFragment through one object for search
 * requests, search results and result clicks. The query text, the result list and its exception,
 * and each clicked message are passed straight to the fragment.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.interfaces.OnSearchEventListener;

import java.util.List;

public final class MessageSearchListener implements OnSearchEventListener, OnListResultHandler, OnItemClickListener {
    public final MessageSearchFragment fragment;

    public MessageSearchListener(MessageSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List messages, SendbirdException e2) {
        // The message list and the exception are both forwarded together, so the static handler
        // decides which one signals the outcome.
        MessageSearchFragment.onSearchResult(fragment, messages, e2);
    }

    @Override
    public void onItemClick(View v, int position, Object message) {
        // The clicked item is cast to BaseMessage, so the list feeding these clicks must hold
        // messages.
        fragment.onItemClicked(v, position, (BaseMessage) message);
    }

    @Override
    public void onSearchRequested(String text) {
        MessageSearchFragment.handleSearchRequested(fragment, text);
    }
}
