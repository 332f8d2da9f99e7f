/*
 * Plays a looping video from a Uri inside Compose by hosting a Media3 PlayerView. The view and its
 * ExoPlayer are built once and kept by remember. On recomposition, AndroidView's update passes the
 * current Uri to the player, and a DisposableEffect stops and releases the player when the
 * composable leaves.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.instructions

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
internal fun VideoPlayer(
    modifier: Modifier,
    videoUri: Uri,
) {
    val context = LocalContext.current
    // remember has no key, so a new videoUri keeps this player and reaches it only through update.
    val playerView = remember {
        PlayerView(context).apply {
            val player = ExoPlayer.Builder(context)
                .build()
                .apply {
                    setMediaItem(MediaItem.fromUri(videoUri))
                    prepare()
                    playWhenReady = true
                    // REPEAT_MODE_ONE restarts the single item whenever it ends.
                    repeatMode = Player.REPEAT_MODE_ONE
                }

            setPlayer(player)
        }
    }

    AndroidView(
        modifier = modifier,
        factory = { _ -> playerView },
        update = { playerView ->
            playerView.player?.setMediaItem(MediaItem.fromUri(videoUri))
        }
    )

    // The Unit key runs the effect once per entry into composition.
    DisposableEffect(Unit) {
        // The player is captured when the effect starts, not when it is disposed
        val exoPlayer = playerView.player
        // Runs on leaving composition. It releases the player and
        // detaches it from the view.
        onDispose {
            exoPlayer?.stop()
            exoPlayer?.release()
            playerView.player = null
        }
    }
}
