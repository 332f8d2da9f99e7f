/*
 * Shows a page in a WebView with JavaScript on, using the title, questionnaire flag and URL passed
 * as intent extras. UrlOverrideClient keeps navigation to the fixed host inside the view and sends
 * every other host to an outside app. A page given the bridge calls closeForm through
 * WebAppInterface, which closes the screen and, for a home questionnaire, first posts a home
 * event.
 */
package com.lorvorix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvino.android.R;

import db.AppLog;

import kotlin.Unit;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import com.lorvorix.base.HomeDataEventProvider;
import com.lorvorix.questionnaires.partnershipDailyQuestions.WebAppInterface;

public final class WebPageActivity extends AppCompatActivity
        implements WebAppInterface.CloseFormEvent
{

    /**
     * Defaults to false and changes only when the IS_HOME_QUESTIONNAIRE extra is present;
     * closeForm reads it.
     */
    public boolean isHomeQuestionnaire;

    public WebPageActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_page);
        AppLog.debug( "WebPageActivity","onCreate");
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
       }
       Bundle bundle = this.getIntent().getExtras();
       // result stays null when there are no extras, or when URL_KEY is present but maps to null.
       // Both cases end in the "no extras Bundle" log below. A missing URL_KEY is logged as no url
       // instead and skips that log.
       Unit result;
       if (bundle != null) {
          String title;
          if (bundle.containsKey("TITLE_KEY")) {
           title = bundle.getString("TITLE_KEY");
           ActionBar actionBar2 = this.getSupportActionBar();
           if (actionBar2 != null) {
               actionBar2.setTitle(title);
         }
      }
          if (bundle.containsKey("IS_HOME_QUESTIONNAIRE")) {
            this.isHomeQuestionnaire = bundle.getBoolean("IS_HOME_QUESTIONNAIRE");
           }

           if (!bundle.containsKey("URL_KEY")) {
          AppLog.logWithLevel( "WebPageActivity", "no url in bundle",null,Log.INFO);
           result = Unit.INSTANCE;
          } else {
              String url = bundle.getString("URL_KEY");
            if (url != null) {
           AppLog.debug("WebPageActivity",
                   "loadUrl - url=" + url);

           WebView webView = (WebView)this.findViewById(R.id.webview);
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "mWebView.settings");
            settings.setJavaScriptEnabled(true);
            // The client is installed before loadUrl so that links followed from the first page
            // already pass through the host check in UrlOverrideClient.
            webView.setWebViewClient((WebViewClient)(new UrlOverrideClient()));
            webView.loadUrl(url);
            // The bridge is exposed as "Android" only when the first URL uses https and its host is
            // exactly vendor.example. Subdomains and other hosts do not get it.
            if ("https".equals(Uri.parse(url).getScheme())
                    && Intrinsics.areEqual(Uri.parse(url).getHost(), "vendor.example")) {
                webView.addJavascriptInterface(new WebAppInterface(this), "Android");
            }
            result = Unit.INSTANCE;
         } else {
          result = null;
         }
      }
       } else {
       result = null;
          }
       if (result == null) {
          AppLog.logWithLevel( "WebPageActivity", "no extras Bundle",null,Log.INFO);
      }
       }
    public final class UrlOverrideClient extends WebViewClient
    {
        /**
         * Returning false lets the WebView load same-host URLs itself. Returning true tells it the
         * load was handled, whether an outside activity opened the URL or none was found and the
         * failure was only logged. A URL with no host, such as a mailto: link, never matches and
         * goes outside.
         */
        @Override
        public boolean shouldOverrideUrlLoading( WebView view, String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            if (Intrinsics.areEqual(Uri.parse(url).getHost(), "vendor.example")) {
                return false;
            }
            // other hosts are opened outside of the web view
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                WebPageActivity.this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AppLog.logWithLevel("WebPageActivity", "no activity for url", null, Log.INFO);
            }
            return true;
        }

        public UrlOverrideClient() {
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action-bar up arrow behaves like the back button.
        this.onBackPressed();
        return true;
    }
    @Override
    public void closeForm() {
        // Called through WebAppInterface.CloseFormEvent. Only a home questionnaire posts event 104 before the
        // activity finishes.
        if (this.isHomeQuestionnaire) {
            HomeDataEventProvider.INSTANCE.post(new HomeDataEventProvider.HomeEvent(104, null));
        }

        this.finish();
    }  // activity dispose
}
