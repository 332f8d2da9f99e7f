/*
 * Concrete binding for a fall-risk layout with no bound expressions. The constructor maps the
 * inflated hierarchy into an array of views and passes them to the superclass, then marks itself
 * dirty. mDirtyFlags is the only state, and it is guarded by synchronized blocks: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

public final class FallRiskDetailBinding extends ClinicianSummaryFallRiskWidgetBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the array that mapBindings returns, and slots 1 to 11 are
     * taken by these IDs.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.all, 1);
        sViewsWithIds.put(R.id.fallRiskTitle, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.fall_risk_low, 4);
        sViewsWithIds.put(R.id.fall_risk_medium, 5);
        sViewsWithIds.put(R.id.fall_risk_high, 6);
        sViewsWithIds.put(R.id.fall_risk_very_high, 7);
        sViewsWithIds.put(R.id.fall_risk_low_text, 8);
        sViewsWithIds.put(R.id.fall_risk_medium_text, 9);
        sViewsWithIds.put(R.id.fall_risk_high_text, 10);
        sViewsWithIds.put(R.id.fall_risk_very_high_text, 11);
    }

    /**
     * The value -1 sets every bit, so the binding counts as dirty even before the constructor's
     * invalidateAll call sets the value to 1.
     */
    private long mDirtyFlags = -1L;

    public FallRiskDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers slot 0, which is filled from the layout's tagged root, plus the
        // 11 slots mapped by ID.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FallRiskDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the superclass parameter order rather than the slot order, and a layout
        // whose view types differ from these casts fails with a ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[10],
                (LinearLayout) bindings[0],
                (ImageView) bindings[4],
                (TextView) bindings[8],
                (ImageView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[2],
                (ImageView) bindings[7],
                (TextView) bindings[11],
                (ImageView) bindings[3]
        );
        // Clears the tag that mapBindings read from the layout root, and setRootTag then records
        // this binding on root.
        fallRiskLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: a value of 1 makes hasPendingBindings return true until executeBindings
            // resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A localFieldCount of 0 means no observable fields are registered, so false is always
        // returned.
        return false;
    }

    @Override
    public void executeBindings() {
        // Layout has no bound expressions; only clear the dirty state
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
