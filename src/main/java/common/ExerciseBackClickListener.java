package common;

import android.app.Activity;
import android.view.View;

/**
 * Secondary (back) button of the older screens: acts as the system back.
 */
public final class ExerciseBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public ExerciseBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
