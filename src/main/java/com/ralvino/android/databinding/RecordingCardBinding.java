/*
 * Extends JourneyCardRowBinding as a concrete binding with no variables or observable fields. The
 * static block maps thirteen view ids to slot numbers, and the public constructor uses mapBindings
 * to fill a fourteen-slot array from the root. The private constructor then hands the slots to the
 * parent in its own parameter order. A dirty-flag word, guarded by the binding's lock, links
 * invalidateAll, hasPendingBindings and executeBindings; executeBindings only clears it, since
 * nothing is bound.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.ViewIds;

public final class RecordingCardBinding extends JourneyCardRowBinding  {

    /**
     * Null because no other layouts are included, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is absent here and is the
        // one later read as mboundView0; slots 1 to 13 cover the listed ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.linear_view, 1);
        sViewsWithIds.put(ViewIds.above_line_row, 2);
        sViewsWithIds.put(ViewIds.bottom_line_row, 3);
        sViewsWithIds.put(ViewIds.oval, 4);
        sViewsWithIds.put(ViewIds.card_view, 5);
        sViewsWithIds.put(ViewIds.recording_item_layout, 6);
        sViewsWithIds.put(ViewIds.right_arrow, 7);
        sViewsWithIds.put(ViewIds.recording_item_text_layout, 8);
        sViewsWithIds.put(ViewIds.activity_title, 9);
        sViewsWithIds.put(ViewIds.activity_body, 10);
        sViewsWithIds.put(ViewIds.time_of_day, 11);
        sViewsWithIds.put(ViewIds.extra_layout, 12);
        sViewsWithIds.put(ViewIds.side_line, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public RecordingCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 must equal the 13 mapped slots plus slot 0, or the reads below would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecordingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters come in alphabetical order of the id names, not slot order. For
        // example, the first argument, slot 2, is above_line_row, and the second, slot 10, is
        // activity_body. Each cast must match the real view class, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Replaces whatever tag the ConstraintLayout carried after mapBindings with a fixed
        // string.
        this.mboundView0.setTag("cards main container");
        // Records this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Instance initializers run after super returns, setting mDirtyFlags to all ones. This
        // call then lowers it to 0x1, and requestRebind schedules a pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock makes this write visible to the thread that later clears the flag in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and still reports the variable as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field changes are tracked, so none ever triggers a
        // rebind.
        return false;
    }





    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; with no expressions, nothing else is applied to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
