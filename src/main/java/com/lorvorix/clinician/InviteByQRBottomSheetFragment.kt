/*
 * Shows a QR code image in a bottom sheet and decides where the user goes once they are done with
 * it. newInstance stores the Base64 text in the fragment arguments, onCreate reads it back, and
 * onViewCreated decodes it into a bitmap for the image view. The done button dismisses the sheet,
 * then uses the activity-scoped view model's fromCreate flag to choose between moving to the
 * patient profile and finishing the host activity.
 */
package com.lorvorix.clinician

import com.lorvorix.base.BaseBottomSheetDialogFragment
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvorix.clinician.viewmodel.InvitePatientAppViewModel
import com.ralvino.android.R
import com.ralvino.android.databinding.InviteByQrBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteByQRBottomSheetFragment :
    BaseBottomSheetDialogFragment<InviteByQrBinding>(InviteByQrBinding::inflate) {
    private var qr: String? = null
    /**
     * Scoped to the host activity, so this sheet reads and drives the same view model instance as
     * the activity.
     */
    private val viewModel: InvitePatientAppViewModel by activityViewModels()

    companion object {

        fun newInstance(qr: String): InviteByQRBottomSheetFragment {
            val fragment = InviteByQRBottomSheetFragment()
            val bundle = Bundle()
            bundle.putString("QR", qr)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // A missing key falls back to an empty string, so qr is never null once arguments are
            // present.
            qr = args.getString("QR") ?: ""
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnCancelListener {
            dismiss()
        }
        qr?.let {
            val bytes = Base64.decode(it, Base64.DEFAULT)
            // decodeByteArray returns null when the bytes are not a decodable image, and the image
            // view then shows nothing.
            val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            binding.qr.setImageBitmap(image)
        }

        binding.backBtn.setOnClickListener {
            dismiss()
        }
        binding.done.setOnClickListener {
            dismiss()
            // The sheet is dismissed before either branch runs, so it is gone whether the activity
            // moves on or finishes.
            if (viewModel.fromCreate) {
                viewModel.moveToPatientProfile()
            } else {
                requireActivity().finish()
            }
        }

    }

}
