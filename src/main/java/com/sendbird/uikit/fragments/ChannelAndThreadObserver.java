/*
 * One LiveData Observer class serves two sources: id 0 casts the emitted value to List and passes
 * it to ChannelFragment.W, and any other id casts it to Long for MessageThreadFragment.A.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChannelAndThreadObserver implements Observer<Object> {
    public final int id;

     public ChannelAndThreadObserver(int i) {
        this.id = i;
    }

    @Override
    public void onChanged(Object t) {
        switch (this.id) {
            case 0:
                ChannelFragment.W((List) t);
                return;
            default:
                MessageThreadFragment.A((Long) t);
                return;
        }
    }
}
