package playback;

import android.view.View;

import com.lorvorix.summary.VideoPlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Play/pause button of the video screen's player UI: pauses while the video plays (the button is
 * selected then), else plays; does nothing until the player is ready.
 */
public final class PlayPauseClickListener implements View.OnClickListener {
    private final VideoPlayerActivity activity;
    private final View playerUi;
    private final String videoId;

    public PlayPauseClickListener(VideoPlayerActivity activity, View playerUi, String videoId) {
        this.activity = activity;
        this.playerUi = playerUi;
        this.videoId = videoId;
    }

    @Override
    public void onClick(View view) {
        YouTubePlayer player = activity.player;
        if (player == null) {
            return;
        }
        if (view.isSelected()) {
            player.pause();
        } else {
            player.play();
        }
    }
}
