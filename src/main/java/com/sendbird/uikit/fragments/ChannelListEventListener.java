/*
 * Adapts one ChannelListFragment to three callback interfaces, so a single instance can act as the
 * item click, item long-click and completion handler, and each call is forwarded straight to the
 * fragment.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.interfaces.OnCompleteHandler;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

public final class ChannelListEventListener implements OnItemClickListener, OnItemLongClickListener, OnCompleteHandler {
    public final ChannelListFragment fragment;

    public ChannelListEventListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Completion results go to the static helper d, with the fragment passed explicitly.
     */
    @Override
    public void onComplete(SendbirdException e) {
        ChannelListFragment.d(this.fragment, e);
    }

    /**
     * The untyped item is cast to GroupChannel, so this listener belongs only on lists whose items
     * are group channels; any other type throws ClassCastException.
     */
    @Override
    public void onItemClick(View view, int position, Object item) {
        this.fragment.onItemClicked(view, position, (GroupChannel) item);
    }

    /**
     * The same GroupChannel cast as the click path applies here.
     */
    @Override
    public void onItemLongClick(View view, int position, Object item) {
        this.fragment.onItemLongClicked(view, position, (GroupChannel) item);
    }
}
