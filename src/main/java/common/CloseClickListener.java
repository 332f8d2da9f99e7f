package common;

import android.app.Activity;
import android.view.View;

/**
 * Close button of the older screens: finishes the screen it was made for.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
