/*
 * Concrete data binding for the OTP verification screen. It maps the root ConstraintLayout and
 * seven children into an array and passes the children to VerificationCodeViewBinding. It has no
 * binding variables and no observed fields. dirtyFlags is set to 1 by invalidateAll, which also
 * schedules a rebind, and is reset to 0 by executeBindings. hasPendingBindings reads this flag
 * under the same lock.
 */
package com.ralvino.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvorix.utils.OtpEditText;
import com.ralvino.android.ViewIds;

public final class OtpVerificationBinding extends VerificationCodeViewBinding {

    //not included
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    //_indexes of the views to be binded
    
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {

        // Slot 0 belongs to the root, so the seven children take slots 1 to 7.
        viewsWithIds.put(ViewIds.closeCode, 1);
        viewsWithIds.put(ViewIds.subtitle, 2);
        viewsWithIds.put(ViewIds.otp_text_field, 3);
        viewsWithIds.put(ViewIds.error_text, 4);
        viewsWithIds.put(ViewIds.counter_view, 5);
        viewsWithIds.put(ViewIds.counter_text, 6);
        viewsWithIds.put(ViewIds.resend_btn, 7);

    }

    @NonNull
    private final ConstraintLayout boundRootView;
    private long dirtyFlags = -1L;

    public OtpVerificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the array: the root plus seven mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order: close ImageView (1), counter text (6),
        // counter LinearLayout (5), error text (4), OtpEditText (3), resend button (7), and
        // subtitle (2).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[4], (OtpEditText) bindings[3], (TextView) bindings[7], (TextView) bindings[2]);
        this.boundRootView = (ConstraintLayout) bindings[0];
        this.boundRootView.setTag(null);
        setRootTag(root);

        // Sets a pending pass right away, so a rebind is scheduled as soon as the binding is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared. No view is updated here.
            this.dirtyFlags = 0;
        }
    }

}
