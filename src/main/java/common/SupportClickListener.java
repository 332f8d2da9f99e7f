package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvorix.ContactOneStep;

/**
 * Support link of the about screen: starts the contact-us email flow.
 */
public final class SupportClickListener implements View.OnClickListener {
    public final Activity activity;

    public SupportClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ContactOneStep.class));
    }
}
