/*
 * Wires the simplified home screen: a ScrollView root holding a LinearLayout with seven included
 * layouts and one welcoming TextView, each include getting its own nested binding. The static
 * tables tell the library where each include and id sits. The constructor maps the view tree into
 * an array, hands the pieces to the superclass and links every child binding to this one. After
 * that, the lifecycle, invalidation, pending and execute methods all fan out to the seven
 * children, while mDirtyFlags records which child reported a change.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.LayoutIds;
import com.ralvino.android.ViewIds;

public final class SimplifiedStepCountBinding extends FragmentSimplifiedHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total: 0 the ScrollView, 1 the LinearLayout, 2 to 8 the includes, and 9 the
        // welcoming text.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] includeLayouts = new String[7];
        int[] includeIndexes = new int[7];
        int[] includeIds = new int[7];
        includeLayouts[0] = "simplified_step_counter";
        includeIndexes[0] = 2;
        includeIds[0] = LayoutIds.simplified_step_counter;
        includeLayouts[1] = "simplified_step_counter_empty";
        includeIndexes[1] = 3;
        includeIds[1] = LayoutIds.simplified_step_counter_empty;
        includeLayouts[2] = "activity_recognition_simplified_banner";
        includeIndexes[2] = 4;
        includeIds[2] = LayoutIds.activity_recognition_simplified_banner;
        // simplified_item is included four times, at indexes 5 to 8, so four SimplifiedItemBinding
        // objects come out of the same layout.
        includeLayouts[3] = "simplified_item";
        includeIndexes[3] = 5;
        includeIds[3] = LayoutIds.simplified_item;
        includeLayouts[4] = "simplified_item";
        includeIndexes[4] = 6;
        includeIds[4] = LayoutIds.simplified_item;
        includeLayouts[5] = "simplified_item";
        includeIndexes[5] = 7;
        includeIds[5] = LayoutIds.simplified_item;
        includeLayouts[6] = "simplified_item";
        includeIndexes[6] = 8;
        includeIds[6] = LayoutIds.simplified_item;
        // The includes are registered under index 1, so they are children of the LinearLayout
        // rather than of the root.
        sIncludes.setIncludes(1, includeLayouts, includeIndexes, includeIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.welcomingText, 9);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set; bits 0x1 to 0x40 each stand for one child, and 0x80 is set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SimplifiedStepCountBinding(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using sIncludes and sViewsWithIds and returns a
        // 10-element array indexed as laid out in the static block.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SimplifiedStepCountBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order. Slots 5 to 8 all
        // hold SimplifiedItemBinding, so a swapped index still compiles but wires the wrong card.
        // The 7 is the local field count, one per child, which onFieldChange numbers 0 to 6.
        super(dataBindingComponent, root, 7, (com.ralvino.android.databinding.ActivityRecognitionSimplifiedBannerBinding) bindings[4], (com.ralvino.android.databinding.SimplifiedItemBinding) bindings[5], (com.ralvino.android.databinding.SimplifiedItemBinding) bindings[7], (com.ralvino.android.databinding.SimplifiedItemBinding) bindings[8], (com.ralvino.android.databinding.SimplifiedStepCounterBinding) bindings[2], (com.ralvino.android.databinding.SimplifiedStepCounterEmptyBinding) bindings[3], (com.ralvino.android.databinding.SimplifiedItemBinding) bindings[6], (android.widget.TextView) bindings[9]);
        this.setContainedBinding(this.activityRecognitionBanner);
        this.setContainedBinding(this.exerciseCard);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings has already used these tags to locate the views, so they are cleared once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.ptCard);
        this.setContainedBinding(this.questionnaireCard);
        this.setContainedBinding(this.stepCountCard);
        this.setContainedBinding(this.stepCountCardEmpty);
        this.setContainedBinding(this.walkCard);
        // setRootTag stores this binding on the root so it can be found from the view later;
        // invalidateAll then marks everything dirty so the first executeBindings runs.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stepCountCard.setLifecycleOwner(lifecycleOwner);
        stepCountCardEmpty.setLifecycleOwner(lifecycleOwner);
        activityRecognitionBanner.setLifecycleOwner(lifecycleOwner);
        exerciseCard.setLifecycleOwner(lifecycleOwner);
        walkCard.setLifecycleOwner(lifecycleOwner);
        ptCard.setLifecycleOwner(lifecycleOwner);
        questionnaireCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of mDirtyFlags is locked; the children are queried afterwards, and the
        // first one with pending work ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepCountCard.hasPendingBindings()) {
            return true;
        }
        if (stepCountCardEmpty.hasPendingBindings()) {
            return true;
        }
        if (activityRecognitionBanner.hasPendingBindings()) {
            return true;
        }
        if (exerciseCard.hasPendingBindings()) {
            return true;
        }
        if (walkCard.hasPendingBindings()) {
            return true;
        }
        if (ptCard.hasPendingBindings()) {
            return true;
        }
        if (questionnaireCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the bit just above the seven child bits (0x1 through 0x40 add up to 0x7F),
            // so it marks a full refresh without naming a child.
            mDirtyFlags = 128L;
        }
        stepCountCard.invalidateAll();
        stepCountCardEmpty.invalidateAll();
        activityRecognitionBanner.invalidateAll();
        exerciseCard.invalidateAll();
        walkCard.invalidateAll();
        ptCard.invalidateAll();
        questionnaireCard.invalidateAll();
        // Schedules a rebind rather than running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child reported the change; ids outside 0 to 6 return false,
        // and returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStepCountCardEmpty((com.ralvino.android.databinding.SimplifiedStepCounterEmptyBinding) object, fieldId);
            case 1 :
                return onChangeExerciseCard((com.ralvino.android.databinding.SimplifiedItemBinding) object, fieldId);
            case 2 :
                return onChangeActivityRecognitionBanner((com.ralvino.android.databinding.ActivityRecognitionSimplifiedBannerBinding) object, fieldId);
            case 3 :
                return onChangeWalkCard((com.ralvino.android.databinding.SimplifiedItemBinding) object, fieldId);
            case 4 :
                return onChangePtCard((com.ralvino.android.databinding.SimplifiedItemBinding) object, fieldId);
            case 5 :
                return onChangeStepCountCard((com.ralvino.android.databinding.SimplifiedStepCounterBinding) object, fieldId);
            case 6 :
                return onChangeQuestionnaireCard((com.ralvino.android.databinding.SimplifiedItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStepCountCardEmpty(com.ralvino.android.databinding.SimplifiedStepCounterEmptyBinding ignored, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags untouched and returns
        // false. The bit set is 1 << localFieldId, here 1 << 0 = 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExerciseCard(com.ralvino.android.databinding.SimplifiedItemBinding ignored, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityRecognitionBanner(com.ralvino.android.databinding.ActivityRecognitionSimplifiedBannerBinding ignored, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWalkCard(com.ralvino.android.databinding.SimplifiedItemBinding ignored, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePtCard(com.ralvino.android.databinding.SimplifiedItemBinding ignored, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStepCountCard(com.ralvino.android.databinding.SimplifiedStepCounterBinding ignored, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuestionnaireCard(com.ralvino.android.databinding.SimplifiedItemBinding ignored, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Local field 6 sets 1 << 6 = 0x40, the highest child bit, one below the 0x80
                    // that invalidateAll uses.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings; with no expressions of its own, this
        // binding only drives its seven children.
        ViewDataBinding.executeBindingsOn(this.stepCountCard);
        ViewDataBinding.executeBindingsOn(this.stepCountCardEmpty);
        ViewDataBinding.executeBindingsOn(this.activityRecognitionBanner);
        ViewDataBinding.executeBindingsOn(this.exerciseCard);
        ViewDataBinding.executeBindingsOn(this.walkCard);
        ViewDataBinding.executeBindingsOn(this.ptCard);
        ViewDataBinding.executeBindingsOn(this.questionnaireCard);
    }

}
