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

public class ChannelModule extends ScreenModule {
    private ChannelHeaderComponent headerComponent = new ChannelHeaderComponent();
    private MessageListComponent messageListComponent = new MessageListComponent();
    private MessageInputComponent messageInputComponent = new MessageInputComponent();

    public ChannelModule(@NonNull Context context) {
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
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable Bundle args) {
        LinearLayout root = columnWithStatus(context, inflater, args, headerComponent);
        root.addView(messageListComponent.onCreateView(context, inflater, root, args),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(messageInputComponent.onCreateView(context, inflater, root, args));
        return root;
    }
}
