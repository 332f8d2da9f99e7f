/*
 * Bundles several one-argument CreateNewPatientFragment callbacks behind one Function1 type, with
 * the selector chosen at construction picking both the handler and the argument's cast.
 */
package com.lorvorix.clinician.addPatient;

import kotlin.jvm.functions.Function1;

import com.lorvorix.retrofit.ResponseResource;

// One-argument fragment callback; the selector picks which handler runs.
public final class CreateNewPatientResponseHandler implements Function1 {
    public final int selector;
    public final CreateNewPatientFragment fragment;

    public CreateNewPatientResponseHandler(CreateNewPatientFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        // Case 0 unboxes an Integer, so a null argument throws NullPointerException; case 1 takes
        // a ResponseResource; cases 2, 3 and any other value, such as 4, take a String.
        switch (this.selector) {
            case 0:
                return CreateNewPatientFragment.subscribeFallDateListener$lambda$10(this.fragment, ((Integer) argument).intValue());
            case 1:
                return CreateNewPatientFragment.subscribeObservers$lambda$29(this.fragment, (ResponseResource) argument);
            case 2:
                return CreateNewPatientFragment.subscribeObservers$lambda$31(this.fragment, (String) argument);
            case 3:
                return CreateNewPatientFragment.processLog$lambda$33(this.fragment, (String) argument);
            default:
                return CreateNewPatientFragment.subscribeFallDateListener$lambda$21(this.fragment, (String) argument);
        }
    }
}
