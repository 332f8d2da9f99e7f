package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_chat: maps its views to the fields of FragmentChatBinding.
 */
public class ChatListBinding extends FragmentChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.channelsCount, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.chatListContainer, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.chatListView, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.emptyPtState, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptBadgeView, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptCard, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptChatBadge, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptChatBtn, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptImage, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptState, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptStateView, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptSubtitle, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ptTitle, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.startTrialBtn, 14);
        sViewsWithIds.put(com.ralvino.android.ViewIds.subtitle, 15);
        sViewsWithIds.put(com.ralvino.android.ViewIds.title, 16);
        sViewsWithIds.put(com.ralvino.android.ViewIds.viewAll, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChatListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ChatListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
