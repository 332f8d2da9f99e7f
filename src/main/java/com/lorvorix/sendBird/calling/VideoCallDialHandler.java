/*
 * One object serves the calling SDK as both a completion callback and a dial callback, forwarding
 * each result to a static handler that receives the stored activity. The two onResult overloads
 * are distinguished by their parameter lists.
 */
package com.lorvorix.sendBird.calling;

import com.sendbird.calls.DirectCall;
import com.sendbird.calls.SendBirdException;
import com.sendbird.calls.handler.CompletionHandler;
import com.sendbird.calls.handler.DialHandler;

public final class VideoCallDialHandler implements CompletionHandler, DialHandler {

    public final VideoCallActivityKt videoCallActivity;

    public VideoCallDialHandler(VideoCallActivityKt videoCallActivityKt) {
        this.videoCallActivity = videoCallActivityKt;
    }

    @Override // com.sendbird.calls.handler.CompletionHandler
    public void onResult(SendBirdException sendBirdException) {
        // The exception is forwarded exactly as received and is not inspected here.
        VideoCallActivityKt.onCompletionResult(videoCallActivity, sendBirdException);
    }

    @Override // com.sendbird.calls.handler.DialHandler
    public void onResult(DirectCall call, SendBirdException sendBirdException) {
        // The call and the exception are both passed through unchanged; any check on which one is
        // set happens in onDialResult.
        VideoCallActivityKt.onDialResult(videoCallActivity, call, sendBirdException);
    }
}
