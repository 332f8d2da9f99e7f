/*
 * Exposes closeForm to the WebView's JavaScript and forwards each call to the listener.
 */
package com.lorvorix.questionnaires.partnershipDailyQuestions

import android.webkit.JavascriptInterface

class WebAppInterface(private val listener: CloseFormEvent) {
    interface CloseFormEvent {
        fun closeForm()
    }

    @JavascriptInterface
    fun closeForm() {
        listener.closeForm()
    }

}
