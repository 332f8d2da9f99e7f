/*
 * Handles MediaPlayer completion by passing the finished player to one of five static handlers
 * picked by selector. It stores no target, so each handler receives only the player.
 */
package com.lorvorix.courses.exercise;

import android.media.MediaPlayer;

import com.lorvorix.recorderFlow.InstructionsDialogFragment;
import com.lorvorix.services.RecordingServiceImpl;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int selector;

    public PlaybackCompletionListener(int i) {
        this.selector = i;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Selectors 0 to 3 go to the PT message dialog, the two PlayerManager release handlers and
        // the instructions-video restart; any other value releases the recording service's player.
        switch (this.selector) {
            case 0:
                PTMessageDialog.onAudioCompleted(mediaPlayer);
                return;
            case 1:
                PlayerManager.releaseLeftOneSecondSound(mediaPlayer);
                return;
            case 2:
                PlayerManager.releaseGetIntoPositionSound(mediaPlayer);
                return;
            case 3:
                InstructionsDialogFragment.restartVideo(mediaPlayer);
                return;
            default:
                RecordingServiceImpl.releasePlayer(mediaPlayer);
                return;
        }
    }
}
