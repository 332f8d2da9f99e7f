/*
 * Binds a patient's personal-info layout, a FrameLayout root with general and contact sections, to
 * its base binding. The public constructor has mapBindings fill a 25-slot array, with slot 0 for
 * the root and slots 1 to 24 from sViewsWithIds. The private constructor casts each slot, passes
 * it to the base constructor and keeps the root in mboundView0. Most entries come in pairs of a
 * LinearLayout row and its TextView, such as firstName in slot 3 with firstNameTV in slot 4. A
 * one-bit dirty flag guarded by the instance lock records whether a rebind is pending.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class PersonalInfoBinding extends com.ralvino.android.databinding.ClinicianPatientPersonalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The general section's ids take slots 1 to 12 and the contact section's take 13 to 24.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvino.android.ViewIds.generalTitle, 1);
        sViewsWithIds.put(com.ralvino.android.ViewIds.generalInfoEditButton, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.firstName, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.firstNameTV, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.lastName, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.lastNameTV, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.DOB, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.DOBTV, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.age, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.ageTV, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.sex, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.sexTV, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.contactTitle, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.contactInfoEditButton, 14);
        sViewsWithIds.put(com.ralvino.android.ViewIds.phone, 15);
        sViewsWithIds.put(com.ralvino.android.ViewIds.phoneTV, 16);
        sViewsWithIds.put(com.ralvino.android.ViewIds.address, 17);
        sViewsWithIds.put(com.ralvino.android.ViewIds.addressTV, 18);
        sViewsWithIds.put(com.ralvino.android.ViewIds.timeZone, 19);
        sViewsWithIds.put(com.ralvino.android.ViewIds.timeZoneTV, 20);
        sViewsWithIds.put(com.ralvino.android.ViewIds.email, 21);
        sViewsWithIds.put(com.ralvino.android.ViewIds.emailTV, 22);
        sViewsWithIds.put(com.ralvino.android.ViewIds.additionalEmail, 23);
        sViewsWithIds.put(com.ralvino.android.ViewIds.additionalEmailTV, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by sorted id name, with uppercase DOB and DOBTV first, not by slot
        // number. Each cast must match its view's type, e.g. DOB in slot 7 is a LinearLayout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The FrameLayout root is kept here because no argument to the base constructor carries
        // it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only clears the flag since no
        // expressions are bound.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
