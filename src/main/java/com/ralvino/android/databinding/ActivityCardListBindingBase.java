/*
 * Declares the view holders for the journey_activity_item layout and the static factories that
 * produce them. Each public final field holds one view of that layout and is set once in the
 * constructor from the views a concrete subclass passes in. The inflate overloads without a
 * component argument delegate to the deprecated overloads with a null component, which call
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern for a view that is
 * already inflated and end in the inherited ViewDataBinding.bind.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvino.android.R;

public abstract class ActivityCardListBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView activityCard;

    @NonNull
    public final ProgressBar activityProgress;

    @NonNull
    public final TextView activityViewAll;

    @NonNull
    public final LinearLayout emptyStatus;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView title;

    public ActivityCardListBindingBase(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            CardView activityCard,
            ProgressBar activityProgress,
            TextView activityViewAll,
            LinearLayout emptyStatus,
            ConstraintLayout header,
            RecyclerView recycleView,
            TextView title
    ) {
        // localFieldCount goes to ViewDataBinding unchanged, which uses it to size the tracking of
        // observable fields that the layout binds.
        super(dataBindingComponent, root, localFieldCount);
        this.activityCard = activityCard;
        this.activityProgress = activityProgress;
        this.activityViewAll = activityViewAll;
        this.emptyStatus = emptyStatus;
        this.header = header;
        this.recycleView = recycleView;
        this.title = title;
    }

    @NonNull
    public static ActivityCardListBindingBase inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With only two arguments and a null second one, this call resolves to the deprecated
        // inflate(LayoutInflater, Object) overload, so the layout is inflated with no parent and
        // is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityCardListBindingBase inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCardListBindingBase inflate(
            @NonNull LayoutInflater inflater,
            Object component
    ) {
        // A null root together with false returns a binding whose root view is detached, so the
        // caller must add that view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.journey_activity_item, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCardListBindingBase inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component
    ) {
        // When root is given but attachToRoot is false, root only supplies layout parameters for
        // the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.journey_activity_item, root, attachToRoot, component);
    }

    public static ActivityCardListBindingBase bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The null argument selects bind(View, Object) with no component.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCardListBindingBase bind(@NonNull View view, Object
            component) {
        // The inherited three-argument bind looks up the binding for this layout ID, and the cast
        // assumes that view came from journey_activity_item.
        return (ActivityCardListBindingBase)bind(component, view, R.layout.journey_activity_item);
    }

}
