package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for activity_payment: the plan tabs and the premium and plus layouts.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout plusLayout;

    @NonNull
    public final LinearLayout premiumLayout;

    @NonNull
    public final TabLayout tabLayout;

    protected ActivityPaymentBinding(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout plusLayout, LinearLayout premiumLayout, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.plusLayout = plusLayout;
        this.premiumLayout = premiumLayout;
        this.tabLayout = tabLayout;
    }
}
