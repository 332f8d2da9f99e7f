/*
 * Captures a CreateNewPatientFragment and a boolean for a one-argument callback; which of the two
 * constructors is used fixes the selector.
 */
package com.lorvorix.clinician.addPatient;

import kotlin.jvm.functions.Function1;

import kotlin.t_2;

// Callback carrying a captured flag; the constructor used decides which handler runs.
public final class CreateNewPatientBooleanLambda implements Function1 {
    public final int selector;
    public final CreateNewPatientFragment fragment;
    public final boolean flag;

    /**
     * Flag-first argument order gives selector 0, which runs processLog$lambda$1.
     */
    public CreateNewPatientBooleanLambda(boolean flag, CreateNewPatientFragment fragment) {
        this.selector = 0;
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.selector) {
            case 0:
                // Both branches cast the argument to t_2 and pass the captured flag along.
                return CreateNewPatientFragment.processLog$lambda$1(this.fragment, this.flag, (t_2) argument);
            default:
                return CreateNewPatientFragment.processLog$lambda$0(this.fragment, this.flag, (t_2) argument);
        }
    }

    /**
     * Fragment-first argument order gives selector 1, so invoke runs processLog$lambda$0 instead.
     */
    public CreateNewPatientBooleanLambda(CreateNewPatientFragment fragment, boolean flag) {
        this.selector = 1;
        this.fragment = fragment;
        this.flag = flag;
    }
}
