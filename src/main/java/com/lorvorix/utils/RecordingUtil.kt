/*
 * Helpers for an audio recording screen: timestamped output paths in the external cache directory,
 * a row of randomly sized bar views, and a Handler loop that repeats a callback every 50 ms until
 * stopped.
 */
package com.lorvorix.utils

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvorix.CelloApplication
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object RecordingUtil {
    /**
     * The file name is the current local time to the second (day, month, year, then hours,
     * minutes, seconds), so two calls in the same second return the same path.
     */
    fun Context.getAudioFilePath(): String {
        val timeStamp: String = SimpleDateFormat("ddMMyyyy-HHmmss", Locale.getDefault()).format(
            Calendar.getInstance().time
        )
        return this.externalCacheDir?.absolutePath + "/" + timeStamp + ".3gp"
    }

    fun Context.getAudioPathForDualTask(): String {
        val timeStamp: String = SimpleDateFormat("ddMMyyyy-HHmmss", Locale.getDefault()).format(
            Calendar.getInstance().time
        )
        return this.externalCacheDir?.absolutePath + "/" + timeStamp + ".m4a"
    }

    fun initAudioFrames(context: Context, onWaveInitialized: (View, Int) -> Unit) {
        // Creates 40 bars, each 8 pixels wide and a random 20 to 60 pixels high with 4-pixel side
        // margins, and hands each one to the callback with its 1-based index.
        for (i in 1..40) {
            val view = View(context)
            view.setBackgroundColor(CelloApplication.getColor(ColorIds.green))
            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(8, (20..60).random())
            layoutParams.setMargins(4, 0, 4, 0)
            view.layoutParams = layoutParams
            view.setBackgroundResource(DrawableResources.onestep_button_primary_large)
            onWaveInitialized(view, i)
        }
    }

    fun startHandler(handler: Handler, onHandlerStarted: () -> Unit) {
        handler.post(object : Runnable {
            override fun run() {
                onHandlerStarted()
                // Re-posts itself, so the callback runs every 50 ms until stopHandler clears the
                // queue.
                handler.postDelayed(this, 50)
            }
        })
    }

    fun startWavesAnimation(wavesList: ArrayList<View>) {
        for (view in wavesList) {
            // Each call gives every bar a new random height of 20 to 70 pixels.
            val layoutParams: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(8, (20..70).random())
            layoutParams.setMargins(4, 0, 4, 0)
            view.layoutParams = layoutParams
        }
    }

    fun stopHandler(handler: Handler) {
        // A null token removes every pending callback and message on this handler, not only the
        // loop started by startHandler.
        handler.removeCallbacksAndMessages(null)
    }
}
