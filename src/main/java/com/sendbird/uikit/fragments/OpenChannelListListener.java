/*
 * Adapts one OpenChannelListFragment to four listener interfaces at once, without any index. Each
 * callback forwards to a fixed fragment method, casting the item to OpenChannel or the result to
 * ActivityResult. The same instance can therefore be registered for item clicks, long clicks,
 * pull-to-refresh and an activity result.
 */
package com.sendbird.uikit.fragments;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

public final class OpenChannelListListener implements androidx.activity.result.ActivityResultCallback, OnItemClickListener, OnItemLongClickListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final OpenChannelListFragment fragment;
    public OpenChannelListListener(@NonNull OpenChannelListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o) {
        // The cast assumes the launcher uses a contract that yields ActivityResult; any other
        // result type throws ClassCastException.
        OpenChannelListFragment.onActivityResultReceived(fragment, (ActivityResult) o);
    }

    @Override
    public void onItemLongClick(@NonNull View view, int position, Object openChannel) {
        fragment.onItemLongClicked(view, position, (OpenChannel) openChannel);
    }

    @Override
    public void onItemClick(@NonNull View view, int position, Object openChannel) {
        fragment.onItemClicked(view, position, (OpenChannel) openChannel);
    }

    @Override
    public void onRefresh() {
        fragment.onRefresh();
    }
}
