/*
 * Shows a web page in a WebView. The address comes either from the launching intent or, when the
 * intent carries the URL key with a null value, from WebViewViewModel. onCreate reads all the
 * extras into fields first, so the flags are already set when loadPage or getServerUrl uses them.
 * loadPage configures the WebView and registers a WebAppInterface built with this activity.
 * closeForm, the CloseFormEvent callback, and back navigation post HomeDataEventProvider events
 * chosen by those flags before the activity ends.
 */
package com.lorvorix.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.questionnaires.partnershipDailyQuestions.WebAppInterface
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.utils.CelloLog
import com.ralvino.android.databinding.WebPageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebPageActivity : Hilt_WebPageActivity(), WebAppInterface.CloseFormEvent {

    /**
     * Scoped to this activity by the viewModels delegate, so the url LiveData outlives
     * configuration changes.
     */
    private val viewModel: WebViewViewModel by viewModels()

    lateinit var binding: WebPageBinding

    private lateinit var mWebView: WebView
    /**
     * These fields are filled from the intent extras in onCreate. closeForm uses fromHome for the
     * CTA event and fromClinicLogin for a clinic-login event.
     */
    private var fromHome = false
    private var fromClinicLogin = false
    private var ctaName: String? = null

    private var clinicUUID: String? = null
    private var patientUUID: String? = null
    private var isFromMeeting = false
    /**
     * This is either null or true, because onCreate assigns it only when the extra is true.
     */
    private var excludeRTM: Boolean? = null

    private fun getServerUrl() {
        // The observer is attached before the request so that the LOADING value and the result
        // posted by getUrl both reach handleServerUrlResult. Any missing id or CTA name is sent as
        // an empty string.
        viewModel.url.observe(this) {
            handleServerUrlResult(this, it)
        }
        viewModel.getUrl(ctaName ?: "", clinicUUID ?: "", patientUUID ?: "")
    }
    
    /**
     * Every setting is applied before loadUrl, so the first page already runs with JavaScript, DOM
     * storage and a wide viewport. The user agent is replaced by the http.agent system property.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPage(url: String) {
        CelloLog.i(TAG, "loadUrl - url=$url")

        mWebView = binding.webview
        val webSettings: WebSettings = mWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        mWebView.webViewClient = MyWebViewClient()
        mWebView.webChromeClient = MyWebChromeClient()
        mWebView.settings.userAgentString = System.getProperty("http.agent")
        // Page scripts reach this object as the global Android, and it holds this activity as its
        // CloseFormEvent.
        mWebView.addJavascriptInterface(WebAppInterface(this), "Android")
        // The flag is appended with an ampersand, so a URL ending in ?id=3 loads as
        // ?id=3&excludeRtm=true.
        if (excludeRTM == true)
            mWebView.loadUrl("$url&excludeRtm=true")
        else mWebView.loadUrl(url)
    }

    /**
     * The events are posted before finish so that listeners learn how the form ended. With neither
     * flag set, the method only closes the activity.
     */
    override fun closeForm() {
        if (fromHome) {
            HomeDataEventProvider.postCtaEvent(HomeDataEventProvider.CtaEvent(ctaName ?: ""))
        }

        if (fromClinicLogin) {
            HomeDataEventProvider.postClinicLogin(HomeDataEventProvider.ClinicLoginEvent(110))
        }
        
        finish()
    }

    /**
     * Back navigation posts its own codes, 105 when the page came from a meeting and 120 for
     * clinic login, instead of the 110 that closeForm posts. It then hands over to the default
     * back handling.
     */
    override fun onBackPressed() {
        if (isFromMeeting) HomeDataEventProvider.postSingleEvent(HomeDataEventProvider.HomeEvent(105))
        if (fromClinicLogin) HomeDataEventProvider.postClinicLogin(HomeDataEventProvider.ClinicLoginEvent(120))
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CelloLog.i(TAG, "onCreate")

        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The progress view is hidden by default. Only the clinic-login path shows it, and
        // onPageFinished hides it again.
        binding.progressLogin.visibility = View.GONE
        val intent = intent
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey(TITLE_KEY)) {
                val title = extras.getString(TITLE_KEY)
                if (supportActionBar != null) {
                    supportActionBar!!.title = title
                }
            }
            if (extras.containsKey(IS_HOME_QUESTIONNAIRE)) {
                fromHome = extras.getBoolean(IS_HOME_QUESTIONNAIRE)
            }
            if (extras.containsKey(FROM_CLINIC_LOGIN)) {
                fromClinicLogin = extras.getBoolean(FROM_CLINIC_LOGIN)
                // Clinic login runs without an action bar and shows the progress view until a page
                // finishes loading.
                if (supportActionBar != null) supportActionBar!!.hide()
                binding.progressLogin.visibility = View.VISIBLE
            }
            if (extras.containsKey(CTA_NAME)) {
                ctaName = extras.getString(CTA_NAME)
            }
            if (extras.containsKey("CLINIC_UUID_FOR_INTENT")) {
                clinicUUID = extras.getString("CLINIC_UUID_FOR_INTENT")
            }
            if (extras.containsKey("PATIENT_UUID_FOR_INTENT")) {
                patientUUID = extras.getString("PATIENT_UUID_FOR_INTENT")
            }
            if (extras.containsKey(IS_FROM_MEETING)) {
                isFromMeeting = extras.getBoolean(IS_FROM_MEETING)
            }
            if (extras.getBoolean("EXCLUDE_RTM_FOR_INTENT "))
                excludeRTM = extras.getBoolean("EXCLUDE_RTM_FOR_INTENT ")
            if (extras.containsKey(URL_KEY)) {
                // Without a URL in the extras, ask the server for it
                val urlFromIntent = extras.getString(URL_KEY)
                // If the URL key is present with a null value, the URL is fetched from the server.
                // If the key is absent, nothing is loaded and only a warning is logged.
                if (urlFromIntent != null) {
                    loadPage(urlFromIntent)
                } else getServerUrl()
            } else {
                CelloLog.w(TAG, "no url in bundle")
            }
        } else {
            CelloLog.w(TAG, "no extras Bundle")
        }
    }

    /**
     * Up navigation is routed through onBackPressed so that it shares the back events. Returning
     * true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isFromMeeting) HomeDataEventProvider.postSingleEvent(HomeDataEventProvider.HomeEvent(105))
        onBackPressed()
        return true
    }

    /**
     * Alerts pass unchanged to the default WebChromeClient handling.
     */
    inner class MyWebChromeClient : WebChromeClient() {
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            return super.onJsAlert(view, url, message, result)
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Let the WebView load every URL itself
            return false
        }

        /**
         * This runs for every finished page, so the progress view disappears after the first load
         * and stays hidden.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressLogin.visibility = View.GONE
        }
    }

    companion object {
        private val TAG = WebPageActivity::class.java.simpleName

        const val TITLE_KEY = "TITLE_KEY"
        const val URL_KEY = "URL_KEY"
        const val CTA_NAME = "CTA_NAME"
        const val FROM_CLINIC_LOGIN = "FROM_CLINIC_LOGIN"
        const val IS_FROM_MEETING = "IS_FROM_MEETING"
        const val IS_HOME_QUESTIONNAIRE = "IS_HOME_QUESTIONNAIRE"

        /**
         * The method is static and receives the activity explicitly. LOADING changes nothing,
         * SUCCESS with null data loads nothing, and ERROR shows a fixed message without loading
         * any page.
         */
        private fun handleServerUrlResult(activity: WebPageActivity, resource: ResponseResource<String>) {
            when (resource.status) {
                Status.LOADING -> {}
                Status.SUCCESS -> {
                    resource.data?.let {
                        activity.loadPage(it)
                    }
                }
                Status.ERROR -> {
                    activity.showSnackbarMessage("this page is not available, try again later please")
                }
            }
        }
    }
}
