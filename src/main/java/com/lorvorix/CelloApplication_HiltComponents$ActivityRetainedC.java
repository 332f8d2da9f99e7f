package com.lorvorix;

import N5.b_2;

import dagger.hilt.android.internal.managers.p_2;
import dagger.hilt.android.internal.managers.q_2;

/** Hilt component that survives activity configuration changes. */
public abstract class CelloApplication_HiltComponents$ActivityRetainedC implements b_2,
        dagger.hilt.android.internal.managers.a_2, p_2, T5.a_2 {
    /**
     * This component outlives rotations, yet each new activity instance gets a fresh child.
     */
    @Override
    public abstract Q5.a_2 activityComponentBuilder();

    /**
     * Callbacks registered here run when the retained scope is cleared.
     */
    @Override
    public abstract M5.a_2 getActivityRetainedLifecycle();

    public interface Builder extends Q5.b_2 {
        @Override
        b_2 build();

        @Override
        Q5.b_2 savedStateHandleHolder(q_2 holder);
    }
}
