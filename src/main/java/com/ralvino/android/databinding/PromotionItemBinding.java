/*
 * Binds a promotion item to a row whose root, partner image, middle view and step card icon are
 * shown or hidden from the item's partnership URL and exact step card flag. setData or setVariable
 * store the item, mark bit 0x1 dirty and request a rebind. executeBindings later snapshots the
 * flags, derives the visibilities and pushes them through the project's BindingAdapter, which also
 * receives the URL for the partner image.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.base.BindingAdapter;

public final class PromotionItemBinding extends TodayPromotionViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills the four slots from the layout's tags
        // alone.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new data item and bit 0x2 a full invalidation; the initial all-ones value
     * makes the first pass run everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public PromotionItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromotionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setData((com.lorvorix.data2.domain.PromotionItemUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.lorvorix.data2.domain.PromotionItemUi Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the data variable, using the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setData call made during this pass
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvorix.data2.domain.PromotionItemUi Data = mData;
        java.lang.String dataPartnershipUrl = null;
        boolean dataPartnershipUrlNotNull = false;
        boolean dataExactStepCard = false;
        boolean rootVisible = false;
        boolean partnerExactStepCard = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Data != null) {
                // read data.partnershipUrl
                dataPartnershipUrl = Data.getPartnershipUrl();
                // read data.exactStepCard
                dataExactStepCard = Data.getExactStepCard();
            }
            // read data.partnershipUrl != null
            dataPartnershipUrlNotNull = (dataPartnershipUrl) != (null);
        if((dirtyFlags & 0x3L)!= 0) {
            if(dataPartnershipUrlNotNull) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // the item is shown for partners, otherwise only for exact step cards
            rootVisible = dataPartnershipUrlNotNull ? true : dataExactStepCard;
            // partnerExactStepCard is true only when both a URL and the exact step card flag are
            // present.
            partnerExactStepCard = dataPartnershipUrlNotNull ? dataExactStepCard : false;
        }

        // Example: a null URL with the exact step card flag true gives a visible root, hidden
        // image, hidden middle view and visible step card icon; a URL with the flag false shows
        // root and image and hides both other views; null data hides all four.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapter.isVisible(this.mboundView0, rootVisible);
            BindingAdapter.isVisible(this.mboundView1, dataPartnershipUrlNotNull);
            // The URL is passed even when null, so the adapter receives null whenever the image is
            // hidden.
            BindingAdapter.loadImageUrl(this.mboundView1, dataPartnershipUrl);
            BindingAdapter.isVisible(this.mboundView2, partnerExactStepCard);
            BindingAdapter.isVisible(this.mboundView3, dataExactStepCard);
        }
    }
}
