package common;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a toolbar: acts as the system back.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
