/*
 * Shows a welcome screen with a logo, and on Continue loads a questionnaire page in a WebView. The
 * page URL comes from the intent extra that getIntent sets. If that extra is absent, the screen
 * logs an error, shows a toast and finishes. When the page calls Android.closeForm() from
 * JavaScript, WebAppInterface forwards the call to closeForm here. closeForm records analytics,
 * stores the submission time, posts a home CTA event and closes the screen.
 */
package com.lorvorix.questionnaires.partnershipDailyQuestions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.lorvorix.base.BaseCelloActivity
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.data.ActivityName
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.Persistence
import com.ralvino.android.StringResourceIds
import com.ralvino.android.databinding.PartnershipQuestionsBinding

class PartnerShipDailyQuestionActivity : BaseCelloActivity(), WebAppInterface.CloseFormEvent {
    lateinit var binding: PartnershipQuestionsBinding
    lateinit var url: String

    companion object {
        val TAG = "PartnerShipDailyQuestionActivity"

        const val URL = "input_url"
        const val IMAGE_URL = "input_image_url"

        /**
         * imageUrl may be null, in which case IMAGE_URL is stored as a null extra.
         */
        fun getIntent(context: Context, url: String, imageUrl: String?): Intent {
            val intent = Intent(context, PartnerShipDailyQuestionActivity::class.java).putExtra(URL, url)
            intent.putExtra(IMAGE_URL, imageUrl)
            return intent
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun openWeb() {
        // The page can reach closeForm only while JavaScript is enabled and the bridge is
        // registered under the name "Android".
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
        binding.webView.addJavascriptInterface(WebAppInterface(this), "Android")
    }

    override fun closeForm() {
        MixpanelUtils.mixpanelTrack("submitted partnership daily questionnaire")
        // The time is stored in seconds, so 1700000000123 ms becomes 1700000000.
        Persistence.storeLong("TODAY_PARTNERSHIP_QUES_ACTION", System.currentTimeMillis() / 1000)
        HomeDataEventProvider.postCtaEvent(HomeDataEventProvider.CtaEvent(ActivityName.KINOMATIC_QUESTIONNAIRE.key))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PartnershipQuestionsBinding.inflate(layoutInflater)
        // The run block executes only when the URL extra is absent.
        intent.extras?.getString(URL)?.let { url = it }
            ?: run {
                CelloLog.e(TAG, "missing url from bundle")
                Toast.makeText(this, getString(StringResourceIds.something_wrong), Toast.LENGTH_SHORT).show()
                finish()
            }
        MixpanelUtils.trackScreen("PartnerShipDailyQuestion")

        GlideUtils.loadImageWithUrl(
            binding.welcome.logo,
            intent.extras?.getString(IMAGE_URL)
        )

        // The welcome layout is swapped for the WebView before the page starts loading.
        binding.welcome.questionContinueButton.setOnClickListener {
            MixpanelUtils.trackClick("PartnerShipDailyQuestion", "openWeb")
            binding.welcome.questionLayout.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            openWeb()
        }

        binding.backArrowButton.setOnClickListener {
            MixpanelUtils.trackClick("PartnerShipDailyQuestion", "back")
            finish()
        }
        setContentView(binding.root)
    }
}
