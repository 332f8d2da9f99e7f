/*
 * Shows a popup about unread messages that offers to open chat. The message count travels through
 * the fragment arguments that instance builds.
 */
package com.lorvorix.main.dialogs

import android.os.Bundle
import android.view.View
import android.graphics.drawable.ColorDrawable
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseDialogFragment
import com.lorvorix.utils.ChatUtils
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.NewMessagePopupBinding

class NewMessagePopupDialogFragment :
    BaseDialogFragment<NewMessagePopupBinding>(
        NewMessagePopupBinding::inflate
    ) {
    private var numberOfMessages: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments bundle is null, the elvis operator gives 0. If the key is missing,
        // getInt also returns 0. The field is null only before onCreate runs.
        numberOfMessages = arguments?.getInt(MESSAGES_COUNT) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        MixpanelUtils.trackScreen(MIXPANEL_SCREEN)
        binding.closeButton.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL_SCREEN, "dismiss")
            dismiss()
        }
        // This click is logged under the screen name "dialog", the same tag passed to
        // launchAnyChat. requireContext needs the fragment to still be attached.
        binding.button.setOnClickListener {
            MixpanelUtils.trackClick("dialog", "chat")
            ChatUtils.launchAnyChat(requireContext(), "dialog", false)
            dismiss()
        }
        // The title comes from an app-level string lookup rather than from the count.
        binding.title.text = CelloApplication.getString(StringResourceIds.new_message_title)
    }

    companion object {
        private const val MESSAGES_COUNT = "messages_count"
        const val MIXPANEL_SCREEN = "unread_messages_popup"
        val TAG = NewMessagePopupDialogFragment::class.java.simpleName

        /**
         * The count is stored in the arguments bundle, which Android keeps and restores when it
         * recreates the fragment. Values passed to a constructor would be lost on recreation.
         */
        fun instance(numberOfMessages: Int): NewMessagePopupDialogFragment {
            val bundle = Bundle()
            bundle.putInt(MESSAGES_COUNT, numberOfMessages)

            val fragment = NewMessagePopupDialogFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
