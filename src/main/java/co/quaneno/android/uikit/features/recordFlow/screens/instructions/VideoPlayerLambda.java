/*
 * Binds a captured V_2 to one of two VideoPlayerKt calls. Selector 0 passes the argument as a
 * Context to providePlayerView. Any other selector passes it as a u0_2 to
 * createPlayerDisposableEffect.
 */
package co.quaneno.android.uikit.features.recordFlow.screens.instructions;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.runtime.u0_2;
import androidx.media3.ui.V_2;

public final class VideoPlayerLambda implements Function1 {
   // Chooses which call invoke() forwards to.
   public final int selector;
   public final V_2 playerView;

   public VideoPlayerLambda(V_2 playerView, int selector) {
      this.selector = selector;
      this.playerView = playerView;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.selector) {
         case 0:
            return VideoPlayerKt.providePlayerView(playerView, (Context)value);
         default:
            return VideoPlayerKt.createPlayerDisposableEffect(playerView, (u0_2)value);
      }
   }
}
