/*
 * Runs a static handler on ChannelListAdapter for type 0 or MessageSearchAdapter for any other
 * type, passing the adapter and list stored at construction.
 */
package com.sendbird.uikit.activities.adapter;

import java.util.List;

public final class ListUpdateRunnable implements Runnable {
    public final int type;
    public final BaseAdapter adapter;
    /**
     * Raw List, handed on as is without being read here.
     */
    public final List list;
    public ListUpdateRunnable(BaseAdapter adapter, List list, int type) {
        this.type = type;
        this.adapter = adapter;
        this.list = list;
    }
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ChannelListAdapter.a((ChannelListAdapter) this.adapter, this.list);
                return;
            default:
                MessageSearchAdapter.a((MessageSearchAdapter) this.adapter, this.list);
        }
    }
}
