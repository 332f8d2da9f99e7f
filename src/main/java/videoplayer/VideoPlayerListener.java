package videoplayer;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvorix.summary.VideoPlayerActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.ralvino.android.R;

/**
 * Hands the ready player to VideoPlayerActivity and starts the video muted (the volume-up key
 * unmutes it); the play/pause button of the custom player UI is shown selected while playing.
 */
public final class VideoPlayerListener extends AbstractYouTubePlayerListener {
    private final VideoPlayerActivity activity;
    private final String videoId;
    private final View playerUi;

    public VideoPlayerListener(VideoPlayerActivity activity, String videoId, View playerUi) {
        this.activity = activity;
        this.videoId = videoId;
        this.playerUi = playerUi;
    }

    @Override
    public void onReady(@NonNull YouTubePlayer youTubePlayer) {
        activity.player = youTubePlayer;
        youTubePlayer.mute();
        youTubePlayer.loadVideo(videoId, 0f);
    }

    @Override
    public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
        View button = playerUi.findViewById(R.id.play_pause_button);
        if (button != null) {
            button.setSelected(state == PlayerConstants.PlayerState.PLAYING);
        }
    }
}
