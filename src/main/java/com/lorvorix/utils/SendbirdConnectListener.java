/*
 * Handles the result of a Sendbird connect call, routing the user and any exception by connectType
 * to one of two handlers.
 */
package com.lorvorix.utils;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.user.User;

public final class SendbirdConnectListener implements ConnectHandler {
    public final int connectType;

    public SendbirdConnectListener(int connectType) {
        this.connectType = connectType;
    }

    @Override // com.sendbird.android.handler.ConnectHandler
    public final void onConnected(User user, SendbirdException sendbirdException) {
        // 0 goes to the UI connect result handler. Any other value goes to the
        // push-registration-after-connect handler.
        switch (this.connectType) {
            case 0:
                SendbirdConnectionUtil.onSendbirdUIConnectResult(user, sendbirdException);
                return;
            default:
                SendbirdUtils.Companion.onPushRegisteredAfterChatConnect(user, sendbirdException);
                return;
        }
    }
}
