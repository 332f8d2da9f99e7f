/*
 * Binds a recordable exercise item to a ConstraintLayout button that shows its title and a
 * drawable image, using the three views declared by ChooseActivityButtonBinding. Setting the data
 * variable marks bit 0x1 dirty and requests a rebind. executeBindings then copies the title into
 * the text view and the drawable resource id into the image view.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RecordableExerciseItemBinding extends ChooseActivityButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, mapBindings finds all three views from layout tags: slot 0 the button
        // layout, 1 the thumbnail, 2 the title.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public RecordableExerciseItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecordableExerciseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, once they are held in the
        // inherited fields.
        this.chooseActTitle.setTag(null);
        this.chooseActivityButtonLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full invalidation; executeBindings treats it like a data change through
            // the 0x3 mask.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the data variable
        if (3 == variableId) {
            setData((com.lorvorix.main.messureTab.RecordableExerciseUIItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.lorvorix.main.messureTab.RecordableExerciseUIItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses variable id 3, matching setVariable, so observers of the data variable are told it
        // changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvorix.main.messureTab.RecordableExerciseUIItem Data = mData;
        java.lang.String dataTitle = null;
        int dataDrawableImage = 0;

        // With null data the defaults stand, so the title is set to null and the image to resource
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Data != null) {
                // read data.title
                dataTitle = Data.getTitle();
                // read data.drawableImage
                dataDrawableImage = Data.getDrawableImage();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.chooseActTitle, dataTitle);
            this.thumbnailImage.setImageResource(dataDrawableImage);
        }
    }
}
