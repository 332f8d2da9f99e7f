package com.sendbird.android.internal.channel;

import com.sendbird.android.internal.network.client.ResponseHandler;
import com.sendbird.android.internal.utils.Response;

/**
 * A ResponseHandler that passes the response on to {@code ChannelManager$handleNewMessage$isChannelChanged$1}.
 */
public final class ChannelChangedResponseHandler implements ResponseHandler {
    @Override
    public final void onResult(Response response) {
        // Holds no state. The response is passed on unchanged, and nothing is inspected or
        // returned here.
        com.sendbird.android.internal.channel.ChannelManager$handleNewMessage$isChannelChanged$1.a(response);
    }
}
