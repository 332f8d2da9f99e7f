/*
 * Plays a YouTube video whose id arrives in the intent extra video_id. onCreate logs an analytics
 * event and wires the close button. Only when the id is non-null does it inflate a custom player
 * UI, register the player view as a lifecycle observer and attach VideoPlayerListener and
 * PlayPauseClickListener. The player field is read by onPause and by the volume-up handler, and
 * both skip when it is null. onDestroy releases the player view.
 */
package com.lorvorix.summary;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ralvino.android.R;

import db.Analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import videoplayer.VideoPlayerListener;
import common.CloseClickListener;
import playback.PlayPauseClickListener;

public final class VideoPlayerActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public YouTubePlayer player;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        try {
            // The event is logged even when the id is missing. With a null value, JSONObject.put
            // stores no key, so the event carries an empty object.
            Analytics.logEvent(this, "video_player", new JSONObject().put("videoId", getIntent().getStringExtra("video_id")));
        } catch (JSONException e) {
            // The checked JSONException escapes as is, without a wrapper exception.
            throw sneakyThrow(e);
        }
        ((ImageView) findCachedView(R.id.ic_close_button)).setOnClickListener(new CloseClickListener(this));
        String videoId = getIntent().getStringExtra("video_id");
        // With no id, the player view is never set up, but the close button still works.
        if (videoId != null) {
            // Replaces the library's default controls with a custom layout, and that layout's
            // play_pause_button gets its listener below.
            View playerUi = ((YouTubePlayerView) findCachedView(R.id.youtube_player_view)).inflateCustomPlayerUi(R.layout.default_youtube_player_ui);
            // As a lifecycle observer, the view follows the activity's lifecycle events.
            getLifecycle().addObserver((YouTubePlayerView) findCachedView(R.id.youtube_player_view));
            YouTubePlayerView playerView = (YouTubePlayerView) findCachedView(R.id.youtube_player_view);
            VideoPlayerListener listener = new VideoPlayerListener(this, videoId, playerUi);
            playerView.addYouTubePlayerListener(listener);
            ((ImageView) playerUi.findViewById(R.id.play_pause_button))
                    .setOnClickListener(new PlayPauseClickListener(this, playerUi, videoId));
        }
    }

    @Override
    public void onDestroy() {
        ((YouTubePlayerView) findCachedView(R.id.youtube_player_view)).release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only volume-up is consumed; every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP) {
            return super.onKeyUp(keyCode, event);
        }
        // This is logged on each volume-up press, whether or not a player exists.
        Analytics.logScreen(this, "Unmuted video");
        YouTubePlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.unMute();
        }
        // Returning true marks the key as handled even when there was no player to unmute.
        return true;
    }

    @Override
    public void onPause() {
        YouTubePlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            // Playback is paused before super.onPause runs whenever the activity leaves the
            // foreground.
            currentPlayer.pause();
        }
        super.onPause();
    }

    /**
     * Caches successful findViewById results in viewCache; misses are not cached, so they are
     * looked up again on the next call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is required, and
        // erasure removes the cast at runtime, so the original throwable is thrown.
        throw (T) thrown;
    }
}
