/*
 * Adapts a users callback to one of three helpers chosen by kind. It passes the stored handler
 * together with the received list and exception.
 */
package app.sendbird.handlers;

import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.UsersHandler;
import com.sendbird.uikit.interfaces.OnListResultHandler;
import com.sendbird.uikit.internal.queries.OperatorListQuery;
import com.sendbird.uikit.internal.queries.ParticipantsListQuery;

import java.util.List;

public final class UsersListResultHandler implements UsersHandler {
    public final int kind;
    /**
     * Typed Object because the type it needs depends on kind: OnListResultHandler for 0 and 1,
     * UsersHandler for anything else. A mismatch throws ClassCastException only when onResult
     * runs.
     */
    public final Object handler;


    public UsersListResultHandler(Object handler, int kind) {

        this.kind = kind;
        this.handler = handler;

    }

    @Override
    public final void onResult(List list, SendbirdException e) {

        switch (kind) {
            case 0: {
                OperatorListQuery.a((OnListResultHandler) handler, list, e);
                return;
            }
            case 1: {
                ParticipantsListQuery.a((OnListResultHandler) handler, list, e);
                return;
            }
            default: {
                SendbirdChat.d0((UsersHandler) handler, list, e);
                return;
            }
        }


    }
}
