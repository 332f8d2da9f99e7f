package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

import subscription.CancelSubscriptionState;

/**
 * Abstract binding for fragment_subscription_cancel, with the single variable viewModel.
 */
public abstract class CancelSubscriptionBinding extends ViewDataBinding {
    protected CancelSubscriptionState mViewModel;

    protected CancelSubscriptionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable CancelSubscriptionState viewModel);

    @Nullable
    public CancelSubscriptionState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CancelSubscriptionBinding) inflateInternal(inflater, R.layout.fragment_subscription_cancel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CancelSubscriptionBinding bind(@NonNull View view) {
        return (CancelSubscriptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_subscription_cancel);
    }
}
