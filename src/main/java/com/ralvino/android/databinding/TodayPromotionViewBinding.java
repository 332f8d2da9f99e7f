/*
 * Binds the today_promotion_view layout without exposing any child views, only a PromotionItemUi
 * data slot. A concrete subclass assigns the slot in setData, and getData reads it back. The
 * static inflate methods create the layout, and the bind methods attach to a view already inflated
 * from it; overloads without a component argument delegate with null.
 */
package com.ralvino.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.data2.domain.PromotionItemUi;
import com.ralvino.android.LayoutIds;

public abstract class TodayPromotionViewBinding extends ViewDataBinding {
    /***
     * @return the data
     */
    public PromotionItemUi getData() {
        // Returns mData, which stays null until the subclass's setData assigns it.
        return mData;
    }

    /***
     * @param data the data to set
     */
    public abstract void setData(PromotionItemUi data);
    /**
     * Protected so the concrete setData can store the item here for getData.
     */
    protected PromotionItemUi mData;

    public TodayPromotionViewBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        // No view fields are passed, since this binding holds only the data slot.
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static TodayPromotionViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @Deprecated
    @NonNull
    public static TodayPromotionViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Attaches under parent only when attachToParent is true.
        return ViewDataBinding.<TodayPromotionViewBinding>inflateInternal(inflater, LayoutIds.today_promotion_view, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static TodayPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static TodayPromotionViewBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached; the caller places the returned root.
        return ViewDataBinding.<TodayPromotionViewBinding>inflateInternal(inflater, LayoutIds.today_promotion_view, null, false, bindingComponent);
    }
    public static TodayPromotionViewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static TodayPromotionViewBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast holds only if view was inflated from today_promotion_view.
        return (TodayPromotionViewBinding)bind(bindingComponent, view, LayoutIds.today_promotion_view);
    }
}
