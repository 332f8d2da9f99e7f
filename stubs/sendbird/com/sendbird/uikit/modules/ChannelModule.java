// Stands in for the Sendbird UIKit: the parts of a channel screen and how they are laid out.
package com.sendbird.uikit.modules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.MessageInputComponent;
import com.sendbird.uikit.modules.components.MessageListComponent;
import com.sendbird.uikit.modules.components.StatusComponent;

public class ChannelModule {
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
    private ChannelHeaderComponent headerComponent = new ChannelHeaderComponent();
    private MessageListComponent messageListComponent = new MessageListComponent();
    private MessageInputComponent messageInputComponent = new MessageInputComponent();
    private StatusComponent statusComponent = new StatusComponent();

    public ChannelModule(@NonNull Context context) {
    }

    @NonNull
    public Params getParams() {
        return params;
    }

    @NonNull
    public ChannelHeaderComponent getHeaderComponent() {
        return headerComponent;
    }

    public void setHeaderComponent(@NonNull ChannelHeaderComponent component) {
        headerComponent = component;
    }

    @NonNull
    public MessageListComponent getMessageListComponent() {
        return messageListComponent;
    }

    public void setMessageListComponent(@NonNull MessageListComponent component) {
        messageListComponent = component;
    }

    @NonNull
    public MessageInputComponent getMessageInputComponent() {
        return messageInputComponent;
    }

    public void setMessageInputComponent(@NonNull MessageInputComponent component) {
        messageInputComponent = component;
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
        root.addView(messageListComponent.onCreateView(context, inflater, root, args),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(messageInputComponent.onCreateView(context, inflater, root, args));
        return root;
    }
}
