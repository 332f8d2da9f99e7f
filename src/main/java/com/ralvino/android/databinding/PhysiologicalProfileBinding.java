/*
 * Binds a layout whose root frame holds 33 id-tagged views, three of them RecyclerViews. The
 * constructor maps the root and those views into a 34-slot array, passes the 33 inner views to the
 * superclass, keeps the root here and requests a first rebind. No variables or fields are
 * observed, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty-flag word.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PhysiologicalProfileBinding extends PatientClinicalBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.physiologicalTitle, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.physiologicalInformationEditButton, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.height, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.heightTV, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.weight, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.weightTV, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ambulatory, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ambulatoryTV, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.therapeuticTitle, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.therapeuticInfoEditButton, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.assistiveDevice, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.assistiveDeviceTV, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.assistanceLevel, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.assistanceLevelTV, 14);
        sViewsWithIds.put(com.ralvino.android.ViewIds.kLevel, 15);
        sViewsWithIds.put(com.ralvino.android.ViewIds.kLevelTV, 16);
        sViewsWithIds.put(com.ralvino.android.ViewIds.profileDiagnosis, 17);
        sViewsWithIds.put(com.ralvino.android.ViewIds.profileDiagnosisTVEmpty, 18);
        sViewsWithIds.put(com.ralvino.android.ViewIds.profileDiagnosisTV, 19);
        sViewsWithIds.put(com.ralvino.android.ViewIds.surgeryTitle, 20);
        sViewsWithIds.put(com.ralvino.android.ViewIds.surgeryEditButton, 21);
        sViewsWithIds.put(com.ralvino.android.ViewIds.addSurgeryBtn, 22);
        sViewsWithIds.put(com.ralvino.android.ViewIds.surgeryLayout, 23);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fallTitle, 24);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fallTitleEditButton, 25);
        sViewsWithIds.put(com.ralvino.android.ViewIds.addFallButton, 26);
        sViewsWithIds.put(com.ralvino.android.ViewIds.fallLayout, 27);
        sViewsWithIds.put(com.ralvino.android.ViewIds.deviceAdjustmentEditLayout, 28);
        sViewsWithIds.put(com.ralvino.android.ViewIds.deviceAdjustmentTitle, 29);
        sViewsWithIds.put(com.ralvino.android.ViewIds.deviceAdjustmentEditButton, 30);
        sViewsWithIds.put(com.ralvino.android.ViewIds.deviceAdjustmentAddLayout, 31);
        sViewsWithIds.put(com.ralvino.android.ViewIds.addDeviceBtn, 32);
        sViewsWithIds.put(com.ralvino.android.ViewIds.deviceAdjustmentLayout, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PhysiologicalProfileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root at slot 0 plus the 33 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private PhysiologicalProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, which is alphabetical by id name, not
        // slot order: addDeviceBtn (slot 32) comes first and weightTV (slot 6) last. A cast that
        // disagrees with the inflated view's type throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is held in this class because the superclass receives only the 33 inner views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run at this point, because field initializers
        // execute right after super returns, so the 0x1 written here is not overwritten.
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
            // Only the flag read is locked; there are no included bindings to check after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the word is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
