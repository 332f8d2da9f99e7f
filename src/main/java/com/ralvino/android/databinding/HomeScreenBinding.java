/*
 * Concrete binding for a screen layout that has a toolbar, tabs, a ViewPager2, a ComposeView and
 * several MaterialCardView panels, and no bound expressions. The constructor asks mapBindings for
 * 22 view slots and passes slots 1 to 21 to the superclass. It keeps slot 0 as the private root
 * layout, then marks itself dirty. mDirtyFlags, guarded by synchronized blocks, is the only
 * mutable state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralvino.android.R;

public final class HomeScreenBinding extends ClinicianPatientActivityBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Each ID is mapped to a distinct slot from 1 to 21, and mapBindings stores the matching view
     * at that index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.menuButton, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.rtmWidgetContainer, 6);
        sViewsWithIds.put(R.id.rtmWidget, 7);
        sViewsWithIds.put(R.id.arrowIcon, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.rtmMetaDataContainer, 10);
        sViewsWithIds.put(R.id.dateRange, 11);
        sViewsWithIds.put(R.id.label, 12);
        sViewsWithIds.put(R.id.labelTxt, 13);
        sViewsWithIds.put(R.id.missingEventView, 14);
        sViewsWithIds.put(R.id.noteIcon, 15);
        sViewsWithIds.put(R.id.noteTitle, 16);
        sViewsWithIds.put(R.id.missingEventLearnMoreBtn, 17);
        sViewsWithIds.put(R.id.noteBody, 18);
        sViewsWithIds.put(R.id.addEvent, 19);
        sViewsWithIds.put(R.id.wellDoneView, 20);
        sViewsWithIds.put(R.id.chatIcon, 21);
    }

    /**
     * Holds the view from slot 0, which is the layout root, so it is not among the views passed to
     * the superclass.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The value -1 sets every bit, so the binding is dirty even before invalidateAll narrows the
     * value to 1.
     */
    private long mDirtyFlags = -1L;

    public HomeScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is the 21 ID slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Arguments follow the superclass parameter order rather than the slot order, and if the
        // layout's view types differ from these casts the constructor throws a ClassCastException.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[19],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[21],
                (TextView) bindings[11],
                (LinearLayout) bindings[12],
                (TextView) bindings[13],
                (ImageView) bindings[4],
                (TextView) bindings[17],
                (MaterialCardView) bindings[14],
                (TextView) bindings[18],
                (ImageView) bindings[15],
                (TextView) bindings[16],
                (MaterialCardView) bindings[10],
                (ComposeView) bindings[7],
                (MaterialCardView) bindings[6],
                (TabLayout) bindings[5],
                (TextView) bindings[3],
                (Toolbar) bindings[1],
                (ViewPager2) bindings[9],
                (MaterialCardView) bindings[20]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout, and setRootTag then records
        // this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Example: after this call mDirtyFlags is 1 and hasPendingBindings returns true, and after
        // executeBindings the value is 0 and the method returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts any variableId and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a localFieldCount of 0 no fields are observed, so no change ever triggers a rebind.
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
