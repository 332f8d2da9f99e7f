/*
 * Shows a popup asking the user to exempt the app from battery optimisation, then logs which of
 * its two buttons was pressed.
 */
package com.lorvorix.main.dialogs

import android.os.Bundle
import android.view.View
import android.graphics.drawable.ColorDrawable
import com.lorvorix.utils.CelloPermissionHelper
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.MixpanelUtils
import com.ralvino.android.StringIds
import com.ralvino.android.databinding.BatteryOptimizeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BatteryOptimizeDialogFragment :
    Hilt_BatteryOptimizeDialogFragment<BatteryOptimizeBinding>(BatteryOptimizeBinding::inflate) {

    companion object {
        const val MIXPANEL_SCREEN = "battery_optimizer_popup"
        val TAG = BatteryOptimizeDialogFragment::class.java.simpleName

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ColorDrawable(0) is fully transparent, so the window's default dialog background is
        // replaced and only the layout's own shape shows.
        dialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        MixpanelUtils.trackScreen(MIXPANEL_SCREEN)
        binding.closeButton.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL_SCREEN, "dismiss")
            dismiss()
        }
        // The popup closes as soon as the settings request is handed off. The user's choice on the
        // system screen is not awaited, and this popup never sees it.
        binding.openSettings.setOnClickListener {
            MixpanelUtils.trackClick(MIXPANEL_SCREEN, "yes")
            CelloPermissionHelper.requestPowerWhitelist(requireActivity())
            dismiss()
        }
        // The image URL comes from a string resource id, not a literal.
        GlideUtils.loadImageWithUrl(binding.batterGif, StringIds.battery_gif)
    }

}
