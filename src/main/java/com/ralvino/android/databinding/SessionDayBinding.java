/*
 * Fills the ActiveCourseDayButtonBinding fields for one day button and binds a NewSession to its
 * day label. setData and setVariable store the session and set a dirty bit, and invalidateAll sets
 * a second bit. Both then request a rebind. executeBindings takes and clears the bits under the
 * lock. If either bit is set, it writes "Day " followed by the session index plus one into
 * dayNumberText.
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

import com.lorvorix.data.NewSession;
import com.ralvino.android.ViewIds;

public final class SessionDayBinding extends ActiveCourseDayButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * -1 keeps a pass pending from construction; bit 0 (value 1) marks new data, and bit 1 (value
     * 2) marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here, yet the constructor reads it as dayNumberText; slot 0 is the
        // root.
        sViewsWithIds.put(ViewIds.button_icon, 2);
        sViewsWithIds.put(ViewIds.duration_day_text, 3);
    }

    public SessionDayBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SessionDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3])
		;
        dayNumberText.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; the mask 3 in executeBindings includes it, so a full pass
                // rewrites the label even when setData was never called.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setData; any other id leaves the binding
        // unchanged and returns false.
        if (3 == variableId) {
            setData((NewSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(NewSession Data) {
        // mData is the superclass field that executeBindings reads when it builds the label.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        // The text is not set here; the rebind request makes executeBindings apply it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock leaves any bit set by a setData during the
        // rest of this pass pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSessionIndexInt01 = null;
        int dataSessionIndex = 0;
        int dataSessionIndex01 = 0;
        com.lorvorix.data.NewSession Data = mData;

        if ((dirtyFlags & 3L) != 0) {



                // With Data null the index stays 0 and the label reads "Day 1"; a sessionIndex of
                // 4 gives 4 + 1 = 5 and "Day 5".
                if (Data != null) {
                    // read Data.sessionIndex
                    dataSessionIndex = Data.getSessionIndex();
                }


                // read (Data.sessionIndex) + (1)
                dataSessionIndex01 = (dataSessionIndex) + (1);
                // read ("Day ") + (((Data.sessionIndex) + (1)))
                dataSessionIndexInt01 = ("Day ") + (dataSessionIndex01);
        }
        if ((dirtyFlags & 3L) != 0) {

            // The same mask as above, so the label is written only when that block computed a
            // value for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNumberText, dataSessionIndexInt01);
        }
    }
}
