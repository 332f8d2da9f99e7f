/*
 * Shows one exercise's details in a bottom-sheet dialog that opens at full height, with a close
 * control and an optional start button. newInstance packs the item, the button flag and the button
 * text into the arguments bundle, and onCreate reads them back. onViewCreated then builds an
 * ExerciseOverviewFragmentEventHandler from the binding, the activity, the item and the therapist
 * from ConfigRepository. The pause, resume and destroy callbacks are passed on to that handler's
 * player. The listener given to setOncClosedListener hears about close, cancel and button taps,
 * and must be set before they happen or they go unreported.
 */
package com.lorvorix.courses.exercise

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lorvorix.courses.exerciseOverview.ExerciseOverviewFragmentEventHandler
import com.lorvorix.data.NewSessionItem
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvino.android.databinding.FragmentExerciseOverviewBinding
import co.quaneno.android.uikit.features.carlog.screens.configureWindow
import javax.inject.Inject

class ExerciseDetailsPopUp :
    Hilt_ExerciseDetailsPopUp<FragmentExerciseOverviewBinding>(FragmentExerciseOverviewBinding::inflate) {
    /**
     * Null when there are no arguments or no item; then no event handler is built and the player
     * calls in pause, resume and destroy do nothing.
     */
    private var task: NewSessionItem? = null
    /**
     * Nullable because arguments?.getBoolean yields null when there are no arguments; only an
     * exact true shows the start button.
     */
    private var showButton: Boolean? = false
    private var buttonText: String? = null
    private var eventHandler: ExerciseOverviewFragmentEventHandler? = null

    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * Sizing and expanding happen in the show listener, so they run once the dialog is on screen
     * and its sheet container can be looked up.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        // Expand the bottom sheet to full height with a transparent background
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // If the container is not found, the sheet keeps its default state and background.
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                it.setBackgroundColor(Color.TRANSPARENT)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
        return dialog
    }

    private var closedListener: ExerciseDetailsPopupClosedListener? = null

    /**
     * Cancelling by back press or an outside touch sends the same close callback as the close
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        closedListener?.onExerciseDetailsPopupClosed()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        task = arguments?.getParcelable(TASK)
        // Inside a bundle a missing key reads as false, so the value is null only when there are
        // no arguments at all.
        showButton = arguments?.getBoolean(SHOW_BUTTON)
        buttonText = arguments?.getString(BUTTON_TEXT)

    }

    override fun onDestroy() {
        eventHandler?.releaseAdapterPlayer()
        super.onDestroy()
    }

    override fun onPause() {
        eventHandler?.pauseAdapterPlayer()
        super.onPause()
    }

    override fun onResume() {
        eventHandler?.resumeAdapterPlayer()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CelloLog.d(TAG, "onViewCreated")
        dialog?.window?.configureWindow(0)

        val therapist = configRepository.therapist
        // Built only when an item was supplied; every later player call goes through the safe call
        // on this field.
        task?.let {
            eventHandler = ExerciseOverviewFragmentEventHandler(
                binding,
                requireActivity(),
                it, therapist
            )
        }
        // Logged every time the view is created, so a recreated view logs the event again.
        MixpanelUtils.mixpanelTrack("Opened exercise overview")
        binding.closeButtonPopup.visibility = View.VISIBLE
        binding.closeButtonPopup.setOnClickListener { v ->
            closedListener?.onExerciseDetailsPopupClosed()
            dismiss()
        }
        if (showButton == true) binding.startExerciseButton.visibility =
            View.VISIBLE else binding.startExerciseButton.visibility = View.GONE
        // A null text keeps the label set in the layout.
        if (buttonText != null) binding.startExerciseButton.text = buttonText
        binding.startExerciseButton.setOnClickListener { v ->
            closedListener?.onExerciseDetailsPopupButtonClicked()
            dismiss()
        }
    }

    /**
     * Replaces any earlier listener; it lives only in this field and is not kept in the arguments.
     */
    fun setOncClosedListener(closedListener: ExerciseDetailsPopupClosedListener) {
        this.closedListener = closedListener
    }

    interface ExerciseDetailsPopupClosedListener {
        fun onExerciseDetailsPopupClosed()
        fun onExerciseDetailsPopupButtonClicked()
    }

    companion object {
        private const val TAG = "ExerciseDetailsPopUp"
        private const val TASK = "task"
        private const val SHOW_BUTTON = "SHOW_BUTTON"
        private const val BUTTON_TEXT = "BUTTON_TEXT"

        /**
         * For example, newInstance(item, false, null) stores false and null, so the start button
         * is hidden and keeps its layout label.
         */
        fun newInstance(
            task: NewSessionItem?,
            shoeButton: Boolean, buttonText: String?
        ): ExerciseDetailsPopUp {
            val dialog = ExerciseDetailsPopUp()
            val arguments = Bundle()
            arguments.putParcelable(TASK, task)
            arguments.putBoolean(SHOW_BUTTON, shoeButton)
            arguments.putString(BUTTON_TEXT, buttonText)
            dialog.arguments = arguments
            return dialog
        }
    }
}
