/*
 * Concrete data binding for the fall questionnaire screen. It places two included questionnaire
 * layouts inside a FrameLayout and adds toolbar buttons and a loading bar, all passed to
 * FallQuestionnaireBinding. The two included bindings are observed as local fields 0 and 1. A
 * change in either sets its dirty bit, invalidateAll sets a third bit and also invalidates both
 * children. executeBindings clears the bits and then runs any pending bindings in each child.
 * Lifecycle owners and pending-state checks are forwarded to both included bindings.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvino.android.R;

public final class FallQuestionnaireBindingImpl extends FallQuestionnaireBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The IncludedLayouts size of 8 matches the bindings array. setIncludes records that the
        // view in slot 1 contains two includes, stored in slots 2 and 3 and inflated from the two
        // listed layouts in that order. Slots 4 to 7 come from the ID table below.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1
            , new String[] {"fall_past_questionnaire", "fall_probability_questionnaire"}
            , new int[] {2, 3}
            , new int[] {R.layout.fall_past_questionnaire, R.layout.fall_probability_questionnaire});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbarView, 4);
        viewsWithIds.put(R.id.backButton, 5);
        viewsWithIds.put(R.id.closeButton, 6);
        viewsWithIds.put(R.id.loadingBar, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final FrameLayout mboundView1;

    public FallQuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private FallQuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, fallPast (0) and fallProbability (1),
        // which are the two cases onFieldChange handles. Slots 2 and 3 already hold the included
        // bindings, not views, so they are cast to their binding types.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (FallPastQuestionnaireBinding) bindings[2]
            , (FallProbabilityQuestionnaireBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Each included binding is registered as a child of this one. This is done after super
        // returns, because the fallPast and fallProbability fields are set by the superclass
        // constructor.
        setContainedBinding(this.fallPast);
        setContainedBinding(this.fallProbability);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The FrameLayout in slot 1 has no ID entry; mapBindings fills that slot because
        // setIncludes names it as the include container. Its tag is then cleared like the root's.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 track changes in the two children, and 0x4 marks a full rebind
                // of this binding. Both children are invalidated too, so the whole tree rebinds
                // together.
                mDirtyFlags = 0x4L;
        }
        fallPast.invalidateAll();
        fallProbability.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending when its own flags are non-zero or when either included
        // binding still has work, checked in that order.
        if (fallPast.hasPendingBindings()) {
            return true;
        }
        if (fallProbability.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same lifecycle owner as this one.
        fallPast.setLifecycleOwner(lifecycleOwner);
        fallProbability.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is fallPast and 1 is fallProbability; any other ID leaves the flags
        // unchanged and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFallPast((FallPastQuestionnaireBinding) object, fieldId);
            case 1 :
                return onChangeFallProbability((FallProbabilityQuestionnaireBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFallPast(FallPastQuestionnaireBinding ViewDataBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field ID is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFallProbability(FallProbabilityQuestionnaireBinding ViewDataBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x2 for the probability questionnaire; other field IDs return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout has no expressions of its own, so clearing the flags is its whole
            // update. The children are then executed, fallPast first and then fallProbability.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fallPast);
        executeBindingsOn(fallProbability);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
