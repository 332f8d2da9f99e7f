/*
 * Fills a daily-objective row from three variables: an ObjectiveItem and two first/last flags. A
 * bit mask decides which parts of the row to redraw. Each setter stores its value, sets its own
 * bit and requests a rebind. executeBindings then copies and clears the mask under the lock,
 * derives values only for the set bits, and pushes them into the views through binding adapters.
 * setVariable routes by numeric id to the three setters and rejects any other id.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.lorvorix.base.BindingAdapter;
import com.lorvorix.utils.CustomProgressBar;
import com.lorvorix.utils.CustomVerticalProgressBar;
import com.lorvorix.utils.UiText;

public final class TodayObjectiveViewBindingImpl extends TodayObjectiveViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline and the card are found by id. Slots 1 to 7 are the views that receive
        // bound values and slot 0 is the root, which gives 10 slots.
        sViewsWithIds.put(com.ralvino.android.ViewIds.guide, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.cardView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final CustomVerticalProgressBar mboundView1;

    public TodayObjectiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TodayObjectiveViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, for example slot 3 first and slot 9 second,
        // not in slot order.
        super(bindingComponent, root, 0
            , (CustomVerticalProgressBar) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (CustomProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.bottomDashed.setTag(null);
        this.checkImage.setTag(null);
        this.custombar.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 exists only in this class, not in the parent, so the first-item visibility
        // in executeBindings targets this private field.
        this.mboundView1 = (CustomVerticalProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. Every group test in executeBindings (0x9, 0xa, 0xc) includes
                // that bit, so one invalidation refreshes all bound views even though the three
                // variable bits stay clear.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 8, 7 and 3 match the ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, while null passes through.
        if (8 == variableId) {
            setIsLastItem((Boolean) variable);
        }
        else if (7 == variableId) {
            setIsFirstItem((Boolean) variable);
        }
        else if (3 == variableId) {
            setData((com.lorvorix.data2.domain.ObjectiveItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            // Bit 0x1 marks only the bottom line's visibility for recomputation and leaves the
            // item data untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsFirstItem(Boolean IsFirstItem) {
        this.mIsFirstItem = IsFirstItem;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the top progress bar's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(com.lorvorix.data2.domain.ObjectiveItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 redraws the status icon, the image, both texts and the progress values,
            // since all of them come from data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside the lock means a setter that runs during this
            // pass sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        java.lang.Boolean isFirstItem = mIsFirstItem;
        com.lorvorix.data2.domain.ObjectiveItem data = mData;
        java.lang.String dataTitleAsString = null;
        int dataTargetValuePerMin = 0;
        android.graphics.drawable.Drawable checkImageAndroidDrawableIcObjectiveRightNoTintAndroidDrawableIcObjectiveWrongNoTint = null;
        boolean isFirstItemForItemView = false;
        boolean isLastItemForItemView = false;
        int dataImage = 0;
        int dataTargetReachedPerMin = 0;
        boolean dataActive = false;
        UiText dataTitle = null;

        // safeUnbox treats a null Boolean as false. With isLastItem unset, the result is therefore
        // true and the bottom line shows.
        if ((dirtyFlags & 0x9L) != 0) {

                // read !isLastItem
                isLastItemForItemView = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(isLastItem)));
        }
        // Example: isFirstItem true gives false here, which hides the top bar on the first row.
        if ((dirtyFlags & 0xaL) != 0) {

                // read !isFirstItem
                isFirstItemForItemView = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(isFirstItem)));
        }

        if ((dirtyFlags & 0xcL) != 0) {



                // When data is null, every derived value keeps its default: title text null, both
                // targets 0, image 0, and active false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.active
                    dataActive = data.getActive();
                    // read data.image
                    dataImage = data.getImage();
                    // read data.targetReachedPerMin
                    dataTargetReachedPerMin = data.getTargetReachedPerMin();
                    // read data.targetValuePerMin
                    dataTargetValuePerMin = data.getTargetValuePerMin();
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(dataActive) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // A null UiText leaves dataTitleAsString null, and that null is what the title
                // view receives.
                if (dataTitle != null) {
                    // read data.title.asString(getRoot().getContext())
                    dataTitleAsString = dataTitle.asString(getRoot().getContext());
                }


                // read data.active ? R.drawable.ic_objective_unachieved : R.drawable.ic_objective_achieved
                checkImageAndroidDrawableIcObjectiveRightNoTintAndroidDrawableIcObjectiveWrongNoTint = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.checkImage.getContext(), ((dataActive) ? (com.ralvino.android.DrawableResources.ic_objective_unachieved) : (com.ralvino.android.DrawableResources.ic_objective_achieved)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: isLastItem false gives true here, so the line is shown.
            BindingAdapter.isVisible(this.bottomDashed, isLastItemForItemView);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkImageAndroidDrawableIcObjectiveRightNoTintAndroidDrawableIcObjectiveWrongNoTint);
            // Both bar values come straight from the item. With data null, the bar receives 0 and
            // 0.
            this.custombar.setAchievedValue(dataTargetReachedPerMin);
            this.custombar.setTargetValue(dataTargetValuePerMin);
            BindingAdapter.loadDrawableImage(this.image, dataImage);
            // The subtitle adapter receives the whole item, including null, rather than a
            // precomputed string.
            BindingAdapter.objectiveSubtitle(this.subtitle, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitleAsString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The top bar shows for every row except one whose isFirstItem is true. A null
            // isFirstItem counts as false, so the bar shows.
            BindingAdapter.isVisible(this.mboundView1, isFirstItemForItemView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLastItem
        flag 1 (0x2L): isFirstItem
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.active is false
        flag 5 (0x20L): data.active is true
    flag mapping end*/
}
