package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvorix.main.MainActivity;

/**
 * Continue button at the end of onboarding: opens the main screen and closes the onboarding
 * screen.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final Activity activity;

    public ContinueClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
