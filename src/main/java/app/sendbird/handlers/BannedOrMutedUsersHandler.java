/*
 * Adapts a restricted-users callback to one of two query helpers. It passes the stored list
 * handler together with the received list and exception.
 */
package app.sendbird.handlers;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.RestrictedUsersHandler;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.internal.queries.BannedUserListQuery;
import com.sendbird.uikit.internal.queries.MutedUserListQuery;

import java.util.List;

public final class BannedOrMutedUsersHandler implements RestrictedUsersHandler {

    public final int kind;
    public final OnListResultHandler handler;

    public BannedOrMutedUsersHandler(OnListResultHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onResult(List list, SendbirdException e) {

        // Kind 0 goes to BannedUserListQuery. Every other value, not just 1, goes to
        // MutedUserListQuery.
        switch (kind) {
            case 0: {
                BannedUserListQuery.a(handler, list, e);
                return;
            }
            default: {
                MutedUserListQuery.a(handler, list, e);
                return;
            }
        }

    }
}
