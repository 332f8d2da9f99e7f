package com.lorvorix.main.dialogs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvorix.CelloApplication
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.DrawableResources
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.WhatsNewDialogBinding

/**
 * Pages through what is new in this version. Shown once after an update flags it with
 * SHOW_WHATS_NEW_POP_UP, and from the developer settings; closing it clears the flag.
 */
class WhatsNewPopUp : AppCompatActivity() {

    enum class WhatsNewData(private val titleRes: Int, private val subtitleRes: Int, val image: Int) {
        FALL_RISK(
            StringResourceIds.whats_new_fall_risk_title,
            StringResourceIds.whats_new_fall_risk_sub_title,
            DrawableResources.whats_new_fall_risk
        );

        val title: String get() = CelloApplication.getString(titleRes)
        val subtitle: String get() = CelloApplication.getString(subtitleRes)
    }

    private lateinit var binding: WhatsNewDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WhatsNewDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CelloLog.i(TAG, "onCreate")
        MixpanelUtils.trackScreen(MIXPANEL)

        binding.mainTitle.text = CelloApplication.getString(StringResourceIds.whats_new_title)
        binding.whatsNewViewpager.adapter = WhatsNewAdapter(this)
        binding.whatsNewTabLayout.setupWithViewPager(binding.whatsNewViewpager, true)
        binding.icClose.setOnClickListener { close() }
        // Moves to the next page, and closes from the last one.
        binding.cta.setOnClickListener {
            val next = binding.whatsNewViewpager.currentItem + 1
            if (next < WhatsNewData.values().size) binding.whatsNewViewpager.currentItem = next
            else close()
        }
    }

    private fun close() {
        Persistence.storeBoolean(SHOW_WHATS_NEW_POP_UP, false)
        finish()
    }

    companion object {
        private const val TAG = "WhatsNewPopUp"
        private const val MIXPANEL = "whats_new_pop_up"
        const val SHOW_WHATS_NEW_POP_UP = "SHOW_WHATS_NEW_POP_UP"
    }
}
