package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvorix.billing.BillingActivity;

/**
 * Purchase button of the paywall: opens the subscription screen and closes the paywall.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final Activity activity;

    public PurchaseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, BillingActivity.class));
        activity.finish();
    }
}
