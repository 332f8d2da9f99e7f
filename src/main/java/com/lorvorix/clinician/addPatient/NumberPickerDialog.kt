/*
 * Shows a full-screen dialog with one or two number wheels for entering a height or weight, and
 * hands the picked values back through callback as a pair. newInstance packs the unit system and
 * the type's ordinal into the arguments. onViewCreated reads them back, sets each wheel's range,
 * starting value and unit label, and tracks wheel changes in mainNumber and secondNumber. Pressing
 * ok dismisses the dialog and then passes (mainNumber, secondNumber); cancel or cancelling the
 * dialog only dismisses it.
 */
package com.lorvorix.clinician.addPatient

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import co.quaneno.android.uikit.features.carlog.screens.configureWindow
import com.lorvorix.base.BaseDialogFragment
import com.ralvino.android.databinding.HeightPickerBinding

class NumberPickerDialog : BaseDialogFragment<HeightPickerBinding>(HeightPickerBinding::inflate) {
    /**
     * Assigned by the caller on the instance; when null, ok only dismisses. The second value stays
     * null whenever the inch wheel is hidden, so metric height and both weight modes yield (value,
     * null).
     */
    var callback: ((mainNumber: Pair<Int?,Int?>) -> Unit)? = null
    /**
     * Stays null when there are no arguments, and then no wheel gets a range, label or starting
     * value.
     */
    private var useMetric : Boolean? = null
    var type: NumberType? = null
    /**
     * Holds the main wheel's value in centimetres, whole feet, kilograms or pounds. Each branch
     * seeds it with the wheel's minimum, because setting a range does not fire the change
     * listener.
     */
    private var mainNumber: Int? = null
    /**
     * Inches from 0 to 11 for imperial height; for every other case the inch wheel is hidden and
     * this stays null.
     */
    private var secondNumber: Int? = null

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        useMetric = arguments?.getBoolean(USE_METRIC)
        // Null arguments and an ordinal outside the enum both give NONE, while a bundle without
        // this key yields 0 and so HEIGHT. The ordinal must match the one written in newInstance,
        // so reordering NumberType changes what a stored value means.
        type = arguments?.getInt(NUMBER_PICKER_TYPE)?.let { NumberType.entries.getOrNull(it) } ?: NumberType.NONE

        dialog?.window?.configureWindow(0)
        dialog?.setOnCancelListener { dismiss() }


        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.ok.setOnClickListener {
            dismiss()
            // Runs after dismiss with whatever values the wheels last reported.
            this.callback?.invoke(mainNumber to secondNumber)
        }

        // NONE configures neither wheel, so mainNumber stays null unless a wheel is moved.
        if (type == NumberType.HEIGHT) {
            useMetric?.let {
                if (it) {
                    binding.text.text = "cm"
                    binding.mainPicker.apply {
                        maxValue = 250
                        minValue = 140
                    }
                    mainNumber = 140
                    binding.second.visibility = View.GONE
                } else {
                    binding.text.text = "ft"
                    binding.mainPicker.apply {
                        // Labels replace the raw numbers index by index: min 4 and max 9 give six
                        // positions, so the array length must equal maxValue - minValue + 1; value
                        // 5 shows as 5'.
                        val array =
                            arrayOf(
                                "4\'",
                                "5\'",
                                "6\'",
                                "7\'",
                                "8\'",
                                "9\'"
                            )
                        maxValue = 9
                        minValue = 4
                        mainNumber = 4
                        displayedValues = array
                    }
                    binding.second.apply {
                        // Twelve labels for values 0 through 11; picking 5 on the feet wheel and 7
                        // here returns (5, 7).
                        val array = arrayOf(
                            "0\'\'",
                            "1\'\'",
                            "2\'\'",
                            "3\'\'",
                            "4\'\'",
                            "5\'\'",
                            "6\'\'",
                            "7\'\'",
                            "8\'\'",
                            "9\'\'",
                            "10\'\'",
                            "11\'\'"
                        )
                        maxValue = 11
                        minValue = 0
                        secondNumber = 0
                        displayedValues = array
                    }
                    mainNumber = 4
                    secondNumber = 0
                }

                binding.mainPicker.setOnValueChangedListener { _, _, newVal ->  mainNumber = newVal }
                binding.second.setOnValueChangedListener { _, _, newVal -> secondNumber = newVal }
            }
        }

        if (type == NumberType.WEIGHT) {
            useMetric?.let {
                if (it) {
                    binding.text.text = "kg"
                    binding.mainPicker.apply {
                        maxValue = 200
                        minValue = 40
                    }
                    binding.second.visibility = View.GONE
                    mainNumber = 40
                } else {
                    binding.text.text = "lbs"
                    binding.mainPicker.apply {
                        maxValue = 450
                        minValue = 80
                        mainNumber = 80
                    }
                    binding.second.visibility = View.GONE
                }
            }
        }

        // Registered for every type, so wheel movement updates the stored values even when type is
        // NONE.
        binding.mainPicker.setOnValueChangedListener { _, _, newVal ->
            mainNumber = newVal
        }
        binding.second.setOnValueChangedListener { _, _, newVal ->
            secondNumber = newVal
        }
    }

    enum class NumberType {
        HEIGHT, WEIGHT, NONE
    }
    companion object {
        const val USE_METRIC = "USE_METRIC"
        const val NUMBER_PICKER_TYPE = "NUMBER_PICKER_TYPE"

        /**
         * Builds the arguments before onViewCreated reads them; callback still has to be set on
         * the returned instance.
         */
        fun newInstance(useMetric: Boolean, type: NumberType): NumberPickerDialog {
            val dialog = NumberPickerDialog()
            val data = Bundle().apply {
                putBoolean(USE_METRIC, useMetric)
                putInt(NUMBER_PICKER_TYPE, type.ordinal)
            }
            dialog.arguments = data
            return dialog
        }
    }
}
