package ui;

import com.google.android.material.tabs.TabLayout;
import com.lorvorix.billing.BillingActivity;

/**
 * Once the paywall's tabs are laid out, shows the plan of the first tab.
 */
public final class FirstTabRunnable implements Runnable {
    public final BillingActivity activity;

    public FirstTabRunnable(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TabLayout.Tab first = activity.getSubscriptionBinding().tabLayout.getTabAt(0);
        if (first != null && first.getTag() instanceof Integer) {
            activity.currentPlan = (Integer) first.getTag();
            BillingActivity.setTabVisibility(activity, (Integer) first.getTag());
        }
    }
}
