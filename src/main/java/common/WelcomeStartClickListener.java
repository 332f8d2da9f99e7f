package common;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;

import com.lorvorix.home.partnershipDailyQuestions.PartnerShipDailyQuestionActivity;

import db.Analytics;
import questionnaire.QuestionnaireForm;

/**
 * Start button of the partnership questionnaire's welcome card: hides the card and loads the
 * questionnaire page, whose script reports the submission through QuestionnaireForm.
 */
public final class WelcomeStartClickListener implements View.OnClickListener {
    public final PartnerShipDailyQuestionActivity activity;

    public WelcomeStartClickListener(PartnerShipDailyQuestionActivity activity) {
        this.activity = activity;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onClick(View view) {
        Analytics.logEvent(activity, "PartnerShipDailyQuestion", "openWeb");
        activity.getBinding().welcome.questionLayout.setVisibility(View.GONE);
        WebView webView = activity.getBinding().webView;
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new QuestionnaireForm(activity), "Android");
        webView.loadUrl(activity.inputUrl);
    }
}
