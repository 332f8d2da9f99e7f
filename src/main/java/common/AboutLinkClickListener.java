package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvorix.WebPageActivity;

import db.Analytics;

/**
 * Privacy link of the about screen: opens the privacy policy in the web page screen.
 */
public final class AboutLinkClickListener implements View.OnClickListener {
    public final Activity activity;

    public AboutLinkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Analytics.logEvent(activity, "screen - privacy policy");
        Intent intent = new Intent(activity, WebPageActivity.class);
        intent.putExtra("URL_KEY", "https://company.example/privacy-policy-2/");
        activity.startActivity(intent);
    }
}
