package com.lorvorix.utils;

import A6.l_2;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CountHandler;

public final class MessageCountHandler implements CountHandler {
    public final l_2 callback;

    public MessageCountHandler(l_2 callback) {
        this.callback = callback;
    }

    /**
     * Count and exception both go unchanged to notifyMessageCount, which decides how to treat a
     * failure.
     */
    @Override // com.sendbird.android.handler.CountHandler
    public final void onResult(int i, SendbirdException sendbirdException) {
        MessageCountUtil.notifyMessageCount(this.callback, i, sendbirdException);
    }
}
