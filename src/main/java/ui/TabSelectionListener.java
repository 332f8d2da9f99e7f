package ui;

import com.google.android.material.tabs.TabLayout;
import com.lorvorix.billing.BillingActivity;

/**
 * Plan tabs of the paywall: selecting one makes its plan current and shows its layout. A tab's
 * tag holds its plan code (1 premium, 4 plus).
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final BillingActivity activity;

    public TabSelectionListener(BillingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Object code = tab.getTag();
        if (code instanceof Integer) {
            activity.currentPlan = (Integer) code;
            BillingActivity.setTabVisibility(activity, (Integer) code);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
