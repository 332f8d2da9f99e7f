/*
 * Concrete data binding under TodayCourseObjectiveViewBinding for an objective list item. Three
 * variables, isLastItem, isFirstItem and data, each have a setter that stores the value, sets its
 * own dirty bit and schedules a rebind; setVariable maps their numeric ids to those setters.
 * executeBindings takes and clears the dirty bits under the lock, recomputes only the derived
 * values whose inputs changed, and passes them to BindingAdapter helpers and the custom progress
 * bar. Bit 0x8, set by invalidateAll, is part of every mask, so a full invalidation refreshes all
 * views.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.DrawableResources;
import com.ralvino.android.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;

public final class ObjectiveItemBindingImpl extends TodayCourseObjectiveViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 are reached only by id; slots 0 to 9 hold the views the layout binds,
        // with the root at 0.
        sViewsWithIds.put(ViewIds.guide, 10);
        sViewsWithIds.put(ViewIds.cardView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lorvorix.utils.CustomVerticalProgressBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // long field to indicate which bindings are dirty
    private long mDirtyFlags = -1L;

    public ObjectiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indexes 0 to 11, matching the highest slot in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ObjectiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, so slots appear as 3, 11, 2, 8, 10,
        // 5, 9, 7, 6.
        super(bindingComponent, root, 0
            , (com.lorvorix.utils.CustomVerticalProgressBar) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvorix.utils.CustomProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.achievementIcon.setTag(null);
        this.checkImage.setTag(null);
        this.custombar.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lorvorix.utils.CustomVerticalProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.tutorialView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, which loses nothing since 0x8 is in every mask
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 8 isLastItem, 7 isFirstItem, 3 data
        if (8 == variableId) {
            // A value of the wrong type makes these casts throw ClassCastException.
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setIsFirstItem((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setData((com.lorvorix.data2.domain.ObjectiveItem) variable);
        }
        else {
            // Unknown ids are left to the caller, as the false result says nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        // Setters do not compare with the old value; every call dirties its bit and requests a
        // rebind.
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the one setVariable maps to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsFirstItem(@Nullable java.lang.Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvorix.data2.domain.ObjectiveItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset together under the lock, so a setter running afterwards
            // marks its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        boolean isLastItemSafeUnbox = false;
        java.lang.Boolean isFirstItem = mIsFirstItem;
        boolean isFirstItemSafeUnbox = false;
        com.lorvorix.data2.domain.ObjectiveItem data = mData;
        int dataTargetReached = 0;
        int dataTargetValue = 0;
        int dataImage = 0;
        // Holds the check icon drawable chosen from data's active state.
        android.graphics.drawable.Drawable drawableAndroidDrawableContextGetContextImageViewCheckImageGetContextDrawableCheckImageGetContextDrawableObjectiveUnachievedDrawableObjectiveAchievedObjectGetContext = null;
        boolean isTutorial = false;
        java.lang.String stringTitleAsStringGetRootGetContext = null;
        boolean isDataTargetValueJavaLangObjectNull = false;
        boolean extractedDataActive = false;
        boolean isDataTargetValueJavaLangObjectNull1 = false;
        com.lorvorix.utils.UiText title = null;
        boolean valueOf2 = false;

        boolean safeUnboxIsLastItem = false;
        // 0x9 is the isLastItem bit or the all bit; a null isLastItem unboxes to false, making the
        // negated flag true.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read !(isLastItem)
                    safeUnboxIsLastItem = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
                // read !(isLastItem)
                isLastItemSafeUnbox = !safeUnboxIsLastItem;
        }
        boolean safeUnboxIsFirstItem = false;
        // Same pattern for isFirstItem, with mask 0xa.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read !(isFirstItem)
                    safeUnboxIsFirstItem = androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem);
                // read !(isFirstItem)
                isFirstItemSafeUnbox = !safeUnboxIsFirstItem;
        }
        // 0xc covers data and the all bit; every data-derived value is recomputed together.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data the defaults stay: no title, inactive, target and reached 0,
                // image 0, not a tutorial.
                if (data != null) {
                    // read data.title
                    title = data.getTitle();
                    // read data.getActive()
                    extractedDataActive = data.getActive();
                    // read data.targetReached
                    dataTargetReached = data.getTargetReached();
                    // read data.targetValue
                    dataTargetValue = data.getTargetValue();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.isTutorial()
                    isTutorial = data.isTutorial();
                }
            if((dirtyFlags & 0xcL) != 0) {
                // dirtyFlags here is the local snapshot, so bits added to it do not reach
                // mDirtyFlags.
                if(extractedDataActive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null title leaves the text null, which is what setText receives below.
                if (title != null) {
                    // read data.title.asString(getRoot().getContext())
                    stringTitleAsStringGetRootGetContext = title.asString(getRoot().getContext());
                }

                // read getDrawable(checkImage.getContext(), extractedDataActive ? ic_objective_unachieved : ic_objective_achieved)
                drawableAndroidDrawableContextGetContextImageViewCheckImageGetContextDrawableCheckImageGetContextDrawableObjectiveUnachievedDrawableObjectiveAchievedObjectGetContext = AppCompatResources.getDrawable(checkImage.getContext(), extractedDataActive ? DrawableResources.ic_objective_unachieved :
                    DrawableResources.ic_objective_achieved);
                // read data.targetValue <= 0
                isDataTargetValueJavaLangObjectNull = dataTargetValue <= 0;
                // read data.targetValue > 0
                isDataTargetValueJavaLangObjectNull1 = dataTargetValue > 0;
                // read !(data.isTutorial())
                valueOf2 = !isTutorial;
            if((dirtyFlags & 0xcL) != 0) {
                if(isDataTargetValueJavaLangObjectNull1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // the progress bar and subtitle show only for items with a target that are no tutorial
        boolean isProgressVisible = false;
        if ((dirtyFlags & 0xcL) != 0) {
                // Example: targetValue 5 on a non-tutorial item gives true; targetValue 0, or a
                // tutorial item, gives false.
                isProgressVisible = (isDataTargetValueJavaLangObjectNull1) ? valueOf2 : false;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // achievementIcon gets the negated isLastItem, so its flag is false only when
            // isLastItem is true.
            com.lorvorix.base.BindingAdapter.isVisible(this.achievementIcon, isLastItemSafeUnbox);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The drawable was loaded from checkImage's context: ic_objective_unachieved for an
            // active item, ic_objective_achieved otherwise, including when data is null.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, drawableAndroidDrawableContextGetContextImageViewCheckImageGetContextDrawableCheckImageGetContextDrawableObjectiveUnachievedDrawableObjectiveAchievedObjectGetContext);
            com.lorvorix.base.BindingAdapter.isVisible(this.custombar, isProgressVisible);
            // The bar receives the reached and target values whether or not its visibility flag is
            // true.
            this.custombar.setAchievedValue(dataTargetReached);
            this.custombar.setTargetValue(dataTargetValue);
            com.lorvorix.base.BindingAdapter.loadDrawableImage(this.image, dataImage);
            // mboundView4 and tutorialView both follow isTutorial, while the title takes its
            // negation.
            com.lorvorix.base.BindingAdapter.isVisible(this.mboundView4, isTutorial);
            com.lorvorix.base.BindingAdapter.isVisible(this.subtitle, isProgressVisible);
            // Receives the raw data object, which may be null.
            com.lorvorix.base.BindingAdapter.objectiveSubtitle(this.subtitle, data);
            com.lorvorix.base.BindingAdapter.isVisible(this.title, valueOf2);
            // The gravity flag is true for a targetValue of 0 or below, the case where no progress
            // is shown.
            com.lorvorix.base.BindingAdapter.setGravity(this.title, isDataTargetValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, stringTitleAsStringGetRootGetContext);
            com.lorvorix.base.BindingAdapter.isVisible(this.tutorialView, isTutorial);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The first item gets false here; a null isFirstItem counts as not first.
            com.lorvorix.base.BindingAdapter.isVisible(this.mboundView1, isFirstItemSafeUnbox);
        }
    }
}
