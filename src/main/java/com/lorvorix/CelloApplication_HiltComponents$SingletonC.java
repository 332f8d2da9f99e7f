package com.lorvorix;

import Q5.b_2;
import Q5.d_2;

import dagger.hilt.android.internal.managers.o_2;
import dagger.hilt.android.internal.managers.r_2;

import java.util.Set;

/** Application-wide Hilt component. */
public abstract class CelloApplication_HiltComponents$SingletonC implements CelloApplication_GeneratedInjector, O5.a_2,
        o_2, r_2, T5.a_2 {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * CelloApplication is injected at startup, before any activity component exists.
     */
    @Override
    public abstract void injectCelloApplication(CelloApplication celloApplication);

    /**
     * Each activity gets one retained component that lasts across rotations.
     */
    @Override
    public abstract b_2 retainedComponentBuilder();

    @Override
    public abstract d_2 serviceComponentBuilder();
}
