package app.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

import app.core.handlers.OnboardingEventHandler;

/**
 * Abstract binding for activity_on_boarding_overview, with the variable eventHandler.
 */
public abstract class ActivityOnBoardingOverviewBinding extends ViewDataBinding {
    protected OnboardingEventHandler mEventHandler;

    protected ActivityOnBoardingOverviewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEventHandler(@Nullable OnboardingEventHandler eventHandler);

    @Nullable
    public OnboardingEventHandler getEventHandler() {
        return mEventHandler;
    }

    @NonNull
    public static ActivityOnBoardingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardingOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityOnBoardingOverviewBinding) inflateInternal(inflater, R.layout.activity_on_boarding_overview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOnBoardingOverviewBinding bind(@NonNull View view) {
        return (ActivityOnBoardingOverviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_on_boarding_overview);
    }
}
