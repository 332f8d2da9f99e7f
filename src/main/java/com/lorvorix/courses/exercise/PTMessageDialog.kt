/*
 * Shows a message and an image in a dialog; when audio is requested it also plays a bundled sound
 * and counts down six seconds before closing on its own. The got-it button, a cancel and the end
 * of the timer all go through the overridden dismiss. That method tells the listener, frees the
 * player and the timer, and then closes the dialog.
 */
package com.lorvorix.courses.exercise

import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import co.quaneno.android.uikit.features.carlog.screens.configureWindow
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.utils.GlideUtils
import com.ralvino.android.R
import com.ralvino.android.databinding.PtMessageDialogBinding

class PTMessageDialog(
        val listener: ClickEvent,
        var message:String,
        var image:String?,
        private val needToPlayAudio:Boolean
) : BaseDialogFragment<PtMessageDialogBinding>(PtMessageDialogBinding::inflate) {

    private var player: MediaPlayer? = null
    private var ptDialogCountDownTimer: CountDownTimer? = null

    interface ClickEvent {
        fun gotItClick()
    }

    /**
     * Works only while the host activity exists and is not finishing; otherwise nothing happens,
     * and the listener is not told either.
     */
    override fun dismiss() {
        activity?.let {
            if (!it.isFinishing) {
                listener.gotItClick()
                player?.run {
                    release()
                    // Clearing the field keeps a later dismiss from releasing the player again.
                    player = null
                }
                ptDialogCountDownTimer?.let {
                    it.cancel()
                    ptDialogCountDownTimer = null
                }
                dialog?.dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Stops the timer so its ticks do not write to a view that is gone.
        ptDialogCountDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.configureWindow(0)
        GlideUtils.loadImageWithUrl(binding.ptImage, image, R.drawable.pt_image, R.drawable.pt_image)
        binding.message.text = message
        binding.gotIt.setOnClickListener {
            dismiss()
        }
        // A cancel goes through dismiss, so the listener hears about it just as it does for the
        // button.
        dialog?.setOnCancelListener { dismiss() }
        if (needToPlayAudio) {
            player = MediaPlayer.create(CelloApplication.getInstance(), R.raw.pt_dialog)
            player?.setOnCompletionListener { it.release() }
            player?.start()
            startCountDownTimer(binding.ptCountDown)
        }
    }

    private fun startCountDownTimer(count: TextView) {
        // Six seconds in ticks of one second; integer division drops the fraction, so 4999 ms left
        // shows "4". When the time runs out, onFinish closes the dialog.
        ptDialogCountDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(time: Long) {
                val seconds = (time / 1000).toString()
                // The text is updated only while the fragment has a context.
                context?.let {
                    count.text = CelloApplication.getString(R.string.pt_message_dialog_countdown, seconds)
                }
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    companion object {
        val TAG: String = PTMessageDialog::class.java.simpleName
    }
}
