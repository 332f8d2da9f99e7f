/*
 * Adapts a members callback to one of two query helpers. It passes the stored list handler
 * together with the received list and exception.
 */
package app.sendbird.handlers;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.MembersHandler;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.internal.queries.ChannelMemberListQuery;
import com.sendbird.uikit.internal.queries.MutedMemberListQuery;

import java.util.List;

public final class ChannelMembersResultHandler implements MembersHandler {

    public final int kind;
    public final OnListResultHandler handler;

    public ChannelMembersResultHandler(OnListResultHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onResult(List list, SendbirdException e) {

        // Kind 0 goes to ChannelMemberListQuery. Every other value, not just 1, goes to
        // MutedMemberListQuery.
        switch (kind) {
            case 0: {
                ChannelMemberListQuery.a(handler, list, e);
                return;
            }
            default: {
                MutedMemberListQuery.a(handler, list, e);
                return;
            }
        }
    }
}
