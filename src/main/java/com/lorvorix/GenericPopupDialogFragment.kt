/*
 * Shows a one-off popup with a title, a description and an optional action button. newInstance
 * packs the texts into the arguments Bundle, and onCreate reads them back through the companion
 * getters into the public fields. onViewCreated then copies those fields into the bound views and
 * wires the buttons. The host hears about action-button clicks through a
 * GenericPopupClicksListener it registers.
 */
package com.lorvorix

import android.os.Bundle
import android.view.View
import android.graphics.drawable.ColorDrawable
import com.lorvorix.base.BaseDialogFragment
import com.ralvino.android.databinding.GenericPopupDialogBinding

class GenericPopupDialogFragment : BaseDialogFragment<GenericPopupDialogBinding>(
    GenericPopupDialogBinding::inflate
) {

    var title: String? = null
    var desc: String? = null
    var buttonText: String? = null

    override fun getTheme(): Int {
        return com.ralvino.android.Style.DialogTheme
    }

    companion object {
        private const val TAG = "GenericPopupDialogFragment"
        private const val POPUP_TITLE = "popup_title"
        private const val POPUP_DESC = "popup_desc"
        private const val POPUP_BUTTON_TEXT = "popup_button_text"

        /**
         * Keeping the texts in arguments rather than plain fields lets the framework restore them
         * when it recreates the fragment. A null popupDesc or popUpButtonText leaves the matching
         * view untouched.
         */
        fun newInstance(popUpTitle: String, popupDesc: String?, popUpButtonText: String? = null): GenericPopupDialogFragment {
            val popIns = GenericPopupDialogFragment()
            val args = Bundle()
            args.putString(POPUP_TITLE, popUpTitle)
            args.putString(POPUP_DESC, popupDesc)
            args.putString(POPUP_BUTTON_TEXT, popUpButtonText)
            popIns.arguments = args
            return popIns
        }

        fun getPopupTitle(args :Bundle?): String? {
            return args?.getString(POPUP_TITLE)
        }

        fun getPopupDesc(args :Bundle?): String? {
            return args?.getString(POPUP_DESC)
        }

        fun getPopupButtonText(args: Bundle?): String? {
            return args?.getString(POPUP_BUTTON_TEXT)
        }
    }

    interface GenericPopupClicksListener{
        fun onActionableButtonClicked()
    }

   /**
    * Must be set through setGenericPopupClicksListener before the action button is clicked, since
    * reading an unset lateinit property throws UninitializedPropertyAccessException.
    */
   private lateinit var genericPopupClicksListener: GenericPopupClicksListener

    fun setGenericPopupClicksListener(callback: GenericPopupClicksListener) {
        genericPopupClicksListener = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getPopupTitle(arguments)
        desc = getPopupDesc(arguments)
        buttonText = getPopupButtonText(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let {
            // Makes the window draw no background of its own behind the bound layout.
            it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }


        title?.let { binding.titlePopup.text = it }
        desc?.let { binding.textPopup.text = it }



        binding.cancel.setOnClickListener {
            dismiss()
        }

       // With no button text, the action button keeps its layout text and gets no click listener.
       buttonText?.let { buttonText ->
           binding.actionaButton.text = buttonText
           binding.actionaButton.setOnClickListener {
               // The popup is dismissed first and then the listener is notified.
               dismiss()
               genericPopupClicksListener.onActionableButtonClicked()
           }
       }

    }

}
