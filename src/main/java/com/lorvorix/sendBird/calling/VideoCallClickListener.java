/*
 * Lets one listener class serve three views: each instance keeps an action code and forwards its
 * click to the matching static handler on VideoCallActivityKt.
 */
package com.lorvorix.sendBird.calling;

import android.view.View;

public final class VideoCallClickListener implements View.OnClickListener {

    public final int action;

    public final VideoCallActivityKt videoCallActivity;

    public VideoCallClickListener(VideoCallActivityKt videoCallActivityKt, int action) {
        this.action = action;
        this.videoCallActivity = videoCallActivityKt;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch is tested on every click, and the default branch catches every code other
        // than 0 and 1, so unexpected values go to the third handler.
        switch (this.action) {
            case 0:
                VideoCallActivityKt.onFirstViewClicked(this.videoCallActivity, view);
                return;
            case 1:
                VideoCallActivityKt.onSecondViewClicked(this.videoCallActivity, view);
                return;
            default:
                VideoCallActivityKt.onThirdViewClicked(this.videoCallActivity, view);
                return;
        }
    }
}
