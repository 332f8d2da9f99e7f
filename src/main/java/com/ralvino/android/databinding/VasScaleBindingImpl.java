package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of fragment_vas_card: maps its views to the fields of VasCardBinding.
 */
public class VasScaleBindingImpl extends VasCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.categories_box, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.comment_box, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.comment_text, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.eight, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.five, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.four, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.header_line, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.nine, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.one, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.recyclerView, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.scale_box, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.seven, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.six, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.symptom_text, 14);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ten, 15);
        sViewsWithIds.put(com.ralvino.android.ViewIds.three, 16);
        sViewsWithIds.put(com.ralvino.android.ViewIds.two, 17);
        sViewsWithIds.put(com.ralvino.android.ViewIds.vas_header, 18);
        sViewsWithIds.put(com.ralvino.android.ViewIds.vas_radio_group, 19);
        sViewsWithIds.put(com.ralvino.android.ViewIds.vas_submit_button, 20);
        sViewsWithIds.put(com.ralvino.android.ViewIds.zero, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VasScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VasScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioButton) bindings[21]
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
