package callbacks;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import db.Analytics;
import db.AppLog;

/**
 * Purchase results of the paywall. A completed purchase closes the paywall with RESULT_OK; the
 * plan itself changes only when the server's config says so. Cancels and errors are logged.
 */
public final class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
    public final Activity activity;

    public PurchasesUpdatedHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            Analytics.logAction(activity, "paywall", "purchased");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            Analytics.logAction(activity, "paywall", "purchase canceled");
        } else {
            AppLog.e("PurchasesUpdatedHandler", "purchase failed - code=" + code + " " + billingResult.getDebugMessage());
            Analytics.logError(activity, "paywall", "purchase failed");
        }
    }
}
