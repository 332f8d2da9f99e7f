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
import com.sendbird.uikit.modules.components.StatusComponent;

public class ChannelListModule {
    public static class Params {
        private boolean useHeader = true;

        public void setUseHeader(boolean useHeader) {
            this.useHeader = useHeader;
        }

        public boolean shouldUseHeader() {
            return useHeader;
        }
    }

    private final Params params = new Params();
    private HeaderComponent headerComponent = new HeaderComponent();
    private ChannelListComponent channelListComponent = new ChannelListComponent();
    private StatusComponent statusComponent = new StatusComponent();

    public ChannelListModule(@NonNull Context context) {
        headerComponent.getParams().setTitle("Channels");
    }

    @NonNull
    public Params getParams() {
        return params;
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
    public StatusComponent getStatusComponent() {
        return statusComponent;
    }

    public void setStatusComponent(@NonNull StatusComponent component) {
        statusComponent = component;
    }

    @NonNull
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable Bundle args) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (params.useHeader) root.addView(headerComponent.createView(context, inflater, root, args));
        root.addView(statusComponent.onCreateView(context, inflater, root, args));
        root.addView(channelListComponent.onCreateView(context, inflater, root, args),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }
}
