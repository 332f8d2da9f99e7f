// Stands in for the Sendbird UIKit: the parts of the channel list screen and how they are laid out.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sendbird.uikit.modules.components.ChannelListComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;

public class ChannelListModule extends ScreenModule {
    private HeaderComponent headerComponent = new HeaderComponent();
    private ChannelListComponent channelListComponent = new ChannelListComponent();

    public ChannelListModule(@NonNull Context context) {
        headerComponent.getParams().setTitle("Channels");
    }

    @NonNull
    public HeaderComponent getHeaderComponent() {
        return headerComponent;
    }

    public void setHeaderComponent(@NonNull HeaderComponent component) {
        headerComponent = component;
    }

    @NonNull
    public ChannelListComponent getChannelListComponent() {
        return channelListComponent;
    }

    public void setChannelListComponent(@NonNull ChannelListComponent component) {
        channelListComponent = component;
    }

    @NonNull
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable Bundle args) {
        LinearLayout root = columnWithStatus(context, inflater, args, headerComponent);
        root.addView(channelListComponent.onCreateView(context, inflater, root, args),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}
