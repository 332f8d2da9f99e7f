/*
 * Receives the outcome of a Sendbird push token registration and passes the status and any
 * exception unchanged to SendbirdUtils.Companion.onSendbirdTokenRegistered.
 */
package com.lorvorix.utils;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.PushTokenWithStatusHandler;
import com.sendbird.android.push.PushTokenRegistrationStatus;

public final class SendbirdPushTokenListener implements PushTokenWithStatusHandler {
    @Override // com.sendbird.android.handler.PushTokenWithStatusHandler
    public final void onRegistered(PushTokenRegistrationStatus pushTokenRegistrationStatus, SendbirdException sendbirdException) {
        // No branching happens here, so error handling is entirely up to
        // onSendbirdTokenRegistered.
        SendbirdUtils.Companion.onSendbirdTokenRegistered(pushTokenRegistrationStatus, sendbirdException);
    }
}
