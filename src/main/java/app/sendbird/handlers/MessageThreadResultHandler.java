/*
 * Adapts a threaded-messages callback into a call on one of two static methods of
 * MessageThreadListQuery, chosen by kind. The two AtomicReferences, the query and the
 * CountDownLatch are kept exactly as given. Whatever those methods store in the references or do
 * to the latch is therefore seen by the code that created this handler and holds the same objects.
 */
package app.sendbird.handlers;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ThreadedMessagesHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.uikit.internal.queries.MessageThreadListQuery;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class MessageThreadResultHandler implements ThreadedMessagesHandler {

    public final int kind;
    public final AtomicReference messageRef;
    public final AtomicReference listRef;
    public final MessageThreadListQuery query;
    public final CountDownLatch latch;

    public MessageThreadResultHandler(AtomicReference messageRef, AtomicReference listRef, MessageThreadListQuery query, CountDownLatch countDownLatch, int kind) {

        this.kind = kind;
        this.messageRef = messageRef;
        this.listRef = listRef;
        this.query = query;
        this.latch = countDownLatch;
    }

    @Override
    public final void onResult(BaseMessage message, List list, SendbirdException e) {

        // Kind 0 calls b; any other value calls a. Both receive the same arguments.
        switch (kind) {
            case 0: {
                MessageThreadListQuery.b(messageRef, listRef, query, latch, message, list, e);
                return;
            }
            default: {
                MessageThreadListQuery.a(messageRef, listRef, query, latch, message, list, e);
                return;
            }
        }
    }
}
