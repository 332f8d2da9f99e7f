/*
 * An Observer whose captured object changes meaning with the id: it is either a settings menu
 * component, an operator list component or a RegisterOperatorFragment.
 */
package com.sendbird.uikit.fragments;

import androidx.lifecycle.Observer;

import com.sendbird.android.channel.OpenChannel;
import com.sendbird.uikit.modules.components.OpenChannelSettingsMenuComponent;
import com.sendbird.uikit.modules.components.RegisterOperatorListComponent;

import java.util.List;

public final class ComponentObserver implements Observer {
    public final int id;
    /**
     * Cast in onChanged to the type its id implies. Pairing an id with the wrong kind of object
     * throws ClassCastException on the first emission.
     */
    public final Object dataSet;

    public ComponentObserver(Object obj, int i) {
        this.id = i;
        this.dataSet = obj;
    }

    @Override
    public void onChanged(Object t) {
        // Id 0 pushes a new OpenChannel into the menu component and id 1 pushes a new list into
        // the operator list. Any other id hands a Boolean to RegisterOperatorFragment.g.
        switch (this.id) {
            case 0:
                ((OpenChannelSettingsMenuComponent) this.dataSet).notifyChannelChanged((OpenChannel) t);
                return;
            case 1:
                ((RegisterOperatorListComponent) this.dataSet).notifyDataSetChanged((List) t);
                return;
            default:
                RegisterOperatorFragment.g((RegisterOperatorFragment) this.dataSet, (Boolean) t);
        }
    }
}
