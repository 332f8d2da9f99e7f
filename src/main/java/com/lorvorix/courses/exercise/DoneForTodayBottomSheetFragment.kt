/*
 * Bottom sheet offered when a daily workout pauses, with three choices: finish, keep going or mark
 * today complete. Each button logs an analytics event, calls the matching listener method and then
 * dismisses. The close icon also calls exitWorkout, but without logging. The listener is set
 * through the setter or the property and is cleared on dismiss.
 */
package com.lorvorix.courses.exercise

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.lorvorix.base.BaseBottomSheetDialogFragment
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.Style
import com.ralvino.android.databinding.PauseMenuBottomSheetBinding as BottomSheetPauseMenuBinding

class DoneForTodayBottomSheetFragment :
    BaseBottomSheetDialogFragment<BottomSheetPauseMenuBinding>(BottomSheetPauseMenuBinding::inflate) {

    companion object {
        fun newInstance(): DoneForTodayBottomSheetFragment {
            return DoneForTodayBottomSheetFragment()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog that uses it.
        setStyle(STYLE_NORMAL, Style.BottomSheetDialogStyle)
    }


    /**
     * Every callback uses a safe call, so with no listener a button only dismisses the sheet.
     */
    var listener: DoneForTodayBottomSheetListener? = null

    interface DoneForTodayBottomSheetListener {
        fun exitWorkout()
        fun keepGoing()
        fun markTodayComplete()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On cancel, the close icon is rebound to exit the workout without tracking
        dialog.setOnCancelListener {
            binding.imageView.setOnClickListener {
                listener?.exitWorkout()
                dismiss()
            }
        }
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.finishWorkoutButton.setOnClickListener {
            MixpanelUtils.mixpanelTrack("clicked: daily flow finish workout button")
            listener?.exitWorkout()
            dismiss()
        }
        binding.keepGoingButton.setOnClickListener {
            MixpanelUtils.mixpanelTrack("clicked: daily flow keepgoing workout button")
            listener?.keepGoing()
            dismiss()
        }
        binding.markCompleteButton.setOnClickListener {
            MixpanelUtils.mixpanelTrack("clicked: daily flow mark as complete workout button")
            listener?.markTodayComplete()
            dismiss()
        }
        // Same result as the finish button, but nothing is tracked.
        binding.imageView.setOnClickListener {
            listener?.exitWorkout()
            dismiss()
        }
    }

    fun setDoneForTodayBottomSheetListener(listener: DoneForTodayBottomSheetListener) {
        this.listener = listener
    }

    override fun dismiss() {
        super.dismiss()
        // Handlers call the listener before dismiss, so they still reach it, but a reshown
        // instance needs setDoneForTodayBottomSheetListener again.
        this.listener = null
    }
}
