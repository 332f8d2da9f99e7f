package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvorix.WebPageActivity;
import com.lorvorix.menu.AboutActivity;

import db.Analytics;

/**
 * Forward button of the older screens. On the about screen it opens the terms of use; on a screen
 * started for a result (the PT matching step of onboarding) it reports RESULT_OK and closes.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final Activity activity;

    public NavigateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof AboutActivity) {
            Analytics.logEvent(activity, "screen - terms of use");
            Intent intent = new Intent(activity, WebPageActivity.class);
            intent.putExtra("URL_KEY", "https://company.example/terms-and-conditions/");
            activity.startActivity(intent);
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
