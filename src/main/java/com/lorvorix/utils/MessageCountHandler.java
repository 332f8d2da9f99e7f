/*
 * Adapts a Sendbird count result to a Kotlin function. Each result's count and any exception are
 * passed, with the stored callback, to MessageCountUtil.notifyMessageCount.
 */
package com.lorvorix.utils;

import kotlin.jvm.functions.Function1;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CountHandler;

public final class MessageCountHandler implements CountHandler {
    public final Function1 callback;

    public MessageCountHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override // com.sendbird.android.handler.CountHandler
    public final void onResult(int count, SendbirdException sendbirdException) {
        // Forwards count and exception unchanged. Deciding between success and error is left to
        // notifyMessageCount.
        MessageCountUtil.notifyMessageCount(this.callback, count, sendbirdException);
    }
}
