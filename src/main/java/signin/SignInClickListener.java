package signin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvorix.account.registration.RegistrationActivity;

/**
 * Sign-in button of the value proposition carousel: opens the registration screen, where the
 * user signs in or signs up.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final Activity activity;

    public SignInClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, RegistrationActivity.class));
    }
}
