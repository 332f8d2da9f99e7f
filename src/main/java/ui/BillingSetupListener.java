package ui;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.lorvorix.billing.BillingActivity;

import db.Analytics;
import db.AppLog;

/**
 * Result of connecting the paywall's billing client. Without a store connection no purchase can
 * start; the paywall stays open and the failure is logged.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingActivity activity;

    public BillingSetupListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            AppLog.d("BillingSetupListener", "billing client connected");
        } else {
            AppLog.e("BillingSetupListener", "billing setup failed - code=" + billingResult.getResponseCode());
            Analytics.logError(activity, "paywall", "billing unavailable");
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        AppLog.d("BillingSetupListener", "billing service disconnected");
    }
}
