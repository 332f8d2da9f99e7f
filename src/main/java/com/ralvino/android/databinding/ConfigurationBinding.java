/*
 * Binds a fifteen-slot view tree that holds two included switch layouts, a clinician block, a
 * workspace block and a checkbox, and hands the located views to the
 * ClinicianPatientSettingsBinding constructor. The public constructor runs mapBindings to fill the
 * slot array. The private one casts each slot into the superclass's fields and then calls
 * invalidateAll to mark the binding dirty. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag.
 */
package com.ralvino.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public final class ConfigurationBinding extends ClinicianPatientSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent here
        // because those two views are found by layout tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvino.android.ViewIds.simplifiedSwitch, 2);
        sViewsWithIds.put(com.ralvino.android.ViewIds.exactStepSwitch, 3);
        sViewsWithIds.put(com.ralvino.android.ViewIds.generalTitle, 4);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patientClinician, 5);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patientClinicianName, 6);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patientClinicianNameTV, 7);
        sViewsWithIds.put(com.ralvino.android.ViewIds.contactPersonalConfigurationButton, 8);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patientWorkspace, 9);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patientWorkspaceName, 10);
        sViewsWithIds.put(com.ralvino.android.ViewIds.patientWorkspaceNameTV, 11);
        sViewsWithIds.put(com.ralvino.android.ViewIds.contactAppConfigurationButton, 12);
        sViewsWithIds.put(com.ralvino.android.ViewIds.appTitle, 13);
        sViewsWithIds.put(com.ralvino.android.ViewIds.poaCheck, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    private long mDirtyFlags = -1L;
    
    public ConfigurationBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover the highest slot index plus one, 14 + 1 here; a smaller count
        // would leave no room for the poaCheck slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConfigurationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so this binding observes nothing; slots 3 and 2 hold the
        // roots of included layouts and are wrapped in their own bindings only when present,
        // leaving that field null otherwise.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (bindings[3] != null) ? com.ralvino.android.databinding.PatientProfileSwitchItemBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[14]
            , (bindings[2] != null) ? com.ralvino.android.databinding.PatientProfileSwitchItemBinding.bind((android.view.View) bindings[2]) : null
            );
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately;
                // requestRebind then schedules executeBindings, which resets the flag to 0.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
