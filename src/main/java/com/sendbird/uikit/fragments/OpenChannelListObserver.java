/*
 * Index 0 passes a Boolean, along with the component, to a static fragment method. Every other
 * index treats the value as a list and hands it straight to the component's notifyDataSetChanged,
 * with no fragment involved.
 */
package com.sendbird.uikit.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sendbird.uikit.modules.components.OpenChannelListComponent;

import java.util.List;

// Forwards LiveData changes to the open channel list component, depending on caseIndex.
public final class OpenChannelListObserver implements Observer {
    public final int caseIndex;
    public final OpenChannelListComponent component;
    public OpenChannelListObserver(@NonNull OpenChannelListComponent component, int caseIndex){
        this.caseIndex = caseIndex;
        this.component = component;
    }

    /**
     * Covers passing the raw List from LiveData to notifyDataSetChanged.
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public void onChanged(@Nullable Object t) {
        switch (caseIndex){
            case 0:
                OpenChannelListFragment.onListStateChanged(component, (Boolean) t);
                break;
            default:
                component.notifyDataSetChanged(
                        (List) t);
                break;
        }
    }
}
